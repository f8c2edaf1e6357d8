/*
 * One activity class serves both the main screen and every page screen, chosen by the key_ismainui
 * extra read once in initView. initView fixes the page address, falling back to the home path. It
 * then builds either the side menu or a back button, sets the title and commits the page fragment.
 * Links carried by the intent are opened after the first layout pass and again on each
 * onNewIntent. EventBus events, received from onCreate until onDestroy, reload the page, close
 * page screens or, on the main screen only, store a switched account. One shared
 * ProgressPopupWindow covers the order lookups.
 */
package com.lorsatec.partnermall.ui.nativeui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lorsatec.mall.mdrj.R;
import com.lorsatec.partnermall.BaseApplication;
import com.lorsatec.partnermall.config.Constants;
import com.lorsatec.partnermall.model.CloseEvent;
import com.lorsatec.partnermall.model.MenuBean;
import com.lorsatec.partnermall.model.PayModel;
import com.lorsatec.partnermall.model.RefreshPageEvent;
import com.lorsatec.partnermall.model.SwitchUser;
import com.lorsatec.partnermall.model.SwitchUserEvent;
import com.lorsatec.partnermall.ui.base.BaseActivity;
import com.lorsatec.partnermall.ui.base.BaseFragment;
import com.lorsatec.partnermall.ui.frags.FragmentClass;
import com.lorsatec.partnermall.ui.frags.FragmentNavigatorAdapter;
import com.lorsatec.partnermall.utils.HttpUtil;
import com.lorsatec.partnermall.utils.ToastUtils;
import com.lorsatec.partnermall.utils.XMLParserUtils;
import com.lorsatec.partnermall.widgets.ProgressPopupWindow;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen (key_ismainui true) and the page screens it opens (false): shows the page
 * configuration at key_smartuiconfigurl through FragmentClass, a side menu of the stored menus
 * (else res/xml/main_menu.xml), and opens links (see openLink) from the menu, from the extras
 * link_name/link_url that CommonUtil.link sends, and from a "push_key" bundle (same keys).
 */
public class FragMainActivity extends BaseActivity {

    private TextView title;
    private ListView menuList;
    /**
     * Holds the menus in display order. A list click indexes straight into this list, so the names
     * must be built from it in the same order.
     */
    private List<MenuBean> menus;
    /**
     * Fixed once in initView and reused by every loadPage, so a refresh reloads the same address.
     */
    private String pageUrl;
    /**
     * Defaults to true when the extra is absent, so a start without it produces a main screen.
     */
    private boolean isMainUi;
    private ProgressPopupWindow progress;

    /**
     * Shows any message object as a long toast and ignores the message code. It is the handler
     * passed to the order and payment calls.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.obj != null) {
                ToastUtils.showLongToast(msg.obj.toString());
            }
            return true;
        }
    });

    /**
     * Single-page adapter. The position is ignored, and every fragment gets the current pageUrl
     * and main flag.
     */
    private final FragmentNavigatorAdapter navigatorAdapter = new FragmentNavigatorAdapter() {
        @Override
        public BaseFragment onCreateFragment(int position) {
            FragmentClass fragment = FragmentClass.newInstance();
            fragment.getArguments().putString("key_smartuiconfigurl", pageUrl);
            fragment.getArguments().putBoolean("key_ismainui", isMainUi);
            return fragment;
        }

        @Override
        public String getTagName(int position) {
            // The only tag in use is "smartui_0".
            return "smartui_" + position;
        }

        @Override
        public int getCount() {
            return 1;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shell_activity_main);
        initView();
        // Registered after initView, so no event can arrive before pageUrl and the views are set.
        EventBus.getDefault().register(this);
        // Posted so popups opened by a link have an attached window.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                openIntentLink(getIntent());
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the link extras of the new intent take effect. pageUrl, isMainUi and the stored
        // menus keep the values from the first intent, because initView does not run again.
        setIntent(intent);
        openIntentLink(intent);
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so that no event reaches a screen being destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initView() {
        pageUrl = getIntent().getStringExtra("key_smartuiconfigurl");
        if (TextUtils.isEmpty(pageUrl)) {
            // The prefix and the home path are joined with no separator added.
            pageUrl = BaseApplication.single.readHttpPrefix() + Constants.HOME_PAGE_PATH;
        }
        isMainUi = getIntent().getBooleanExtra("key_ismainui", true);
        progress = new ProgressPopupWindow(this);
        title = (TextView) findViewById(R.id.shell_main_title);
        menuList = (ListView) findViewById(R.id.shell_main_menu);
        TextView menuButton = (TextView) findViewById(R.id.shell_main_menu_button);
        if (isMainUi) {
            // Stored menus take priority. The XML menus are used only when the stored list is null
            // or empty.
            menus = BaseApplication.single.readMenus();
            if (menus == null || menus.isEmpty()) {
                menus = XMLParserUtils.getInstance().readLeftMenus();
            }
            List<String> names = new ArrayList<>();
            // A null list gives an empty menu. With no rows there is nothing to click, so
            // menus.get is never reached.
            if (menus != null) {
                for (MenuBean menu : menus) {
                    names.add(menu.getMenuName());
                }
            }
            menuList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
            menuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The menu is hidden before the link opens, so it is closed when the user
                    // comes back.
                    menuList.setVisibility(View.GONE);
                    openLink(menus.get(position).getMenuName(), menus.get(position).getMenuUrl());
                }
            });
            menuButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    menuList.setVisibility(menuList.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
            });
        } else {
            // A page screen turns the menu button into a back arrow that finishes only this
            // screen.
            menuButton.setText("‹");
            menuButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        // The title is set before the page loads, and both read the extras already taken above.
        showTitle();
        loadPage();
    }

    private void showTitle() {
        // The main screen shows the stored user name, and a page screen shows the key_title extra
        // that openLink set. Either one, if empty, falls back to app_name.
        String name = isMainUi ? BaseApplication.single.readUserName() : getIntent().getStringExtra("key_title");
        title.setText(TextUtils.isEmpty(name) ? getString(R.string.app_name) : name);
    }

    /**
     * (Re)creates the page fragment.
     */
    protected void loadPage() {
        // Replacing under the same tag swaps out any previous page fragment, so loadPage also
        // serves as a refresh. commitAllowingStateLoss lets event-driven reloads run after the
        // state was saved, at the cost of the change being lost if the screen is restored.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.shell_main_content, navigatorAdapter.onCreateFragment(0), navigatorAdapter.getTagName(0))
                .commitAllowingStateLoss();
    }

    private void openIntentLink(Intent intent) {
        // link_url is removed after use, so a later call with the same intent object opens nothing
        // again. When both kinds of extra are present, the direct link opens first and the push
        // link second.
        if (intent.hasExtra("link_url")) {
            String name = intent.getStringExtra("link_name");
            String url = intent.getStringExtra("link_url");
            intent.removeExtra("link_url");
            openLink(name, url);
        }
        if (intent.hasExtra("push_key")) {
            Bundle push = intent.getBundleExtra("push_key");
            intent.removeExtra("push_key");
            // A push_key extra that is not a Bundle reads as null and is dropped.
            if (push != null) {
                openLink(push.getString("link_name"), push.getString("link_url"));
            }
        }
    }

    /**
     * Opens a link: "native://&lt;activity class&gt;" starts that activity;
     * "app://switchuser?userid=N" switches the account (ApiBiz.getUserInfo);
     * "app://pay?orderid=N&amp;paymenttype=T" pays the order through ApiBiz.getOrderInfo;
     * "app://payorder?orderid=N" pays it through HttpUtil.doVolleyPay at the order address;
     * anything else is a page configuration address, opened on a new page screen.
     */
    public void openLink(String name, String url) {
        // Null and empty addresses are ignored without any notice.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Uri uri = Uri.parse(url);
        if ("native".equals(uri.getScheme())) {
            try {
                startActivity(new Intent(this, Class.forName(url.substring("native://".length()))));
            } catch (ClassNotFoundException e) {
                ToastUtils.showLongToast("无法打开" + name);
            }
        } else if ("app".equals(uri.getScheme()) && "switchuser".equals(uri.getHost())) {
            // The userid query value is passed as raw text, or null if it is absent.
            new ApiBiz(progress, this).getUserInfo(uri.getQueryParameter("userid"));
        } else if ("app".equals(uri.getScheme()) && "pay".equals(uri.getHost())) {
            // The popup is shown before the lookup starts, and the same popup instance is handed
            // to ApiBiz.
            showProgress();
            new ApiBiz(progress, this).getOrderInfo(uri.getQueryParameter("orderid"),
                    uri.getQueryParameter("paymenttype"), handler);
        } else if ("app".equals(uri.getScheme()) && "payorder".equals(uri.getHost())) {
            showProgress();
            // Uri.encode percent-encodes the id again when it is appended, so an id containing a
            // space is sent as %20.
            String orderId = uri.getQueryParameter("orderid");
            PayModel payModel = new PayModel();
            // Only customId and tradeNo are set here, so amount is still 0 when the model reaches
            // doVolleyPay.
            payModel.setCustomId(BaseApplication.single.readMerchantId());
            payModel.setTradeNo(orderId);
            HttpUtil.getInstance().doVolleyPay(this, handler, BaseApplication.single,
                    BaseApplication.single.readHttpPrefix() + Constants.ORDER_PATH + "?orderid=" + Uri.encode(orderId),
                    payModel, progress);
        } else {
            // Any other scheme, including http, opens a page screen that loads url as its
            // configuration and uses name as its title.
            Intent intent = new Intent(this, FragMainActivity.class);
            intent.putExtra("key_smartuiconfigurl", url);
            intent.putExtra("key_ismainui", false);
            intent.putExtra("key_title", name);
            startActivity(intent);
        }
    }

    private void showProgress() {
        // Called only by the two order links.
        progress.showProgress("正在获取订单");
        progress.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchUser(SwitchUserEvent event) {
        // Only the main screen stores the account, so the write happens once however many page
        // screens are open. Every screen then reloads its page.
        if (isMainUi) {
            SwitchUser user = event.data;
            // The userid is stored as its decimal string, together with the device IMEI.
            BaseApplication.single.writeMemberInfo(user.getUsername(), String.valueOf(user.getUserid()),
                    user.getWxHeadImg(), BaseApplication.getPhoneIMEI(), user.getWxUnionId());
            BaseApplication.single.writeMemberLevel(user.getLevelName());
            BaseApplication.single.writeMemberRelatedType(user.getRelatedType());
            showTitle();
        }
        loadPage();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClose(CloseEvent event) {
        // The main screen ignores this event and stays open.
        if (!isMainUi) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshPage(RefreshPageEvent event) {
        // On a page screen, close takes priority: it finishes without a reload. The main screen
        // never closes, so with both flags true it refreshes instead.
        if (event.close && !isMainUi) {
            finish();
        } else if (event.refresh) {
            loadPage();
        }
    }
}
