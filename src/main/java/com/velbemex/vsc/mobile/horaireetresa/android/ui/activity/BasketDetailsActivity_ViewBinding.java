/*
 * Attaches BasketDetailsActivity's parent layout to mParentLayout from the source view, and unbind
 * releases it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class BasketDetailsActivity_ViewBinding implements Unbinder {
  private BasketDetailsActivity target;

  public BasketDetailsActivity_ViewBinding(final BasketDetailsActivity target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.basket_details_parent, "field 'mParentLayout'");
    target.mParentLayout = view;
  }

  @Override
  public void unbind() {
    BasketDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mParentLayout = null;
  }
}
