/*
 * Binds the waiting-activation dialog card and the background image to the activity's
 * mDialogCardView and mActivityBck, and unbind nulls both. Construction fails at once if either
 * view is missing or of the wrong type.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class MyAccountWaitingActivationActivity_ViewBinding implements Unbinder {
  private MyAccountWaitingActivationActivity target;

  public MyAccountWaitingActivationActivity_ViewBinding(final MyAccountWaitingActivationActivity target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.my_account_waiting_activation_dialog_card, "field 'mDialogCardView'");
    target.mDialogCardView = Utils.castView(view, R.id.my_account_waiting_activation_dialog_card, "field 'mDialogCardView'", com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.DialogCardView.class);
    // The quoted field description is used only in the exception message; the id alone selects the
    // view.
    view = Utils.findRequiredView(source, R.id.activity_image_background, "field 'mActivityBck'");
    target.mActivityBck = Utils.castView(view, R.id.activity_image_background, "field 'mActivityBck'", android.widget.ImageView.class);
  }

  @Override
  public void unbind() {
    MyAccountWaitingActivationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mDialogCardView = null;
    target.mActivityBck = null;
  }
}
