/*
 * Connects MDRJInsuranceActivity's view fields and click handlers to its inflated layout through
 * ButterKnife. bind looks each resource ID up in source, which is the activity itself when
 * ButterKnife.bind(this) is called after setContentView. It casts each view to the field's type
 * and stores it on target. Three views also get debounced click listeners that call onBack,
 * onInsurance and onMyApply. unbind, reached through ButterKnife.unbind in onDestroy, nulls every
 * field that bind assigned, and the fields stay null until bind has run.
 */
package com.lorsatec.mall.mdrj.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lorsatec.mall.mdrj.R;

/**
 * T is bounded by MDRJInsuranceActivity so its screen-specific fields and handler methods can be
 * reached directly. Those members must stay non-private, because this class only shares the
 * package, not the class body.
 */
public class MDRJInsuranceActivity$$ViewBinder<T extends MDRJInsuranceActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * finder hides where views come from; for an activity source it searches the content view. One
   * local, view, is reused for each lookup. Every lookup is required, so an ID missing from the
   * current layout throws here at bind time rather than leaving a null field to fail later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description only appears in the exception message when the ID is absent, naming
    // the member that needed the view.
    view = finder.findRequiredView(source, R.id.mdrjinsuranceActivity_toolbar, "field 'mdrjinsuranceActivity_toolbar'");
    // castView checks the found view against the field's declared type, Toolbar here, and throws
    // with the same description if the layout holds a different widget class.
    target.mdrjinsuranceActivity_toolbar = finder.castView(view, R.id.mdrjinsuranceActivity_toolbar, "field 'mdrjinsuranceActivity_toolbar'");
    view = finder.findRequiredView(source, R.id.mdrjinsuranceActivity_title, "field 'mdrjinsuranceActivity_title'");
    target.mdrjinsuranceActivity_title = finder.castView(view, R.id.mdrjinsuranceActivity_title, "field 'mdrjinsuranceActivity_title'");
    // The back view feeds both a field and the onBack handler, so its description names both. The
    // listener below is attached to the same view object after the field is set.
    view = finder.findRequiredView(source, R.id.mdrjinsuranceActivity_back, "field 'mdrjinsuranceActivity_back' and method 'onBack'");
    target.mdrjinsuranceActivity_back = finder.castView(view, R.id.mdrjinsuranceActivity_back, "field 'mdrjinsuranceActivity_back'");
    // DebouncingOnClickListener drops a click that arrives before its re-enable has been posted
    // back on the main thread, so a quick double tap calls onBack once. The anonymous class
    // captures target, which is why the parameter is final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBack();
      }
    });
    // The eight arrow TextViews are looked up in order 1 to 8. initView later gives them an icon
    // typeface, and setUIControl hides arrows 1 to 7 in view mode.
    view = finder.findRequiredView(source, R.id.mdrjinsuranceActivity_arrow1, "field 'mdrjinsuranceActivity_arrow1'");
    target.mdrjinsuranceActivity_arrow1 = finder.castView(view, R.id.mdrjinsuranceActivity_arrow1, "field 'mdrjinsuranceActivity_arrow1'");
    view = finder.findRequiredView(source, R.id.mdrjinsuranceActivity_arrow2, "field 'mdrjinsuranceActivity_arrow2'");
    target.mdrjinsuranceActivity_arrow2 = finder.castView(view, R.id.mdrjinsuranceActivity_arrow2, "field 'mdrjinsuranceActivity_arrow2'");
    view = finder.findRequiredView(source, R.id.mdrjinsuranceActivity_arrow3, "field 'mdrjinsuranceActivity_arrow3'");
    target.mdrjinsuranceActivity_arrow3 = finder.castView(view, R.id.mdrjinsuranceActivity_arrow3, "field 'mdrjinsuranceActivity_arrow3'");
    view = finder.findRequiredView(source, R.id.mdrjinsuranceActivity_arrow4, "field 'mdrjinsuranceActivity_arrow4'");
    target.mdrjinsuranceActivity_arrow4 = finder.castView(view, R.id.mdrjinsuranceActivity_arrow4, "field 'mdrjinsuranceActivity_arrow4'");
    view = finder.findRequiredView(source, R.id.mdrjinsuranceActivity_arrow5, "field 'mdrjinsuranceActivity_arrow5'");
    target.mdrjinsuranceActivity_arrow5 = finder.castView(view, R.id.mdrjinsuranceActivity_arrow5, "field 'mdrjinsuranceActivity_arrow5'");
    view = finder.findRequiredView(source, R.id.mdrjinsuranceActivity_arrow6, "field 'mdrjinsuranceActivity_arrow6'");
    target.mdrjinsuranceActivity_arrow6 = finder.castView(view, R.id.mdrjinsuranceActivity_arrow6, "field 'mdrjinsuranceActivity_arrow6'");
    view = finder.findRequiredView(source, R.id.mdrjinsuranceActivity_arrow7, "field 'mdrjinsuranceActivity_arrow7'");
    target.mdrjinsuranceActivity_arrow7 = finder.castView(view, R.id.mdrjinsuranceActivity_arrow7, "field 'mdrjinsuranceActivity_arrow7'");
    view = finder.findRequiredView(source, R.id.mdrjinsuranceActivity_arrow8, "field 'mdrjinsuranceActivity_arrow8'");
    target.mdrjinsuranceActivity_arrow8 = finder.castView(view, R.id.mdrjinsuranceActivity_arrow8, "field 'mdrjinsuranceActivity_arrow8'");
    // Conditions 1 to 8 are the tappable rows. Their clicks are not wired here; initView registers
    // the activity itself as their OnClickListener.
    view = finder.findRequiredView(source, R.id.mdrjinsuranceActivity_condition1, "field 'mdrjinsuranceActivity_condition1'");
    target.mdrjinsuranceActivity_condition1 = finder.castView(view, R.id.mdrjinsuranceActivity_condition1, "field 'mdrjinsuranceActivity_condition1'");
    view = finder.findRequiredView(source, R.id.mdrjinsuranceActivity_condition2, "field 'mdrjinsuranceActivity_condition2'");
    target.mdrjinsuranceActivity_condition2 = finder.castView(view, R.id.mdrjinsuranceActivity_condition2, "field 'mdrjinsuranceActivity_condition2'");
    view = finder.findRequiredView(source, R.id.mdrjinsuranceActivity_condition3, "field 'mdrjinsuranceActivity_condition3'");
    target.mdrjinsuranceActivity_condition3 = finder.castView(view, R.id.mdrjinsuranceActivity_condition3, "field 'mdrjinsuranceActivity_condition3'");
    view = finder.findRequiredView(source, R.id.mdrjinsuranceActivity_condition4, "field 'mdrjinsuranceActivity_condition4'");
    target.mdrjinsuranceActivity_condition4 = finder.castView(view, R.id.mdrjinsuranceActivity_condition4, "field 'mdrjinsuranceActivity_condition4'");
    view = finder.findRequiredView(source, R.id.mdrjinsuranceActivity_condition5, "field 'mdrjinsuranceActivity_condition5'");
    target.mdrjinsuranceActivity_condition5 = finder.castView(view, R.id.mdrjinsuranceActivity_condition5, "field 'mdrjinsuranceActivity_condition5'");
    view = finder.findRequiredView(source, R.id.mdrjinsuranceActivity_condition6, "field 'mdrjinsuranceActivity_condition6'");
    target.mdrjinsuranceActivity_condition6 = finder.castView(view, R.id.mdrjinsuranceActivity_condition6, "field 'mdrjinsuranceActivity_condition6'");
    view = finder.findRequiredView(source, R.id.mdrjinsuranceActivity_condition7, "field 'mdrjinsuranceActivity_condition7'");
    target.mdrjinsuranceActivity_condition7 = finder.castView(view, R.id.mdrjinsuranceActivity_condition7, "field 'mdrjinsuranceActivity_condition7'");
    view = finder.findRequiredView(source, R.id.mdrjinsuranceActivity_condition8, "field 'mdrjinsuranceActivity_condition8'");
    target.mdrjinsuranceActivity_condition8 = finder.castView(view, R.id.mdrjinsuranceActivity_condition8, "field 'mdrjinsuranceActivity_condition8'");
    // Labels 1 to 8 hold each row's caption, which edit sends to the editor screen as its title.
    view = finder.findRequiredView(source, R.id.mdrjinsuranceActivity_label1, "field 'mdrjinsuranceActivity_label1'");
    target.mdrjinsuranceActivity_label1 = finder.castView(view, R.id.mdrjinsuranceActivity_label1, "field 'mdrjinsuranceActivity_label1'");
    view = finder.findRequiredView(source, R.id.mdrjinsuranceActivity_label2, "field 'mdrjinsuranceActivity_label2'");
    target.mdrjinsuranceActivity_label2 = finder.castView(view, R.id.mdrjinsuranceActivity_label2, "field 'mdrjinsuranceActivity_label2'");
    view = finder.findRequiredView(source, R.id.mdrjinsuranceActivity_label3, "field 'mdrjinsuranceActivity_label3'");
    target.mdrjinsuranceActivity_label3 = finder.castView(view, R.id.mdrjinsuranceActivity_label3, "field 'mdrjinsuranceActivity_label3'");
    view = finder.findRequiredView(source, R.id.mdrjinsuranceActivity_label4, "field 'mdrjinsuranceActivity_label4'");
    target.mdrjinsuranceActivity_label4 = finder.castView(view, R.id.mdrjinsuranceActivity_label4, "field 'mdrjinsuranceActivity_label4'");
    view = finder.findRequiredView(source, R.id.mdrjinsuranceActivity_label5, "field 'mdrjinsuranceActivity_label5'");
    target.mdrjinsuranceActivity_label5 = finder.castView(view, R.id.mdrjinsuranceActivity_label5, "field 'mdrjinsuranceActivity_label5'");
    view = finder.findRequiredView(source, R.id.mdrjinsuranceActivity_label6, "field 'mdrjinsuranceActivity_label6'");
    target.mdrjinsuranceActivity_label6 = finder.castView(view, R.id.mdrjinsuranceActivity_label6, "field 'mdrjinsuranceActivity_label6'");
    view = finder.findRequiredView(source, R.id.mdrjinsuranceActivity_label7, "field 'mdrjinsuranceActivity_label7'");
    target.mdrjinsuranceActivity_label7 = finder.castView(view, R.id.mdrjinsuranceActivity_label7, "field 'mdrjinsuranceActivity_label7'");
    view = finder.findRequiredView(source, R.id.mdrjinsuranceActivity_label8, "field 'mdrjinsuranceActivity_label8'");
    target.mdrjinsuranceActivity_label8 = finder.castView(view, R.id.mdrjinsuranceActivity_label8, "field 'mdrjinsuranceActivity_label8'");
    // Texts 1 to 8 hold the row values. text6 and text8 also carry view tags that the activity
    // reads when submitting and when opening editors.
    view = finder.findRequiredView(source, R.id.mdrjinsuranceActivity_text1, "field 'mdrjinsuranceActivity_text1'");
    target.mdrjinsuranceActivity_text1 = finder.castView(view, R.id.mdrjinsuranceActivity_text1, "field 'mdrjinsuranceActivity_text1'");
    view = finder.findRequiredView(source, R.id.mdrjinsuranceActivity_text2, "field 'mdrjinsuranceActivity_text2'");
    target.mdrjinsuranceActivity_text2 = finder.castView(view, R.id.mdrjinsuranceActivity_text2, "field 'mdrjinsuranceActivity_text2'");
    view = finder.findRequiredView(source, R.id.mdrjinsuranceActivity_text3, "field 'mdrjinsuranceActivity_text3'");
    target.mdrjinsuranceActivity_text3 = finder.castView(view, R.id.mdrjinsuranceActivity_text3, "field 'mdrjinsuranceActivity_text3'");
    view = finder.findRequiredView(source, R.id.mdrjinsuranceActivity_text4, "field 'mdrjinsuranceActivity_text4'");
    target.mdrjinsuranceActivity_text4 = finder.castView(view, R.id.mdrjinsuranceActivity_text4, "field 'mdrjinsuranceActivity_text4'");
    view = finder.findRequiredView(source, R.id.mdrjinsuranceActivity_text5, "field 'mdrjinsuranceActivity_text5'");
    target.mdrjinsuranceActivity_text5 = finder.castView(view, R.id.mdrjinsuranceActivity_text5, "field 'mdrjinsuranceActivity_text5'");
    view = finder.findRequiredView(source, R.id.mdrjinsuranceActivity_text6, "field 'mdrjinsuranceActivity_text6'");
    target.mdrjinsuranceActivity_text6 = finder.castView(view, R.id.mdrjinsuranceActivity_text6, "field 'mdrjinsuranceActivity_text6'");
    view = finder.findRequiredView(source, R.id.mdrjinsuranceActivity_text7, "field 'mdrjinsuranceActivity_text7'");
    target.mdrjinsuranceActivity_text7 = finder.castView(view, R.id.mdrjinsuranceActivity_text7, "field 'mdrjinsuranceActivity_text7'");
    view = finder.findRequiredView(source, R.id.mdrjinsuranceActivity_text8, "field 'mdrjinsuranceActivity_text8'");
    target.mdrjinsuranceActivity_text8 = finder.castView(view, R.id.mdrjinsuranceActivity_text8, "field 'mdrjinsuranceActivity_text8'");
    // search later gets an icon typeface. status is the status row and is shown only in view mode.
    view = finder.findRequiredView(source, R.id.mdrjinsuranceActivity_applyText, "field 'mdrjinsuranceActivity_applyText'");
    target.mdrjinsuranceActivity_applyText = finder.castView(view, R.id.mdrjinsuranceActivity_applyText, "field 'mdrjinsuranceActivity_applyText'");
    view = finder.findRequiredView(source, R.id.mdrjinsuranceActivity_search, "field 'mdrjinsuranceActivity_search'");
    target.mdrjinsuranceActivity_search = finder.castView(view, R.id.mdrjinsuranceActivity_search, "field 'mdrjinsuranceActivity_search'");
    view = finder.findRequiredView(source, R.id.mdrjinsuranceActivity_status, "field 'mdrjinsuranceActivity_status'");
    target.mdrjinsuranceActivity_status = finder.castView(view, R.id.mdrjinsuranceActivity_status, "field 'mdrjinsuranceActivity_status'");
    // The ID and the field name differ here: the view with ID mdrjinsuranceActivity_text9 is
    // stored in mdrjinsuranceActivity_statusName. Renaming either side must keep this pairing.
    view = finder.findRequiredView(source, R.id.mdrjinsuranceActivity_text9, "field 'mdrjinsuranceActivity_statusName'");
    target.mdrjinsuranceActivity_statusName = finder.castView(view, R.id.mdrjinsuranceActivity_text9, "field 'mdrjinsuranceActivity_statusName'");
    // This view and the one at the apply ID have no field, only a listener. unbind therefore has
    // nothing to clear for them, and their listeners stay on the views.
    view = finder.findRequiredView(source, R.id.mdrjinsuranceActivity_insurance, "method 'onInsurance'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // onInsurance either finishes the screen or validates and submits the form, depending on
        // the activity's mode.
        target.onInsurance();
      }
    });
    // Starts the list screen through onMyApply. Debouncing keeps a fast double tap from starting
    // that activity twice.
    view = finder.findRequiredView(source, R.id.mdrjinsuranceActivity_apply, "method 'onMyApply'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onMyApply();
      }
    });
  }

  /**
   * Clears exactly the fields set in bind, in the same grouping. Any later read of these fields
   * from the activity sees null. The click listeners are not removed and stay attached to the
   * views.
   */
  @Override public void unbind(T target) {
    target.mdrjinsuranceActivity_toolbar = null;
    target.mdrjinsuranceActivity_title = null;
    target.mdrjinsuranceActivity_back = null;
    target.mdrjinsuranceActivity_arrow1 = null;
    target.mdrjinsuranceActivity_arrow2 = null;
    target.mdrjinsuranceActivity_arrow3 = null;
    target.mdrjinsuranceActivity_arrow4 = null;
    target.mdrjinsuranceActivity_arrow5 = null;
    target.mdrjinsuranceActivity_arrow6 = null;
    target.mdrjinsuranceActivity_arrow7 = null;
    target.mdrjinsuranceActivity_arrow8 = null;
    target.mdrjinsuranceActivity_condition1 = null;
    target.mdrjinsuranceActivity_condition2 = null;
    target.mdrjinsuranceActivity_condition3 = null;
    target.mdrjinsuranceActivity_condition4 = null;
    target.mdrjinsuranceActivity_condition5 = null;
    target.mdrjinsuranceActivity_condition6 = null;
    target.mdrjinsuranceActivity_condition7 = null;
    target.mdrjinsuranceActivity_condition8 = null;
    target.mdrjinsuranceActivity_label1 = null;
    target.mdrjinsuranceActivity_label2 = null;
    target.mdrjinsuranceActivity_label3 = null;
    target.mdrjinsuranceActivity_label4 = null;
    target.mdrjinsuranceActivity_label5 = null;
    target.mdrjinsuranceActivity_label6 = null;
    target.mdrjinsuranceActivity_label7 = null;
    target.mdrjinsuranceActivity_label8 = null;
    target.mdrjinsuranceActivity_text1 = null;
    target.mdrjinsuranceActivity_text2 = null;
    target.mdrjinsuranceActivity_text3 = null;
    target.mdrjinsuranceActivity_text4 = null;
    target.mdrjinsuranceActivity_text5 = null;
    target.mdrjinsuranceActivity_text6 = null;
    target.mdrjinsuranceActivity_text7 = null;
    target.mdrjinsuranceActivity_text8 = null;
    target.mdrjinsuranceActivity_applyText = null;
    target.mdrjinsuranceActivity_search = null;
    target.mdrjinsuranceActivity_status = null;
    // statusName is the field bound to the text9 ID, so it is cleared here rather than next to the
    // numbered text fields.
    target.mdrjinsuranceActivity_statusName = null;
  }
}
