/*
 * Binds the background ImageView of the localization-selection layout to the activity's
 * mActivityImageBackground, and unbind nulls it; construction needs the activity's layout already
 * set.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class InitialLocalizationSelectionActivity_ViewBinding implements Unbinder {
  private InitialLocalizationSelectionActivity target;

  public InitialLocalizationSelectionActivity_ViewBinding(final InitialLocalizationSelectionActivity target, View source) {
    this.target = target;
    View view;
    // Throws IllegalStateException naming the field when the layout lacks this id, and castView
    // throws likewise if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.activity_localization_background_image, "field 'mActivityImageBackground'");
    target.mActivityImageBackground = Utils.castView(view, R.id.activity_localization_background_image, "field 'mActivityImageBackground'", android.widget.ImageView.class);
  }

  @Override
  public void unbind() {
    InitialLocalizationSelectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mActivityImageBackground = null;
  }
}
