/*
 * Binds five views of the loyalty card screen into fragment fields and nulls them on unbind: the
 * owner name, the card number, an image view, a last-update text and a delete button. Unbind may
 * run once per binding, because it clears target and then refuses to run again.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class MyAccountFidelityCardConsultFragment_ViewBinding implements Unbinder {
  private MyAccountFidelityCardConsultFragment target;

  public MyAccountFidelityCardConsultFragment_ViewBinding(final MyAccountFidelityCardConsultFragment target, View source) {
    this.target = target;
    View view;
    // Lookups go in the written order, not by id. The first missing or wrongly typed view throws,
    // so the fields after it stay unset.
    view = Utils.findRequiredView(source, 2131756005, "field 'mFidCardLastUpdateInfoTextView'");
    target.mFidCardLastUpdateInfoTextView = Utils.castView(view, 2131756005, "field 'mFidCardLastUpdateInfoTextView'", android.widget.TextView.class);
    // Cast to ImageView, so a subclass of ImageView in the layout is accepted as well.
    view = Utils.findRequiredView(source, 2131756003, "field 'mFidCardCb2dImageView'");
    target.mFidCardCb2dImageView = Utils.castView(view, 2131756003, "field 'mFidCardCb2dImageView'", android.widget.ImageView.class);
    view = Utils.findRequiredView(source, 2131756004, "field 'mFidCardDeleteButton'");
    target.mFidCardDeleteButton = Utils.castView(view, 2131756004, "field 'mFidCardDeleteButton'", android.widget.Button.class);
    view = Utils.findRequiredView(source, 2131756002, "field 'mFidCardNumberTextView'");
    target.mFidCardNumberTextView = Utils.castView(view, 2131756002, "field 'mFidCardNumberTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, 2131756001, "field 'mFidCardOwnerNameTextView'");
    target.mFidCardOwnerNameTextView = Utils.castView(view, 2131756001, "field 'mFidCardOwnerNameTextView'", android.widget.TextView.class);
  }

  @Override
  public void unbind() {
    MyAccountFidelityCardConsultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields is what makes the null check above reject a repeated
    // unbind.
    this.target = null;
    target.mFidCardLastUpdateInfoTextView = null;
    target.mFidCardCb2dImageView = null;
    target.mFidCardDeleteButton = null;
    target.mFidCardNumberTextView = null;
    target.mFidCardOwnerNameTextView = null;
  }
}
