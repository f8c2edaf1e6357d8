package com.lorsatec.partnermall;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.CookieManager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorsatec.mall.mdrj.R;
import com.lorsatec.partnermall.config.Constants;
import com.lorsatec.partnermall.model.MenuBean;
import com.lorsatec.partnermall.model.MerchantBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: keeps the single instance, the member, merchant and menus in
 * SharedPreferences, and the names of the activities that are alive (for Util.isAppLoaded).
 */
public class BaseApplication extends Application {

    public static BaseApplication single;

    private final List<String> liveActivities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        single = this;
        Constants.SCREEN_WIDTH = getResources().getDisplayMetrics().widthPixels;
        Fresco.initialize(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                liveActivities.add(activity.getClass().getName());
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                liveActivities.remove(activity.getClass().getName());
            }
        });
    }

    /**
     * Whether an activity of this class has been created and not yet destroyed.
     */
    public boolean isActivityAlive(String className) {
        return liveActivities.contains(className);
    }

    /**
     * The main colour of the title bars, a colour resource (see SystemTools.obtainColor).
     */
    public int obtainMainColor() {
        return R.color.shell_main_color;
    }

    /**
     * The device id, used as the token of the MDRJ calls. Without READ_PHONE_STATE (or on
     * devices that give none) the Android id stands in.
     */
    public static String getPhoneIMEI() {
        String imei = null;
        try {
            TelephonyManager tm = (TelephonyManager) single.getSystemService(Context.TELEPHONY_SERVICE);
            imei = tm.getDeviceId();
        } catch (Exception e) {
            imei = null;
        }
        if (TextUtils.isEmpty(imei)) {
            imei = Settings.Secure.getString(single.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return imei == null ? "" : imei;
    }

    /**
     * versionName of the installed package.
     */
    public static String getAppVersion() {
        try {
            return single.getPackageManager().getPackageInfo(single.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    private SharedPreferences member() {
        return getSharedPreferences(Constants.MEMBER_FILE, MODE_PRIVATE);
    }

    private SharedPreferences merchant() {
        return getSharedPreferences(Constants.MERCHANT_FILE, MODE_PRIVATE);
    }

    public String readUserId() {
        return member().getString("userid", null);
    }

    public String readUserName() {
        return member().getString("username", null);
    }

    public void writeMemberInfo(String name, String id, String icon, String token, String unionId) {
        member().edit().putString("username", name).putString("userid", id).putString("usericon", icon)
                .putString("token", token).putString("unionid", unionId).commit();
    }

    public void writeMemberLevel(String levelName) {
        member().edit().putString("levelname", levelName).commit();
    }

    public void writeMemberLevelId(int levelId) {
        member().edit().putInt("levelid", levelId).commit();
    }

    public void writeMemberLoginType(int loginType) {
        member().edit().putInt("logintype", loginType).commit();
    }

    public void writeMemberRelatedType(int relatedType) {
        member().edit().putInt("relatedtype", relatedType).commit();
    }

    /**
     * The menus as JSON, read back by readMenus.
     */
    public void writeMenus(List<MenuBean> menus) {
        member().edit().putString("menus", new Gson().toJson(menus)).commit();
    }

    /**
     * The stored menus, or null when none were stored.
     */
    public List<MenuBean> readMenus() {
        String json = member().getString("menus", null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return new Gson().fromJson(json, new TypeToken<List<MenuBean>>() {
        }.getType());
    }

    /**
     * Keeps the merchant id and server prefix read from res/xml/merchant_info.xml.
     */
    public void writeMerchantInfo(MerchantBean merchant) {
        merchant().edit().putString("merchantid", merchant.getMerchantId())
                .putString("prefix", merchant.getHttpPrefix()).commit();
    }

    public String readMerchantId() {
        return merchant().getString("merchantid", null);
    }

    /**
     * The server address every call of the shell starts with: the setting
     * Constants.SETTINGS_FILE / Constants.KEY_SERVER_PREFIX when it is set, else the prefix of
     * merchant_info.xml kept by writeMerchantInfo. No trailing slash.
     */
    public String readHttpPrefix() {
        String prefix = getSharedPreferences(Constants.SETTINGS_FILE, MODE_PRIVATE)
                .getString(Constants.KEY_SERVER_PREFIX, null);
        if (TextUtils.isEmpty(prefix)) {
            prefix = merchant().getString("prefix", "");
        }
        while (prefix.endsWith("/")) {
            prefix = prefix.substring(0, prefix.length() - 1);
        }
        return prefix;
    }

    /**
     * Clears the cookies of the WebView cookie store.
     */
    public void clearAllCookies() {
        CookieManager.getInstance().removeAllCookies(null);
    }
}
