package com.lorsatec.partnermall.config;

import com.lorsatec.partnermall.BaseApplication;

/**
 * Shared constants of the shell.
 */
public class Constants {

    /**
     * Screen width in pixels, set by BaseApplication.onCreate.
     */
    public static int SCREEN_WIDTH = 0;

    /**
     * The server setting: a SharedPreferences file and key whose value, when set, overrides the
     * prefix of res/xml/merchant_info.xml (see BaseApplication.readHttpPrefix).
     */
    public static final String SETTINGS_FILE = "shell_settings";
    public static final String KEY_SERVER_PREFIX = "server_prefix";

    public static final String MEMBER_FILE = "shell_member";
    public static final String MERCHANT_FILE = "shell_merchant";

    /**
     * Addresses under the prefix.
     */
    public static final String LOGIN_PATH = "/api.asmx/login";
    public static final String ORDER_PATH = "/api.asmx/getOrder";
    public static final String HOME_PAGE_PATH = "/page/home";

    /**
     * The app id signed into the account and order calls: the package name.
     */
    public static String getAPP_ID() {
        return BaseApplication.single.getPackageName();
    }
}
