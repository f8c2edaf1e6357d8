/*
 * Connects the views of the customer screen's layout to the fields of MDRJCustomerActivity or any
 * subclass. bind looks up each required view by id, casts it to the field's type and stores it,
 * and wires the back view to back(). unbind sets the same seven fields back to null.
 */
package com.lorsatec.mall.mdrj.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorsatec.android.library.libedittext.EditText;
import com.lorsatec.mall.mdrj.R;

public class MDRJCustomerActivity$$ViewBinder<T extends MDRJCustomerActivity> implements ButterKnife.ViewBinder<T>{
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and this text names the field
    // and method in that error.
    view = finder.findRequiredView(source, R.id.mdrjcustomer_back, "field 'mdrjcustomer_back' and method 'back'");
    target.mdrjcustomer_back = finder.castView(view, R.id.mdrjcustomer_back, "field 'mdrjcustomer_back'");
    // The debouncing listener drops a click that follows another too closely, so a quick double
    // tap does not run back() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.mdrjcustomer_toolbar, "field 'mdrjcustomer_toolbar'");
    target.mdrjcustomer_toolbar = finder.castView(view, R.id.mdrjcustomer_toolbar, "field 'mdrjcustomer_toolbar'");
    view = finder.findRequiredView(source, R.id.mdrjcustomer_title, "field 'mdrjcustomer_title'");
    target.mdrjcustomer_title = finder.castView(view, R.id.mdrjcustomer_title, "field 'mdrjcustomer_title'");
    view = finder.findRequiredView(source, R.id.mdrjcustomer_name, "field 'mdrjcustomer_name'");
    target.mdrjcustomer_name = finder.castView(view, R.id.mdrjcustomer_name, "field 'mdrjcustomer_name'");
    view = finder.findRequiredView(source, R.id.mdrjcustomer_mobile, "field 'mdrjcustomer_mobile'");
    target.mdrjcustomer_mobile = finder.castView(view, R.id.mdrjcustomer_mobile, "field 'mdrjcustomer_mobile'");
    view = finder.findRequiredView(source, R.id.mdrjcustomer_confirm, "field 'mdrjcustomer_confirm'");
    target.mdrjcustomer_confirm = finder.castView(view, R.id.mdrjcustomer_confirm, "field 'mdrjcustomer_confirm'");
    view = finder.findRequiredView(source, R.id.mdrjcustomer4, "field 'mdrjcustomer4'");
    target.mdrjcustomer4 = finder.castView(view, R.id.mdrjcustomer4, "field 'mdrjcustomer4'");
  }

  /**
   * Called through ButterKnife.unbind. After it, the activity reads a null mdrjcustomer_name as
   * the sign that the screen is gone and drops late network answers.
   */
  @Override public void unbind(T target) {
    target.mdrjcustomer_back = null;
    target.mdrjcustomer_toolbar = null;
    target.mdrjcustomer_title = null;
    target.mdrjcustomer_name = null;
    target.mdrjcustomer_mobile = null;
    target.mdrjcustomer_confirm = null;
    target.mdrjcustomer4 = null;
  }
}
