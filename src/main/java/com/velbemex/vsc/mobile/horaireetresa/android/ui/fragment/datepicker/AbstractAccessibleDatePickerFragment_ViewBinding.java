/*
 * Binds the five views of AbstractAccessibleDatePickerFragment to the inflated layout and clears
 * them in unbind. Because it binds to the abstract type, it serves every subclass instance passed
 * in.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.datepicker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class AbstractAccessibleDatePickerFragment_ViewBinding implements Unbinder {
  private AbstractAccessibleDatePickerFragment target;

  @UiThread
  public AbstractAccessibleDatePickerFragment_ViewBinding(AbstractAccessibleDatePickerFragment target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or the view has another
    // type, so the layout must contain all five ids.
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.date_picker_accessible_title, "field 'mTitleTextView'", TextView.class);
    target.mDateButton = Utils.findRequiredViewAsType(source, R.id.date_picker_accessible_date_button, "field 'mDateButton'", Button.class);
    target.mTimeButton = Utils.findRequiredViewAsType(source, R.id.date_picker_accessible_time_button, "field 'mTimeButton'", Button.class);
    target.mInwardButton = Utils.findRequiredViewAsType(source, R.id.date_picker_accessible_inward_button, "field 'mInwardButton'", Button.class);
    target.mValidateButton = Utils.findRequiredViewAsType(source, R.id.date_picker_accessible_validate_button, "field 'mValidateButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbstractAccessibleDatePickerFragment target = this.target;
    // Bindings can be cleared only once; a repeat call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.mDateButton = null;
    target.mTimeButton = null;
    target.mInwardButton = null;
    target.mValidateButton = null;
  }
}
