/*
 * Binds the three views of MyAccountFidelityCardCB2DFragment from an inflated layout into its
 * fields, and clears them again on unbind.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.fidelitycard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class MyAccountFidelityCardCB2DFragment_ViewBinding implements Unbinder {

  private MyAccountFidelityCardCB2DFragment target;

  @UiThread
  public MyAccountFidelityCardCB2DFragment_ViewBinding(MyAccountFidelityCardCB2DFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted field name appears in that error.
    target.mFidCardNumberTextView = Utils.findRequiredViewAsType(source, R.id.my_account_fidelity_card_consult_card_number, "field 'mFidCardNumberTextView'", TextView.class);
    target.mFidCardCb2dImageView = Utils.findRequiredViewAsType(source, R.id.my_account_fidelity_card_consult_cb2d, "field 'mFidCardCb2dImageView'", ImageView.class);
    target.mFidCardLastUpdateInfoTextView = Utils.findRequiredViewAsType(source, R.id.my_account_fidelity_card_consult_last_update, "field 'mFidCardLastUpdateInfoTextView'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MyAccountFidelityCardCB2DFragment target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call is detected even if clearing stops partway.
    this.target = null;

    target.mFidCardNumberTextView = null;
    target.mFidCardCb2dImageView = null;
    target.mFidCardLastUpdateInfoTextView = null;
  }
}
