/*
 * Binds five views of the credit card entry form into the fragment and nulls them on unbind: the
 * two expiry spinners, a create button, the card number input layout and a view group named for
 * Amex. The number field is bound as its TextInputLayout wrapper, not as the text field inside it.
 * The fragment therefore gets the design library layout that wraps an inner text field and can
 * show an error.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;

public class MyAccountCreditCardCreateFragment_ViewBinding implements Unbinder {
  private MyAccountCreditCardCreateFragment target;

  public MyAccountCreditCardCreateFragment_ViewBinding(final MyAccountCreditCardCreateFragment target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, 2131756397, "field 'mCreditCardExpirationYearSpinner'");
    target.mCreditCardExpirationYearSpinner = Utils.castView(view, 2131756397, "field 'mCreditCardExpirationYearSpinner'", android.widget.Spinner.class);
    view = Utils.findRequiredView(source, 2131755990, "field 'mCreditCardCreateButton'");
    target.mCreditCardCreateButton = Utils.castView(view, 2131755990, "field 'mCreditCardCreateButton'", android.widget.Button.class);
    view = Utils.findRequiredView(source, 2131756394, "field 'mCreditCardNumberTextInputLayout'");
    target.mCreditCardNumberTextInputLayout = Utils.castView(view, 2131756394, "field 'mCreditCardNumberTextInputLayout'", android.support.design.widget.TextInputLayout.class);
    // Bound as a plain ViewGroup, so any container class in the layout passes the cast.
    view = Utils.findRequiredView(source, 2131756870, "field 'mAmexViewGroup'");
    target.mAmexViewGroup = Utils.castView(view, 2131756870, "field 'mAmexViewGroup'", android.view.ViewGroup.class);
    view = Utils.findRequiredView(source, 2131756396, "field 'mCreditCardExpirationMonthSpinner'");
    target.mCreditCardExpirationMonthSpinner = Utils.castView(view, 2131756396, "field 'mCreditCardExpirationMonthSpinner'", android.widget.Spinner.class);
  }

  @Override
  public void unbind() {
    MyAccountCreditCardCreateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is cleared first so that a second unbind throws instead of running again.
    this.target = null;
    target.mCreditCardExpirationYearSpinner = null;
    target.mCreditCardCreateButton = null;
    target.mCreditCardNumberTextInputLayout = null;
    target.mAmexViewGroup = null;
    target.mCreditCardExpirationMonthSpinner = null;
  }
}
