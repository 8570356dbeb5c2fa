/*
 * Binds a ConfirmSaveCreditCardFragment's label TextView, ProgressBar and save Button by numeric
 * id, and nulls them in unbind().
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;

public class ConfirmSaveCreditCardFragment_ViewBinding implements Unbinder {
  private ConfirmSaveCreditCardFragment target;

  public ConfirmSaveCreditCardFragment_ViewBinding(final ConfirmSaveCreditCardFragment target, View source) {
    this.target = target;
    View view;
    // The lookups do not follow the numeric order of the ids. Each binding is independent, so
    // reordering them changes only which failure is reported first.
    view = Utils.findRequiredView(source, 2131755791, "field 'mSavingPaymentInfoLabel'");
    target.mSavingPaymentInfoLabel = Utils.castView(view, 2131755791, "field 'mSavingPaymentInfoLabel'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, 2131755789, "field 'mSavingPaymentProgressBar'");
    target.mSavingPaymentProgressBar = Utils.castView(view, 2131755789, "field 'mSavingPaymentProgressBar'", android.widget.ProgressBar.class);
    view = Utils.findRequiredView(source, 2131755790, "field 'mSavePaymentButton'");
    target.mSavePaymentButton = Utils.castView(view, 2131755790, "field 'mSavePaymentButton'", android.widget.Button.class);
  }

  @Override
  public void unbind() {
    ConfirmSaveCreditCardFragment target = this.target;
    // A second unbind() throws, because the first one sets this.target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mSavingPaymentInfoLabel = null;
    target.mSavingPaymentProgressBar = null;
    // Only the three fields set in the constructor are cleared here.
    target.mSavePaymentButton = null;
  }
}
