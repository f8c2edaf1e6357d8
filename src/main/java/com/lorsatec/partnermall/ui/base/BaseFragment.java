package com.lorsatec.partnermall.ui.base;

import android.support.v4.app.Fragment;

/**
 * Base of the shell's fragments.
 */
public class BaseFragment extends Fragment {
}
