package com.lorsatec.android.library.libpush;

/**
 * PackageName : com.lorsatec.android.library.libpush
 */
public final class R {
    public static final class string{
        public static final int app_name=0x7f06001e;
    }
    public static final class style{
        public static final int MyDialogStyle = 0x7f0900be;
    }
}
