/*
 * Binds three views of ConfirmActivity by integer ids, two as plain Views and one as a Button, and
 * clears them together in unbind.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;

public class ConfirmActivity_ViewBinding implements Unbinder {
  private ConfirmActivity target;

  public ConfirmActivity_ViewBinding(final ConfirmActivity target, View source) {
    this.target = target;
    View view;
    // The quoted field text appears only in the exception thrown when an id is not found under
    // source.
    view = Utils.findRequiredView(source, 2131755240, "field 'mConfirmPushPlaceholder'");
    target.mConfirmPushPlaceholder = view;
    view = Utils.findRequiredView(source, 2131755282, "field 'mRootLayout'");
    target.mRootLayout = view;
    // castView requires a Button here, and any other view type under that id throws at bind time.
    view = Utils.findRequiredView(source, 2131755242, "field 'mSatisfactionPollButton'");
    target.mSatisfactionPollButton = Utils.castView(view, 2131755242, "field 'mSatisfactionPollButton'", android.widget.Button.class);
  }

  @Override
  public void unbind() {
    ConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mConfirmPushPlaceholder = null;
    target.mRootLayout = null;
    target.mSatisfactionPollButton = null;
  }
}
