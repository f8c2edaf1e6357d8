package com.lorsatec.partnermall;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorsatec.android.library.buyer.bean.WidgetTypeEnum;
import com.lorsatec.android.library.buyer.utils.CommonUtil;
import com.lorsatec.mall.mdrj.R;
import com.lorsatec.mall.mdrj.ui.MDRJInsuranceActivity;
import com.lorsatec.mall.mdrj.ui.MDRJLoanActivity;
import com.lorsatec.partnermall.config.Constants;
import com.lorsatec.partnermall.model.RefreshPageEvent;
import com.lorsatec.partnermall.ui.login.PhoneLoginActivity;
import com.lorsatec.partnermall.ui.nativeui.FragMainActivity;
import com.lorsatec.partnermall.ui.nativeui.LoadingActivity;
import com.lorsatec.partnermall.ui.nativeui.PushHandlerActivity;
import com.lorsatec.partnermall.widgets.NoticePopWindow;
import com.lorsatec.partnermall.widgets.PayPopWindow;
import com.lorsatec.partnermall.widgets.ProgressPopupWindow;
import com.lorsatec.stubs.server.MallServer;
import com.lorsatec.stubs.server.StandInServer;
import com.lorsatec.testsupport.Async;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app shell against the server stand-in: start, login, main screen, push, account
 * switch, payment.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {

    private MallServer server;
    private BaseApplication app;
    /**
     * Every activity started through start(); none is destroyed before tearDown, and the push test
     * relies on earlier screens still existing.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    /**
     * Counted by onRefresh, and only while this instance is registered on EventBus.
     */
    private int refreshes;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        // Two widget entries: a text billboard echoing the notice parameter and one of type 999.
        // Request.param gives null for an absent parameter, so without notice the text is the
        // string "null".
        server.route("/page/shelltest", req -> "[{\"type\":" + WidgetTypeEnum.TEXT_BILLBOARD.getIndex()
                + ",\"properties\":{\"text_content\":\"" + req.param("notice") + "\"}},{\"type\":999}]");
        app = (BaseApplication) RuntimeEnvironment.getApplication();
        app.getSharedPreferences(Constants.SETTINGS_FILE, 0).edit()
                .putString(Constants.KEY_SERVER_PREFIX, server.url()).commit();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : controllers) {
            c.destroy();
        }
        // EventBus.getDefault() is shared by the whole process, so a test instance registered here
        // must not go on receiving events in later tests.
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    /**
     * Returns the live activity; recording its controller lets tearDown destroy it.
     */
    private <T extends android.app.Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent);
        // The routing screens finish in onCreate.
        if (cls == LoadingActivity.class || cls == PushHandlerActivity.class) {
            // Only create: setup would also run start and resume on an activity that has already
            // finished.
            c.create();
        } else {
            c.setup();
        }
        controllers.add(c);
        return c.get();
    }

    private FragMainActivity main(String page) {
        return start(FragMainActivity.class, new Intent(app, FragMainActivity.class)
                .putExtra("key_smartuiconfigurl", server.url() + page));
    }

    /**
     * The last popup window Robolectric saw shown; it is not reset between lookups, so callers
     * compare instances to spot a new one.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * A push payload as the screens read it, with link_url as the target, passed under the
     * push_key extra.
     */
    private static Bundle push(String url) {
        Bundle push = new Bundle();
        push.putString("link_url", url);
        return push;
    }

    @Test
    public void startGoesToLoginWithoutUserElseToMainHandingOnThePush() {
        start(LoadingActivity.class, new Intent(app, LoadingActivity.class));
        // With no stored user, the loading screen sends the app to login. It also stores the
        // merchant id checked next.
        assertEquals(PhoneLoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals("10001", app.readMerchantId());
        app.writeMemberInfo("张三", "1001", null, null, null);
        // With a member stored, the same screen goes to the main screen on the home page and
        // forwards the push bundle.
        start(LoadingActivity.class, new Intent(app, LoadingActivity.class).putExtra("push_key", push("x")));
        // getNextStartedActivity pops the intent, so this is the start fired by the second
        // LoadingActivity, not the first.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(FragMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(server.url() + "/page/home", next.getStringExtra("key_smartuiconfigurl"));
        assertEquals("x", next.getBundleExtra("push_key").getString("link_url"));
    }

    @Test
    public void loginRefusesEmptyFieldsShows2131And6361AndOpensTheMainScreen() {
        start(LoadingActivity.class, new Intent(app, LoadingActivity.class));
        // The login screen is started with the exact intent the loading screen fired.
        PhoneLoginActivity login = start(PhoneLoginActivity.class, shadowOf(app).getNextStartedActivity());
        EditText phone = (EditText) login.findViewById(R.id.shell_login_phone);
        EditText password = (EditText) login.findViewById(R.id.shell_login_password);
        TextView notice = (TextView) login.findViewById(R.id.shell_login_notice);
        login.findViewById(R.id.shell_login_submit).performClick();
        // Checked at once, with no wait for a server answer.
        assertEquals("请输入手机号", notice.getText().toString());

        phone.setText("13800000001");
        password.setText("bad");
        login.findViewById(R.id.shell_login_submit).performClick();
        // A wrong password for a known phone. The answer comes back on another thread, so
        // Async.until idles the main looper until the notice shows it.
        Async.until(() -> "密码错误".equals(notice.getText().toString()));

        phone.setText("13800000002");
        password.setText("123456");
        login.findViewById(R.id.shell_login_submit).performClick();
        // This account logs in but has no menus, so the screen stays and starts nothing.
        Async.until(() -> "该账号没有可用的菜单".equals(notice.getText().toString()));
        assertNull(shadowOf(login).getNextStartedActivity());

        // Only the phone changes; the password field still holds 123456 from the step before.
        phone.setText("13800000001");
        login.findViewById(R.id.shell_login_submit).performClick();
        // A one-element holder, because the lambda may only capture effectively final locals, yet
        // the intent is read after the wait.
        Intent[] next = new Intent[1];
        Async.until(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(FragMainActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(server.url() + "/page/home", next[0].getStringExtra("key_smartuiconfigurl"));
        // A successful login stores the user id and a menu list of three entries.
        assertEquals("1001", app.readUserId());
        assertEquals(3, app.readMenus().size());
        assertTrue(login.isFinishing());
    }

    @Test
    public void mainScreenShowsThePageAndOpensMenusAndLinks() {
        FragMainActivity main = main("/page/shelltest?notice=sale");
        LinearLayout page = (LinearLayout) main.findViewById(R.id.shell_smartui_container);
        // The route sends two widget entries, yet the wait is for exactly one child, so the type
        // 999 entry must add no view.
        Async.until(() -> page.getChildCount() == 1);
        assertEquals("sale", ((TextView) page.getChildAt(0)).getText().toString());
        // The latest popup is a progress window that is no longer showing once the page has
        // loaded.
        assertTrue(popup() instanceof ProgressPopupWindow);
        assertFalse(popup().isShowing());
        // Closed by a touch outside, a progress popup lights the screen again.
        ProgressPopupWindow progress = new ProgressPopupWindow(main);
        progress.showProgress(null);
        progress.showAtLocation(main.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        progress.dismiss();
        assertEquals(1f, main.getWindow().getAttributes().alpha, 0f);

        ListView menu = (ListView) main.findViewById(R.id.shell_main_menu);
        assertEquals(2, menu.getAdapter().getCount());
        // Position 0 of the two menu entries opens the loan screen.
        menu.performItemClick(null, 0, 0);
        assertEquals(MDRJLoanActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // CommonUtil.link fires its intent on the application, not on main, so the test reads it
        // there. It then hands the intent to main through controllers.get(0), which is main's
        // controller because main was the first activity started in this test.
        CommonUtil.link("商品", server.url() + "/page/goods_shop");
        Intent link = shadowOf(app).getNextStartedActivity();
        controllers.get(0).newIntent(link);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(server.url() + "/page/goods_shop", opened.getStringExtra("key_smartuiconfigurl"));
        // The default of true makes the check fail if the extra is missing. A link opens a screen
        // that is not the main UI.
        assertFalse(opened.getBooleanExtra("key_ismainui", true));
    }

    @Test
    public void pushGoesToLoginElseMainElseLoadingAndTheScreenOpensIt() {
        Intent pushIntent = new Intent(app, PushHandlerActivity.class).putExtra("push_key", push("x"));
        // With no user and no screen running, the push goes to the loading screen.
        start(PushHandlerActivity.class, pushIntent);
        assertEquals(LoadingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        String insurance = "native://" + MDRJInsuranceActivity.class.getName();
        FragMainActivity main = start(FragMainActivity.class, new Intent(app, FragMainActivity.class)
                .putExtra("key_smartuiconfigurl", server.url() + "/page/shelltest").putExtra("push_key", push(insurance)));
        assertEquals(MDRJInsuranceActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The main screen is still alive, because start never destroys, so the same push now goes
        // to it.
        start(PushHandlerActivity.class, pushIntent);
        assertEquals(FragMainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        start(PhoneLoginActivity.class, new Intent(app, PhoneLoginActivity.class));
        // With a login screen alive as well, the push goes to login and carries the bundle along.
        start(PushHandlerActivity.class, pushIntent);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PhoneLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("x", next.getBundleExtra("push_key").getString("link_url"));
    }

    @Subscribe
    public void onRefresh(RefreshPageEvent event) {
        refreshes++;
    }

    @Test
    public void switchUserSameIdOnlyRefreshesElseStoresTheNewMember() {
        app.writeMemberInfo("张三", "1001", null, null, null);
        EventBus.getDefault().register(this);
        FragMainActivity main = main("/page/shelltest");
        // The stored user id is passed again, giving one refresh event and a toast, both checked
        // straight away with no wait for the server.
        main.openLink("切换", "app://switchuser?userid=1001");
        assertEquals(1, refreshes);
        assertEquals("账号相同，不需要切换。", ShadowToast.getTextOfLatestToast());

        main.openLink("切换", "app://switchuser?userid=1003");
        Async.until(() -> "1003".equals(app.readUserId()));
        assertEquals("王五", ((TextView) main.findViewById(R.id.shell_main_title)).getText().toString());
    }

    @Test
    public void payBothWaysShowsCentsAndTheBillingAnswer() {
        // The loading screen runs first and stores the merchant id, as the first test shows.
        start(LoadingActivity.class, new Intent(app, LoadingActivity.class));
        FragMainActivity main = main("/page/shelltest");
        main.openLink("付款", "app://pay?orderid=9001&paymenttype=1");
        // Both link forms, pay with a payment type and payorder, end in a pay popup showing the
        // order's amount.
        Async.until(() -> popup() instanceof PayPopWindow);
        PopupWindow pay = popup();
        assertEquals("¥19.99", ((TextView) pay.getContentView().findViewById(R.id.shell_pay_amount)).getText().toString());

        main.openLink("付款", "app://payorder?orderid=9001");
        // The first pay popup stays the latest until a new one is shown, so the wait also requires
        // a different instance.
        Async.until(() -> popup() instanceof PayPopWindow && popup() != pay);
        assertEquals("¥19.99", ((TextView) popup().getContentView().findViewById(R.id.shell_pay_amount)).getText().toString());
        popup().getContentView().findViewById(R.id.shell_pay_weixin).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("订单9001未支付", ShadowToast.getTextOfLatestToast());

        // Order 404 fails both ways, but differently: payorder shows a notice popup, while pay
        // with a type shows only a toast.
        main.openLink("付款", "app://payorder?orderid=404");
        Async.until(() -> popup() instanceof NoticePopWindow);
        main.openLink("付款", "app://pay?orderid=404&paymenttype=1");
        Async.until(() -> "获取订单信息失败。".equals(ShadowToast.getTextOfLatestToast()));
    }
}
