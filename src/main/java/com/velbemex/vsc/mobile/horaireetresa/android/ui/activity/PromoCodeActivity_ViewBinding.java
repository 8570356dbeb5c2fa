/*
 * Looks up the promo code screen's root layout in source, checks that it is a FrameLayout and
 * stores it on the activity; unbind clears that field again.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.FrameLayout;

public class PromoCodeActivity_ViewBinding implements Unbinder {
  private PromoCodeActivity target;

  public PromoCodeActivity_ViewBinding(final PromoCodeActivity target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, 2131755281, "field 'mRootLayout'");
    target.mRootLayout = Utils.castView(view, 2131755281, "field 'mRootLayout'", android.widget.FrameLayout.class);
  }

  @Override
  public void unbind() {
    PromoCodeActivity target = this.target;
    // A null target means unbind already ran, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mRootLayout = null;
  }
}
