/*
 * Binds the create-account Button of a ConfirmPushAccountFragment and clears it in unbind().
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;

public class ConfirmPushAccountFragment_ViewBinding implements Unbinder {
  private ConfirmPushAccountFragment target;

  public ConfirmPushAccountFragment_ViewBinding(final ConfirmPushAccountFragment target, View source) {
    this.target = target;
    View view;
    // Throws IllegalStateException if the id is missing under source or the view found there is
    // not a Button.
    view = Utils.findRequiredView(source, 2131755788, "field 'mCreateAccountButton'");
    target.mCreateAccountButton = Utils.castView(view, 2131755788, "field 'mCreateAccountButton'", android.widget.Button.class);
  }

  @Override
  public void unbind() {
    ConfirmPushAccountFragment target = this.target;
    // Because the first call nulls the target, any repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mCreateAccountButton = null;
  }
}
