/*
 * Connects the package-private view fields of MDRJLoanActivity to views found by resource id in
 * the given source, and sends taps on the back view and the loan view to the activity's onBack and
 * onLoan methods. ButterKnife.bind(this) reaches bind, so it must run after setContentView has put
 * the layout in place. ButterKnife.unbind reaches unbind, which clears the same fields. The binder
 * sits in the activity's package so it can write the package-private fields and call the protected
 * handlers directly.
 */
package com.lorsatec.mall.mdrj.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorsatec.mall.mdrj.R;

/**
 * The type bound T extends MDRJLoanActivity, so every field and handler used below must exist on
 * that activity with a matching type, or this class fails to compile.
 */
public class MDRJLoanActivity$$ViewBinder<T extends MDRJLoanActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Reuses a single local view for each lookup in turn. The order of the steps has no effect on
   * the result, but a missing id stops binding at the first view that is absent. finder decides
   * whether source is searched as an activity, a view or a dialog.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not in the layout. The quoted description only names
    // the member in that error message.
    view = finder.findRequiredView(source, R.id.loanActivity_toolbar, "field 'loanActivity_toolbar'");
    // castView casts to the declared field type, here Toolbar. A layout element of another class
    // fails here rather than later in initView.
    target.loanActivity_toolbar = finder.castView(view, R.id.loanActivity_toolbar, "field 'loanActivity_toolbar'");
    view = finder.findRequiredView(source, R.id.loanActivity_title, "field 'loanActivity_title'");
    target.loanActivity_title = finder.castView(view, R.id.loanActivity_title, "field 'loanActivity_title'");
    // The description mentions both the field and onBack because this one view serves as a field
    // and as a click target.
    view = finder.findRequiredView(source, R.id.loanActivity_back, "field 'loanActivity_back' and method 'onBack'");
    target.loanActivity_back = finder.castView(view, R.id.loanActivity_back, "field 'loanActivity_back'");
    // DebouncingOnClickListener drops further clicks until a reset it posts to the view has run. A
    // double tap on back therefore calls onBack once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // target is final so the anonymous listener can capture it. The call goes straight to the
        // activity's protected onBack.
        target.onBack();
      }
    });
    view = finder.findRequiredView(source, R.id.loanActivity_apply, "field 'loanActivity_apply'");
    target.loanActivity_apply = finder.castView(view, R.id.loanActivity_apply, "field 'loanActivity_apply'");
    view = finder.findRequiredView(source, R.id.loanActivity_applyText, "field 'loanActivity_applyText'");
    target.loanActivity_applyText = finder.castView(view, R.id.loanActivity_applyText, "field 'loanActivity_applyText'");
    // Binds the eight condition rows. initView later gives each row the activity itself as its
    // click listener, so these rows get no listener here.
    view = finder.findRequiredView(source, R.id.loanActivity_condition1, "field 'loanActivity_condition1'");
    target.loanActivity_condition1 = finder.castView(view, R.id.loanActivity_condition1, "field 'loanActivity_condition1'");
    view = finder.findRequiredView(source, R.id.loanActivity_condition2, "field 'loanActivity_condition2'");
    target.loanActivity_condition2 = finder.castView(view, R.id.loanActivity_condition2, "field 'loanActivity_condition2'");
    view = finder.findRequiredView(source, R.id.loanActivity_condition3, "field 'loanActivity_condition3'");
    target.loanActivity_condition3 = finder.castView(view, R.id.loanActivity_condition3, "field 'loanActivity_condition3'");
    view = finder.findRequiredView(source, R.id.loanActivity_condition4, "field 'loanActivity_condition4'");
    target.loanActivity_condition4 = finder.castView(view, R.id.loanActivity_condition4, "field 'loanActivity_condition4'");
    view = finder.findRequiredView(source, R.id.loanActivity_condition5, "field 'loanActivity_condition5'");
    target.loanActivity_condition5 = finder.castView(view, R.id.loanActivity_condition5, "field 'loanActivity_condition5'");
    view = finder.findRequiredView(source, R.id.loanActivity_condition6, "field 'loanActivity_condition6'");
    target.loanActivity_condition6 = finder.castView(view, R.id.loanActivity_condition6, "field 'loanActivity_condition6'");
    view = finder.findRequiredView(source, R.id.loanActivity_condition7, "field 'loanActivity_condition7'");
    target.loanActivity_condition7 = finder.castView(view, R.id.loanActivity_condition7, "field 'loanActivity_condition7'");
    view = finder.findRequiredView(source, R.id.loanActivity_condition8, "field 'loanActivity_condition8'");
    target.loanActivity_condition8 = finder.castView(view, R.id.loanActivity_condition8, "field 'loanActivity_condition8'");
    // Binds the eight arrow text views. setUIControl hides them in view mode, and initView gives
    // them an icon typeface.
    view = finder.findRequiredView(source, R.id.loanActivity_arrow1, "field 'loanActivity_arrow1'");
    target.loanActivity_arrow1 = finder.castView(view, R.id.loanActivity_arrow1, "field 'loanActivity_arrow1'");
    view = finder.findRequiredView(source, R.id.loanActivity_arrow2, "field 'loanActivity_arrow2'");
    target.loanActivity_arrow2 = finder.castView(view, R.id.loanActivity_arrow2, "field 'loanActivity_arrow2'");
    view = finder.findRequiredView(source, R.id.loanActivity_arrow3, "field 'loanActivity_arrow3'");
    target.loanActivity_arrow3 = finder.castView(view, R.id.loanActivity_arrow3, "field 'loanActivity_arrow3'");
    view = finder.findRequiredView(source, R.id.loanActivity_arrow4, "field 'loanActivity_arrow4'");
    target.loanActivity_arrow4 = finder.castView(view, R.id.loanActivity_arrow4, "field 'loanActivity_arrow4'");
    view = finder.findRequiredView(source, R.id.loanActivity_arrow5, "field 'loanActivity_arrow5'");
    target.loanActivity_arrow5 = finder.castView(view, R.id.loanActivity_arrow5, "field 'loanActivity_arrow5'");
    view = finder.findRequiredView(source, R.id.loanActivity_arrow6, "field 'loanActivity_arrow6'");
    target.loanActivity_arrow6 = finder.castView(view, R.id.loanActivity_arrow6, "field 'loanActivity_arrow6'");
    view = finder.findRequiredView(source, R.id.loanActivity_arrow7, "field 'loanActivity_arrow7'");
    target.loanActivity_arrow7 = finder.castView(view, R.id.loanActivity_arrow7, "field 'loanActivity_arrow7'");
    view = finder.findRequiredView(source, R.id.loanActivity_arrow8, "field 'loanActivity_arrow8'");
    target.loanActivity_arrow8 = finder.castView(view, R.id.loanActivity_arrow8, "field 'loanActivity_arrow8'");
    // Binds the search glyph, which initView only restyles.
    view = finder.findRequiredView(source, R.id.loanActivity_search, "field 'loanActivity_search'");
    target.loanActivity_search = finder.castView(view, R.id.loanActivity_search, "field 'loanActivity_search'");
    view = finder.findRequiredView(source, R.id.loanActivity_text1, "field 'loanActivity_text1'");
    target.loanActivity_text1 = finder.castView(view, R.id.loanActivity_text1, "field 'loanActivity_text1'");
    view = finder.findRequiredView(source, R.id.loanActivity_text2, "field 'loanActivity_text2'");
    target.loanActivity_text2 = finder.castView(view, R.id.loanActivity_text2, "field 'loanActivity_text2'");
    view = finder.findRequiredView(source, R.id.loanActivity_text3, "field 'loanActivity_text3'");
    target.loanActivity_text3 = finder.castView(view, R.id.loanActivity_text3, "field 'loanActivity_text3'");
    view = finder.findRequiredView(source, R.id.loanActivity_text4, "field 'loanActivity_text4'");
    target.loanActivity_text4 = finder.castView(view, R.id.loanActivity_text4, "field 'loanActivity_text4'");
    view = finder.findRequiredView(source, R.id.loanActivity_text5, "field 'loanActivity_text5'");
    target.loanActivity_text5 = finder.castView(view, R.id.loanActivity_text5, "field 'loanActivity_text5'");
    view = finder.findRequiredView(source, R.id.loanActivity_text6, "field 'loanActivity_text6'");
    target.loanActivity_text6 = finder.castView(view, R.id.loanActivity_text6, "field 'loanActivity_text6'");
    view = finder.findRequiredView(source, R.id.loanActivity_text7, "field 'loanActivity_text7'");
    target.loanActivity_text7 = finder.castView(view, R.id.loanActivity_text7, "field 'loanActivity_text7'");
    view = finder.findRequiredView(source, R.id.loanActivity_text8, "field 'loanActivity_text8'");
    target.loanActivity_text8 = finder.castView(view, R.id.loanActivity_text8, "field 'loanActivity_text8'");
    // Binds the eight label views. MDRJLoanActivity.edit reads their text as the title for the
    // edit screen.
    view = finder.findRequiredView(source, R.id.loanActivity_label1, "field 'loanActivity_label1'");
    target.loanActivity_label1 = finder.castView(view, R.id.loanActivity_label1, "field 'loanActivity_label1'");
    view = finder.findRequiredView(source, R.id.loanActivity_label2, "field 'loanActivity_label2'");
    target.loanActivity_label2 = finder.castView(view, R.id.loanActivity_label2, "field 'loanActivity_label2'");
    view = finder.findRequiredView(source, R.id.loanActivity_label3, "field 'loanActivity_label3'");
    target.loanActivity_label3 = finder.castView(view, R.id.loanActivity_label3, "field 'loanActivity_label3'");
    view = finder.findRequiredView(source, R.id.loanActivity_label4, "field 'loanActivity_label4'");
    target.loanActivity_label4 = finder.castView(view, R.id.loanActivity_label4, "field 'loanActivity_label4'");
    view = finder.findRequiredView(source, R.id.loanActivity_label5, "field 'loanActivity_label5'");
    target.loanActivity_label5 = finder.castView(view, R.id.loanActivity_label5, "field 'loanActivity_label5'");
    view = finder.findRequiredView(source, R.id.loanActivity_label6, "field 'loanActivity_label6'");
    target.loanActivity_label6 = finder.castView(view, R.id.loanActivity_label6, "field 'loanActivity_label6'");
    view = finder.findRequiredView(source, R.id.loanActivity_label7, "field 'loanActivity_label7'");
    target.loanActivity_label7 = finder.castView(view, R.id.loanActivity_label7, "field 'loanActivity_label7'");
    view = finder.findRequiredView(source, R.id.loanActivity_label8, "field 'loanActivity_label8'");
    target.loanActivity_label8 = finder.castView(view, R.id.loanActivity_label8, "field 'loanActivity_label8'");
    // Binds the status row, which setUIControl shows only outside add mode.
    view = finder.findRequiredView(source, R.id.loanActivity_status, "field 'loanActivity_status'");
    target.loanActivity_status = finder.castView(view, R.id.loanActivity_status, "field 'loanActivity_status'");
    // The layout id loanActivity_text9 maps to the field loanActivity_statusName, so the id and
    // the field name do not match. Renaming either side has to keep this mapping.
    view = finder.findRequiredView(source, R.id.loanActivity_text9, "field 'loanActivity_statusName'");
    target.loanActivity_statusName = finder.castView(view, R.id.loanActivity_text9, "field 'loanActivity_statusName'");
    // loanActivity_loan has no field, only the onLoan click method. That is why unbind below has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.loanActivity_loan, "method 'onLoan'");
    // Uses the same debouncing as the back view, so a rapid double tap on the loan view starts at
    // most one onLoan in that window.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onLoan();
      }
    });
  }

  /**
   * Sets to null each of the 40 fields assigned in bind, which drops the activity's references to
   * its views. After this runs, any code in the activity that touches a bound field gets a
   * NullPointerException. Nothing needs to be cleared for the loan view because it has no field.
   */
  @Override public void unbind(T target) {
    target.loanActivity_toolbar = null;
    target.loanActivity_title = null;
    target.loanActivity_back = null;
    target.loanActivity_apply = null;
    target.loanActivity_applyText = null;
    target.loanActivity_condition1 = null;
    target.loanActivity_condition2 = null;
    target.loanActivity_condition3 = null;
    target.loanActivity_condition4 = null;
    target.loanActivity_condition5 = null;
    target.loanActivity_condition6 = null;
    target.loanActivity_condition7 = null;
    target.loanActivity_condition8 = null;
    target.loanActivity_arrow1 = null;
    target.loanActivity_arrow2 = null;
    target.loanActivity_arrow3 = null;
    target.loanActivity_arrow4 = null;
    target.loanActivity_arrow5 = null;
    target.loanActivity_arrow6 = null;
    target.loanActivity_arrow7 = null;
    target.loanActivity_arrow8 = null;
    target.loanActivity_search = null;
    target.loanActivity_text1 = null;
    target.loanActivity_text2 = null;
    target.loanActivity_text3 = null;
    target.loanActivity_text4 = null;
    target.loanActivity_text5 = null;
    target.loanActivity_text6 = null;
    target.loanActivity_text7 = null;
    target.loanActivity_text8 = null;
    target.loanActivity_label1 = null;
    target.loanActivity_label2 = null;
    target.loanActivity_label3 = null;
    target.loanActivity_label4 = null;
    target.loanActivity_label5 = null;
    target.loanActivity_label6 = null;
    target.loanActivity_label7 = null;
    target.loanActivity_label8 = null;
    target.loanActivity_status = null;
    target.loanActivity_statusName = null;
  }
}
