/*
 * Contract for supplying fragments by position, each with a tag name, plus their total count.
 */
package com.lorsatec.partnermall.ui.frags;

import com.lorsatec.partnermall.ui.base.BaseFragment;

public interface FragmentNavigatorAdapter {
    BaseFragment onCreateFragment(int position);

    String getTagName(int position);

    int getCount();
}
