/*
 * Binds the card payment form of a StandardPaymentFragment, building on the parent payment
 * binding, and later releases it. The constructor first runs the parent binding's constructor. It
 * then looks up each required view by resource id in the source root and casts it to the type of
 * the field it fills. unbind clears this class's fields and only then calls the parent's unbind,
 * so teardown runs in the reverse order of setup.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;

public class StandardPaymentFragment_ViewBinding extends com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.AbstractPaymentFragment_ViewBinding {
  /**
   * The fragment that receives the views. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private StandardPaymentFragment target;

  public StandardPaymentFragment_ViewBinding(final StandardPaymentFragment target, View source) {
    super(target, source);
    this.target = target;
    View view;
    // findRequiredView throws IllegalStateException, with the quoted field name in its message,
    // when the id is absent from the layout. castView throws the same way when the view found has
    // a different class.
    view = Utils.findRequiredView(source, 2131756290, "field 'mCryptoTextInputLayout'");
    target.mCryptoTextInputLayout = Utils.castView(view, 2131756290, "field 'mCryptoTextInputLayout'", android.support.design.widget.TextInputLayout.class);
    view = Utils.findRequiredView(source, 2131756287, "field 'mCardNumberTextInputLayout'");
    target.mCardNumberTextInputLayout = Utils.castView(view, 2131756287, "field 'mCardNumberTextInputLayout'", android.support.design.widget.TextInputLayout.class);
    // Has no castView step because the field accepts the plain View that the lookup returns.
    target.mLogos3DSView = Utils.findRequiredView(source, 2131756418, "field 'mLogos3DSView'");
    view = Utils.findRequiredView(source, 2131756294, "field 'mYearExpirationSpinner'");
    target.mYearExpirationSpinner = Utils.castView(view, 2131756294, "field 'mYearExpirationSpinner'", android.widget.Spinner.class);
    view = Utils.findRequiredView(source, 2131756870, "field 'mAmexLayout'");
    target.mAmexLayout = Utils.castView(view, 2131756870, "field 'mAmexLayout'", android.view.ViewGroup.class);
    view = Utils.findRequiredView(source, 2131756286, "field 'mCardTypeSpinner'");
    target.mCardTypeSpinner = Utils.castView(view, 2131756286, "field 'mCardTypeSpinner'", android.widget.Spinner.class);
    view = Utils.findRequiredView(source, 2131755889, "field 'confirmButton'");
    target.confirmButton = Utils.castView(view, 2131755889, "field 'confirmButton'", android.widget.Button.class);
    view = Utils.findRequiredView(source, 2131756292, "field 'mMonthExpirationSpinner'");
    target.mMonthExpirationSpinner = Utils.castView(view, 2131756292, "field 'mMonthExpirationSpinner'", android.widget.Spinner.class);
  }

  @Override
  public void unbind() {
    StandardPaymentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mCryptoTextInputLayout = null;
    target.mCardNumberTextInputLayout = null;
    target.mLogos3DSView = null;
    target.mYearExpirationSpinner = null;
    target.mAmexLayout = null;
    target.mCardTypeSpinner = null;
    target.confirmButton = null;
    target.mMonthExpirationSpinner = null;
    // Runs after this class's own fields are cleared, so the parent releases its views last.
    super.unbind();
  }
}
