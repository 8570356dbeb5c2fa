/*
 * Binds the ImageView used as the screen's background to mActivityImageBackground and nulls it in
 * unbind, with one lookup, one cast and no listeners.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class MyAccountChooseLocalizationActivity_ViewBinding implements Unbinder {
  private MyAccountChooseLocalizationActivity target;

  public MyAccountChooseLocalizationActivity_ViewBinding(final MyAccountChooseLocalizationActivity target, View source) {
    this.target = target;
    View view;
    // If the layout lacks this id, findRequiredView throws IllegalStateException with the field
    // description, so a layout change surfaces as a crash at bind time.
    view = Utils.findRequiredView(source, R.id.myaccount_localization_imageview_background, "field 'mActivityImageBackground'");
    target.mActivityImageBackground = Utils.castView(view, R.id.myaccount_localization_imageview_background, "field 'mActivityImageBackground'", android.widget.ImageView.class);
  }

  @Override
  public void unbind() {
    MyAccountChooseLocalizationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mActivityImageBackground = null;
  }
}
