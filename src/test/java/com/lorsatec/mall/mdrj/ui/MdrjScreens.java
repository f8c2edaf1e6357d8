package com.lorsatec.mall.mdrj.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.lorsatec.mall.mdrj.MDRJApiService;
import com.lorsatec.mall.mdrj.MDRJRetrofitClient;
import com.lorsatec.mall.mdrj.R;
import com.lorsatec.partnermall.BaseApplication;
import com.lorsatec.partnermall.utils.BuyerSignUtil;
import com.lorsatec.stubs.server.MallServer;
import com.lorsatec.stubs.server.MdrjBackend;
import com.lorsatec.testsupport.Async;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the MDRJ screen tests share: a fresh server stand-in with MdrjBackend, the app's client
 * pointed at it, and steps a user takes (click, edit a row through MDRJLoanEditActivity, pick a
 * customer through MDRJCustomerActivity).
 */
abstract class MdrjScreens {
    MallServer server;
    MDRJApiService api;
    private final List<ActivityController<?>> started = new ArrayList<>();

    /** Gives the tests the protected client cache of the app. */
    static class Client extends MDRJRetrofitClient {
        static void reset() {
            retrofitClient_mdrj = null;
        }
    }

    @Before
    public void startServer() throws Exception {
        // ButterKnife's debounce flag is static; a test that ended mid-debounce must not leak it.
        Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "mdrj-test-device");
        server = new MallServer();
        MdrjBackend.install(server);
        MDRJRetrofitClient.BASE_URL = server.start();
        Client.reset();
        api = MDRJRetrofitClient.get_MDRJ_Instance().create(MDRJApiService.class);
    }

    @After
    public void stopServer() {
        // Destroying unregisters each screen from the shared EventBus.
        for (ActivityController<?> c : started) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
            }
        }
        server.stop();
        Client.reset();
    }

    <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        started.add(c);
        return c.get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        idle();
    }

    /** Waits until no call to the server is under way and its answer has been handled. */
    static void settle() {
        OkHttpClient http = (OkHttpClient) MDRJRetrofitClient.get_MDRJ_Instance().callFactory();
        Async.until(() -> http.dispatcher().runningCallsCount() == 0);
        idle();
    }

    static String waitToast() {
        Async.until(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Opens what screen started for a result, as the given screen class. */
    <T extends Activity> T opened(Activity screen, Class<T> type, IntentForResult[] request) {
        request[0] = shadowOf(screen).getNextStartedActivityForResult();
        if (!request[0].intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("opened " + request[0].intent.getComponent());
        }
        return start(type, request[0].intent);
    }

    static void giveBack(Activity screen, IntentForResult request, Activity from) {
        shadowOf(screen).receiveResult(request.intent, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /** Taps a row, types the value in the edit screen, confirms and hands the result back. */
    void editRow(Activity screen, int row, String value) {
        click(screen, row);
        IntentForResult[] request = new IntentForResult[1];
        MDRJLoanEditActivity edit = opened(screen, MDRJLoanEditActivity.class, request);
        edit.mdrjloanedit_content.setText(value);
        click(edit, R.id.mdrjloanedit_confirm);
        giveBack(screen, request[0], edit);
    }

    /** Taps the customer row, enters a new customer, confirms and hands the result back. */
    MDRJCustomerActivity customer(Activity screen, int row, String name, String mobile) {
        click(screen, row);
        IntentForResult[] request = new IntentForResult[1];
        MDRJCustomerActivity customer = opened(screen, MDRJCustomerActivity.class, request);
        customer.mdrjcustomer_name.setText(name);
        customer.mdrjcustomer_mobile.setText(mobile);
        click(customer, R.id.mdrjcustomer_confirm);
        Async.until(customer::isFinishing);
        giveBack(screen, request[0], customer);
        return customer;
    }

    /** The params of a call as the app signs them. */
    static Map<String, String> signed(String... keyValues) {
        Map<String, String> params = new HashMap<>();
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("token", BaseApplication.getPhoneIMEI());
        for (int i = 0; i < keyValues.length; i += 2) {
            params.put(keyValues[i], keyValues[i + 1]);
        }
        params.put("sign", BuyerSignUtil.getSign(params));
        return params;
    }

    /** A customer stored straight through the API, with that many (fake JPEG) pictures. */
    int seedCustomer(String name, String mobile, int pictures) throws IOException {
        Map<String, RequestBody> parts = new HashMap<>();
        for (Map.Entry<String, String> e : signed("name", name, "mobile", mobile, "storeId", "0", "type", "0").entrySet()) {
            parts.put(e.getKey(), RequestBody.create(MediaType.parse("text/plain"), e.getValue()));
        }
        for (int i = 0; i < pictures; i++) {
            parts.put("image\"; filename=\"p" + i + ".jpg", RequestBody.create(MediaType.parse("image/*"), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) i}));
        }
        return api.submitCustomerInfo(parts).execute().body().getResult();
    }

    void seedLoan(int customer, String carInfo) throws IOException {
        api.submitApplyLoan(signed("age", "30", "carInfo", carInfo, "city", "上海", "carType", "新车",
                "repaymentPeriod", "3", "storeId", String.valueOf(customer), "invoicePrice", "200000",
                "loanMoney", "100000")).execute();
    }
}
