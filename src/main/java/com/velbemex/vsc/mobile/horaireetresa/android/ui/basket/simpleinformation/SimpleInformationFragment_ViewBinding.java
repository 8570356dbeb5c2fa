/*
 * Binds the three TextView fields of SimpleInformationFragment to their views by id, and clears
 * them again on unbind. The constructor fails if any id is missing or has the wrong type; a second
 * unbind throws instead of silently passing.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.simpleinformation;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class SimpleInformationFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind call; null marks the bindings as
   * already released.
   */
  private SimpleInformationFragment target;

  public SimpleInformationFragment_ViewBinding(SimpleInformationFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the view is absent, and the quoted field name appears in
    // that error message.
    target.mTextWarning = Utils.findRequiredViewAsType(source, R.id.simple_information_warning, "field 'mTextWarning'", TextView.class);
    target.mSubtext = Utils.findRequiredViewAsType(source, R.id.simple_information_subtext, "field 'mSubtext'", TextView.class);
    target.mOverBookingHeadLine = Utils.findRequiredViewAsType(source, R.id.simple_information_overbooking_headline, "field 'mOverBookingHeadLine'", TextView.class);
  }

  @Override
  public void unbind() {
    SimpleInformationFragment target = this.target;
    // Releasing twice is treated as an error; the target is cleared before the fields so that
    // later calls fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextWarning = null;
    target.mSubtext = null;
    target.mOverBookingHeadLine = null;
  }
}
