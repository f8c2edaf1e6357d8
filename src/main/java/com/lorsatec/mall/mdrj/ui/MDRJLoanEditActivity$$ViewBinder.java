/*
 * Connects an activity's view fields and click handlers to the views of its inflated layout. bind
 * looks up each required view by id in the source, casts it to the field's type and stores it on
 * the target. The back and confirm views also get click listeners that call the target's back and
 * confirm methods. unbind clears the same fields, so bind must run after the layout is set and
 * before the fields are read, and unbind ends their use.
 */
package com.lorsatec.mall.mdrj.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorsatec.mall.mdrj.R;

/**
 * Generic over the activity type, so a subclass of the activity can be bound through this class
 * too; it writes the fields directly, so they need non-private access from this package.
 */
public class MDRJLoanEditActivity$$ViewBinder<T extends MDRJLoanEditActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object views are searched in; the activity passes itself through
   * ButterKnife.bind(this). Each findRequiredView throws if its id is absent and puts the quoted
   * description in the message, so a layout lacking any of these views fails here rather than
   * later with a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mdrjloanedit_toolbar, "field 'mdrjloanedit_toolbar'");
    target.mdrjloanedit_toolbar = finder.castView(view, R.id.mdrjloanedit_toolbar, "field 'mdrjloanedit_toolbar'");
    view = finder.findRequiredView(source, R.id.mdrjloanedit_content, "field 'mdrjloanedit_content'");
    target.mdrjloanedit_content = finder.castView(view, R.id.mdrjloanedit_content, "field 'mdrjloanedit_content'");
    // The description names both a field and a method because this one view is stored as a field
    // and also used as a click target.
    view = finder.findRequiredView(source, R.id.mdrjloanedit_back, "field 'mdrjloanedit_back' and method 'back'");
    target.mdrjloanedit_back = finder.castView(view, R.id.mdrjloanedit_back, "field 'mdrjloanedit_back'");
    // The debouncing listener drops a click that arrives while a previous one is still being
    // handled, so a quick double tap calls back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.mdrjloanedit_title, "field 'mdrjloanedit_title'");
    target.mdrjloanedit_title = finder.castView(view, R.id.mdrjloanedit_title, "field 'mdrjloanedit_title'");
    view = finder.findRequiredView(source, R.id.mdrjloanedit_scrollview, "field 'mdrjloanedit_scrollview'");
    target.mdrjloanedit_scrollview = finder.castView(view, R.id.mdrjloanedit_scrollview, "field 'mdrjloanedit_scrollview'");
    view = finder.findRequiredView(source, R.id.mdrjloanedit_1, "field 'mdrjloanedit_1'");
    target.mdrjloanedit_1 = finder.castView(view, R.id.mdrjloanedit_1, "field 'mdrjloanedit_1'");
    view = finder.findRequiredView(source, R.id.insurance_1, "field 'insurance_1'");
    target.insurance_1 = finder.castView(view, R.id.insurance_1, "field 'insurance_1'");
    view = finder.findRequiredView(source, R.id.insurance_2, "field 'insurance_2'");
    target.insurance_2 = finder.castView(view, R.id.insurance_2, "field 'insurance_2'");
    view = finder.findRequiredView(source, R.id.insurance_3, "field 'insurance_3'");
    target.insurance_3 = finder.castView(view, R.id.insurance_3, "field 'insurance_3'");
    view = finder.findRequiredView(source, R.id.insurance_4, "field 'insurance_4'");
    target.insurance_4 = finder.castView(view, R.id.insurance_4, "field 'insurance_4'");
    view = finder.findRequiredView(source, R.id.insurance_5, "field 'insurance_5'");
    target.insurance_5 = finder.castView(view, R.id.insurance_5, "field 'insurance_5'");
    view = finder.findRequiredView(source, R.id.insurance_6, "field 'insurance_6'");
    target.insurance_6 = finder.castView(view, R.id.insurance_6, "field 'insurance_6'");
    view = finder.findRequiredView(source, R.id.insurance_7, "field 'insurance_7'");
    target.insurance_7 = finder.castView(view, R.id.insurance_7, "field 'insurance_7'");
    view = finder.findRequiredView(source, R.id.insurance_8, "field 'insurance_8'");
    target.insurance_8 = finder.castView(view, R.id.insurance_8, "field 'insurance_8'");
    view = finder.findRequiredView(source, R.id.insurance_9, "field 'insurance_9'");
    target.insurance_9 = finder.castView(view, R.id.insurance_9, "field 'insurance_9'");
    view = finder.findRequiredView(source, R.id.insurance_10, "field 'insurance_10'");
    target.insurance_10 = finder.castView(view, R.id.insurance_10, "field 'insurance_10'");
    view = finder.findRequiredView(source, R.id.insurance_11, "field 'insurance_11'");
    target.insurance_11 = finder.castView(view, R.id.insurance_11, "field 'insurance_11'");
    view = finder.findRequiredView(source, R.id.insurance_12, "field 'insurance_12'");
    target.insurance_12 = finder.castView(view, R.id.insurance_12, "field 'insurance_12'");
    view = finder.findRequiredView(source, R.id.mdrjloanedit_3, "field 'mdrjloanedit_3'");
    target.mdrjloanedit_3 = finder.castView(view, R.id.mdrjloanedit_3, "field 'mdrjloanedit_3'");
    view = finder.findRequiredView(source, R.id.mdrjloanedit_yes, "field 'mdrjloanedit_yes'");
    target.mdrjloanedit_yes = finder.castView(view, R.id.mdrjloanedit_yes, "field 'mdrjloanedit_yes'");
    view = finder.findRequiredView(source, R.id.mdrjloanedit_no, "field 'mdrjloanedit_no'");
    target.mdrjloanedit_no = finder.castView(view, R.id.mdrjloanedit_no, "field 'mdrjloanedit_no'");
    // Confirm is bound only as a click target; no field holds it, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.mdrjloanedit_confirm, "method 'confirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.confirm();
      }
    });
  }

  /**
   * Only nulls the fields, while the listeners set in bind stay on the views; after this, any read
   * of these fields from the activity yields null.
   */
  @Override public void unbind(T target) {
    target.mdrjloanedit_toolbar = null;
    target.mdrjloanedit_content = null;
    target.mdrjloanedit_back = null;
    target.mdrjloanedit_title = null;
    target.mdrjloanedit_scrollview = null;
    target.mdrjloanedit_1 = null;
    target.insurance_1 = null;
    target.insurance_2 = null;
    target.insurance_3 = null;
    target.insurance_4 = null;
    target.insurance_5 = null;
    target.insurance_6 = null;
    target.insurance_7 = null;
    target.insurance_8 = null;
    target.insurance_9 = null;
    target.insurance_10 = null;
    target.insurance_11 = null;
    target.insurance_12 = null;
    target.mdrjloanedit_3 = null;
    target.mdrjloanedit_yes = null;
    target.mdrjloanedit_no = null;
  }
}
