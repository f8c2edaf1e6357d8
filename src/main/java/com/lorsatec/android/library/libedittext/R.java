package com.lorsatec.android.library.libedittext;

/**
 * PackageName : com.lorsatec.android.library.libedittext
 */
public final class R {
    public static final class id {
        public static final int action_settings = 0x7f0d0246;
        public static final int blue = 0x7f0d0045;
        public static final int orange = 0x7f0d0046;
        public static final int transparent = 0x7f0d0047;
    }
    public static final class layout {
        public static final int activity_main = 0x7f030020;
    }
    public static final class menu {
        public static final int menu_main = 0x7f0e0002;
    }
    public static final class string {
        public static final int action_settings = 0x7f06001d;
        public static final int app_name = 0x7f06001e;
        public static final int hello_world = 0x7f0601a6;
    }
    public static final class drawable {
        public static final int edittext_bg = 0x7f02006b;
        public static final int edittext_bg_blue = 0x7f02006c;
        public static final int edittext_bg_focus = 0x7f02006d;
        public static final int edittext_bg_focus_blue = 0x7f02006e;
        public static final int edittext_delete = 0x7f02006f;
        public static final int edittext_selector = 0x7f020070;
        public static final int edittext_selector_blue = 0x7f020071;
        public static final int edittext_transparent = 0x7f020072;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f080001;
        public static final int activity_vertical_margin = 0x7f080054;
    }
    public static final class style {
        public static final int AppBaseTheme = 0x7f09000c;
        public static final int AppTheme = 0x7f09008f;
    }
    public static final class styleable {
        public static final int[] CyEditText = {
                0x7f010100
        };
        public static final int CyEditText_style = 0;
    }
    public static final class attr {
        public static final int style = 0x7f010100;
    }
}
