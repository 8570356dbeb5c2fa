/*
 * Binds the date and time selection views of JourneyDateSelectionActivity: two containers, the
 * outward and inward date selectors, the time picker with its title, and the validate button.
 * unbind nulls each of them and can run only once.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.DateSelectorView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.datepickers.TimePickerCustom;

public class JourneyDateSelectionActivity_ViewBinding implements Unbinder {
  private JourneyDateSelectionActivity target;

  @UiThread
  public JourneyDateSelectionActivity_ViewBinding(JourneyDateSelectionActivity target,
      View source) {
    this.target = target;

    // Fetched as a plain View with no type check, unlike the typed lookups below.
    target.mDateSelectorView = Utils.findRequiredView(source, R.id.date_selector_view, "field 'mDateSelectorView'");
    // Outward and inward dates each use their own DateSelectorView.
    target.outwardButton = Utils.findRequiredViewAsType(source, R.id.date_selector_outward, "field 'outwardButton'", DateSelectorView.class);
    target.inwardButton = Utils.findRequiredViewAsType(source, R.id.date_selector_inward, "field 'inwardButton'", DateSelectorView.class);
    // Like the date container, taken as a plain View with no type check.
    target.mTimeSelectorView = Utils.findRequiredView(source, R.id.time_selector_view, "field 'mTimeSelectorView'");
    target.mTimePicker = Utils.findRequiredViewAsType(source, R.id.timepicker_container, "field 'mTimePicker'", TimePickerCustom.class);
    target.mTimePickerTitle = Utils.findRequiredViewAsType(source, R.id.timepicker_title, "field 'mTimePickerTitle'", TextView.class);
    // The validate control is bound as a TextView, not a Button.
    target.mValidateButton = Utils.findRequiredViewAsType(source, R.id.journey_selection_validate_button, "field 'mValidateButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JourneyDateSelectionActivity target = this.target;
    // Throws if the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDateSelectorView = null;
    target.outwardButton = null;
    target.inwardButton = null;
    target.mTimeSelectorView = null;
    target.mTimePicker = null;
    target.mTimePickerTitle = null;
    target.mValidateButton = null;
  }
}
