/*
 * Binds CB2DTerInfoFragment's four TextView fields to views found by id in the given root view,
 * and clears them again on unbind. Each lookup is required, so a missing id or a wrong view type
 * makes construction fail.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.cb2d;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class CB2DTerInfoFragment_ViewBinding implements Unbinder {
  private CB2DTerInfoFragment target;

  @UiThread
  public CB2DTerInfoFragment_ViewBinding(CB2DTerInfoFragment target, View source) {
    this.target = target;

    target.mConditionUseTitle = Utils.findRequiredViewAsType(source, R.id.fragment_cb2d_ter_info_condition_use_title, "field 'mConditionUseTitle'", TextView.class);
    target.mConditionUseText = Utils.findRequiredViewAsType(source, R.id.fragment_cb2d_ter_info_condition_use_text, "field 'mConditionUseText'", TextView.class);
    target.mConditionFareTitle = Utils.findRequiredViewAsType(source, R.id.fragment_cb2d_ter_info_condition_fare_title, "field 'mConditionFareTitle'", TextView.class);
    target.mConditionFareText = Utils.findRequiredViewAsType(source, R.id.fragment_cb2d_ter_info_condition_fare_text, "field 'mConditionFareText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CB2DTerInfoFragment target = this.target;
    // Clearing target first makes the binding single-use: a second unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConditionUseTitle = null;
    target.mConditionUseText = null;
    target.mConditionFareTitle = null;
    target.mConditionFareText = null;
  }
}
