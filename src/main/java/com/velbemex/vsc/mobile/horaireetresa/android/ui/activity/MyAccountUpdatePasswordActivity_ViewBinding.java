/*
 * Binds the activity_image_background ImageView to mActivityImageBackground and nulls it on
 * unbind; the activity's layout must already be set when the constructor runs.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class MyAccountUpdatePasswordActivity_ViewBinding implements Unbinder {
  private MyAccountUpdatePasswordActivity target;

  public MyAccountUpdatePasswordActivity_ViewBinding(final MyAccountUpdatePasswordActivity target, View source) {
    this.target = target;
    View view;
    // Throws IllegalStateException naming the field when no view has this id in the source
    // hierarchy.
    view = Utils.findRequiredView(source, R.id.activity_image_background, "field 'mActivityImageBackground'");
    // The cast is checked against ImageView, so changing the layout's widget type breaks binding.
    target.mActivityImageBackground = Utils.castView(view, R.id.activity_image_background,
            "field 'mActivityImageBackground'", android.widget.ImageView.class);
  }

  @Override
  public void unbind() {
    MyAccountUpdatePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mActivityImageBackground = null;
  }
}
