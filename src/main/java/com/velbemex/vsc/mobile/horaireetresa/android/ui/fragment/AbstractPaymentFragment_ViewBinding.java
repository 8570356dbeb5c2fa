/*
 * Binds six views of a payment layout onto AbstractPaymentFragment's fields by id and releases
 * them again in unbind. The constructor needs an inflated layout holding all six ids, and unbind
 * may run only once.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;

// Generated code from Butter Knife. Do not modify!
public class AbstractPaymentFragment_ViewBinding implements Unbinder {
  private AbstractPaymentFragment target;

  public AbstractPaymentFragment_ViewBinding(final AbstractPaymentFragment target, View source) {
    this.target = target;
    View view;
    // findRequiredView throws IllegalStateException when no view has the id, quoting this
    // description; castView throws when the view found is not of the given class.
    view = Utils.findRequiredView(source, 2131755889, "field 'mConfirmButton'");
    target.mConfirmButton = Utils.castView(view, 2131755889, "field 'mConfirmButton'", android.widget.Button.class);
    view = Utils.findRequiredView(source, 2131756386, "field 'paymentConcurContainer'");
    target.paymentConcurContainer = Utils.castView(view, 2131756386, "field 'paymentConcurContainer'", android.support.v7.widget.CardView.class);
    view = Utils.findRequiredView(source, 2131756387, "field 'sendToConcurSwitch'");
    target.sendToConcurSwitch = Utils.castView(view, 2131756387, "field 'sendToConcurSwitch'", com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.SwitchCompatibility.class);
    view = Utils.findRequiredView(source, 2131756384, "field 'mAddVoucher'");
    target.mAddVoucher = Utils.castView(view, 2131756384, "field 'mAddVoucher'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, 2131756385, "field 'mResetVoucher'");
    target.mResetVoucher = Utils.castView(view, 2131756385, "field 'mResetVoucher'", android.widget.Button.class);
    view = Utils.findRequiredView(source, 2131756383, "field 'mAddVoucherContainer'");
    target.mAddVoucherContainer = Utils.castView(view, 2131756383, "field 'mAddVoucherContainer'", android.support.v7.widget.CardView.class);
  }

  @Override
  public void unbind() {
    AbstractPaymentFragment target = this.target;
    // The first call nulls target, so a second call throws here. The fields are then nulled so
    // that the fragment keeps no views of a destroyed layout.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mConfirmButton = null;
    target.paymentConcurContainer = null;
    target.sendToConcurSwitch = null;
    target.mAddVoucher = null;
    target.mResetVoucher = null;
    target.mAddVoucherContainer = null;
  }
}
