/*
 * Binds the single travel container of the basket details layout onto
 * BasketDetailsFragment.mTravelContainer, requiring a ViewGroup at that id, and nulls it in
 * unbind.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;

public class BasketDetailsFragment_ViewBinding implements Unbinder {
  private BasketDetailsFragment target;

  public BasketDetailsFragment_ViewBinding(final BasketDetailsFragment target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, 2131755729, "field 'mTravelContainer'");
    target.mTravelContainer = Utils.castView(view, 2131755729, "field 'mTravelContainer'", android.view.ViewGroup.class);
  }

  @Override
  public void unbind() {
    BasketDetailsFragment target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mTravelContainer = null;
  }
}
