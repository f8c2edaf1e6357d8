/*
 * Empty FragmentSmartUI subclass whose factory sets an empty arguments bundle, so getArguments()
 * is non-null after creation.
 */
package com.lorsatec.partnermall.ui.frags;

import android.os.Bundle;

public class FragmentClass extends FragmentSmartUI {



    public FragmentClass() {
    }

    public static FragmentClass newInstance() {
        FragmentClass fragment = new FragmentClass();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

}
