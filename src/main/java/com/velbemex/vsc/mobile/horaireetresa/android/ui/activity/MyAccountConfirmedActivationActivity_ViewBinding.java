/*
 * Binds a background ImageView and a DialogCardView from the confirmed-activation layout to the
 * activity, in that order, and unbind nulls them in the same order.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.DialogCardView;

public class MyAccountConfirmedActivationActivity_ViewBinding implements Unbinder {
  private MyAccountConfirmedActivationActivity target;

  public MyAccountConfirmedActivationActivity_ViewBinding(final MyAccountConfirmedActivationActivity target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.myaccount_confirmedactivation_imageview_background, "field 'mActivityImageBackground'");
    target.mActivityImageBackground = Utils.castView(view, R.id.myaccount_confirmedactivation_imageview_background, "field 'mActivityImageBackground'", android.widget.ImageView.class);
    // castView expects the app's DialogCardView, so putting another view type at this id in the
    // layout makes binding throw.
    view = Utils.findRequiredView(source, R.id.myaccount_confirmedActivation_dialogview, "field 'mDialogCardView'");
    target.mDialogCardView = Utils.castView(view, R.id.myaccount_confirmedActivation_dialogview, "field 'mDialogCardView'", com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.DialogCardView.class);
  }

  @Override
  public void unbind() {
    MyAccountConfirmedActivationActivity target = this.target;
    // Guards against a double unbind: target is null after the first call, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mActivityImageBackground = null;
    target.mDialogCardView = null;
  }
}
