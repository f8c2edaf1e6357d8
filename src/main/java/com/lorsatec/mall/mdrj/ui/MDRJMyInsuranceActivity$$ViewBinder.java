/*
 * Connects the views of an inflated MDRJMyInsuranceActivity screen to its fields and click
 * methods. bind finds each id in source through finder, casts it into the target's field, and
 * routes clicks on the back and apply views to target.back() and target.apply(). unbind later
 * clears those fields so the activity no longer holds the views. bind has to run after the layout
 * is set and before any bound field is read.
 */
package com.lorsatec.mall.mdrj.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorsatec.mall.mdrj.R;

public class MDRJMyInsuranceActivity$$ViewBinder<T extends MDRJMyInsuranceActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails with the quoted description when an id is missing from source, so a
     * layout without any of these ids stops binding at that point instead of leaving a null field.
     * The local view is reused for each lookup, so each listener goes on the view found just
     * before it.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.mdrjmyloanactivity_toolbar, "field 'mdrjmyloanactivity_toolbar'");
        target.mdrjmyloanactivity_toolbar = finder.castView(view, R.id.mdrjmyloanactivity_toolbar, "field 'mdrjmyloanactivity_toolbar'");
        view = finder.findRequiredView(source, R.id.mdrjmyloanactivity_back, "field 'mdrjmyloanactivity_back' and method 'back'");
        target.mdrjmyloanactivity_back = finder.castView(view, R.id.mdrjmyloanactivity_back, "field 'mdrjmyloanactivity_back'");
        // A debouncing listener lets only the first of rapid repeated taps run back(), so finish
        // is not requested twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.back();
            }
        });
        view = finder.findRequiredView(source, R.id.mdrjmyloanactivity_title, "field 'mdrjmyloanactivity_title'");
        target.mdrjmyloanactivity_title = finder.castView(view, R.id.mdrjmyloanactivity_title, "field 'mdrjmyloanactivity_title'");
        view = finder.findRequiredView(source, R.id.mdrjmyloanactivity_listview, "field 'mdrjmyloanactivity_listview'");
        target.mdrjmyloanactivity_listview = finder.castView(view, R.id.mdrjmyloanactivity_listview, "field 'mdrjmyloanactivity_listview'");
        view = finder.findRequiredView(source, R.id.mdrjmyloanactivity_empty, "field 'mdrjmyloanactivity_empty'");
        target.mdrjmyloanactivity_empty = finder.castView(view, R.id.mdrjmyloanactivity_empty, "field 'mdrjmyloanactivity_empty'");
        // The apply view is looked up only to attach the click handler and has no field, so unbind
        // has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.mdrjmyloanactivity_apply, "method 'apply'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.apply();
            }
        });
    }

    /**
     * Nulls the five bound fields and leaves the click listeners on the views. Once this has run,
     * the activity's network callbacks find mdrjmyloanactivity_listview null and return early.
     */
    @Override public void unbind(T target) {
        target.mdrjmyloanactivity_toolbar = null;
        target.mdrjmyloanactivity_back = null;
        target.mdrjmyloanactivity_title = null;
        target.mdrjmyloanactivity_listview = null;
        target.mdrjmyloanactivity_empty = null;
    }
}
