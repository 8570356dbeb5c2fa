/*
 * Binds a DialogCardView and the activity_image_background ImageView to the confirmation activity,
 * card first, and unbind nulls them in the same order.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class MyAccountUpdatePasswordConfirmation_ViewBinding implements Unbinder {
  private MyAccountUpdatePasswordConfirmation target;

  public MyAccountUpdatePasswordConfirmation_ViewBinding(final MyAccountUpdatePasswordConfirmation target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.dialog_card, "field 'mDialogCardView'");
    // castView expects the app's DialogCardView at dialog_card; any other class there makes the
    // constructor throw.
    target.mDialogCardView = Utils.castView(view, R.id.dialog_card, "field 'mDialogCardView'", com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.DialogCardView.class);
    view = Utils.findRequiredView(source, R.id.activity_image_background, "field 'mActivityImageBackground'");
    target.mActivityImageBackground = Utils.castView(view, R.id.activity_image_background,
            "field 'mActivityImageBackground'", android.widget.ImageView.class);
  }

  @Override
  public void unbind() {
    MyAccountUpdatePasswordConfirmation target = this.target;
    // Once target is null a further unbind throws, so the two fields are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mDialogCardView = null;
    target.mActivityImageBackground = null;
  }
}
