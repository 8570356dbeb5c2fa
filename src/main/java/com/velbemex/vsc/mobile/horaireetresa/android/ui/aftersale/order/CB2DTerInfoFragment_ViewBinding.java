/*
 * Connects CB2DTerInfoFragment to its layout: the constructor finds the title and text views for
 * the use and fare conditions in the source view and puts them in the fragment's fields. unbind
 * sets all four to null and works only once per binding, after which the fragment must not use
 * these views.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class CB2DTerInfoFragment_ViewBinding implements Unbinder {
  private CB2DTerInfoFragment target;

  @UiThread
  public CB2DTerInfoFragment_ViewBinding(CB2DTerInfoFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or is not a TextView, so the layout must contain all
    // four views.
    target.mConditionUseTitle = Utils.findRequiredViewAsType(source, R.id.fragment_cb2d_ter_info_condition_use_title, "field 'mConditionUseTitle'", TextView.class);
    target.mConditionUseText = Utils.findRequiredViewAsType(source, R.id.fragment_cb2d_ter_info_condition_use_text, "field 'mConditionUseText'", TextView.class);
    target.mConditionFareTitle = Utils.findRequiredViewAsType(source, R.id.fragment_cb2d_ter_info_condition_fare_title, "field 'mConditionFareTitle'", TextView.class);
    target.mConditionFareText = Utils.findRequiredViewAsType(source, R.id.fragment_cb2d_ter_info_condition_fare_text, "field 'mConditionFareText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CB2DTerInfoFragment target = this.target;
    // A second unbind throws because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConditionUseTitle = null;
    target.mConditionUseText = null;
    target.mConditionFareTitle = null;
    target.mConditionFareText = null;
  }
}
