/*
 * Adds the card-payment views of an MPaymentFragment on top of the shared payment binding. The
 * superclass binds first from the same root, then seven fields are filled here. unbind clears them
 * before delegating upward.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class MPaymentFragment_ViewBinding extends AbstractPaymentFragment_ViewBinding {
  /**
   * Kept apart from the superclass's reference so that unbind can reach the fields specific to
   * MPaymentFragment.
   */
  private MPaymentFragment target;

  public MPaymentFragment_ViewBinding(final MPaymentFragment target, View source) {
    super(target, source);
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.payment_security_message, "field 'mPaymentSecurityMessage'");
    // Stored as a bare View without a cast, so only its presence is enforced; any widget type
    // under that id is accepted.
    target.mPaymentSecurityMessage = view;
    view = Utils.findRequiredView(source, R.id.expiry_date_card, "field 'mCardExpirationDateTextView'");
    target.mCardExpirationDateTextView = Utils.castView(view, R.id.expiry_date_card, "field 'mCardExpirationDateTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.payment_back_button_standard_payment, "field 'mBackToStandardButton'");
    target.mBackToStandardButton = Utils.castView(view, R.id.payment_back_button_standard_payment, "field 'mBackToStandardButton'", android.widget.Button.class);
    view = Utils.findRequiredView(source, R.id.payment_security_code, "field 'mSecurityCodeTextInputLayout'");
    // castView requires the design-library TextInputLayout class here, so replacing that layout
    // element with another input wrapper fails at bind time.
    target.mSecurityCodeTextInputLayout = Utils.castView(view, R.id.payment_security_code, "field 'mSecurityCodeTextInputLayout'", android.support.design.widget.TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.payment_confirm_and_pay_button, "field 'mConfirmButton'");
    target.mConfirmButton = Utils.castView(view, R.id.payment_confirm_and_pay_button, "field 'mConfirmButton'", android.widget.Button.class);
    view = Utils.findRequiredView(source, R.id.payment_card_number, "field 'mCardNumberTextView'");
    target.mCardNumberTextView = Utils.castView(view, R.id.payment_card_number, "field 'mCardNumberTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.payment_card_type, "field 'mcCardTypeTextView'");
    // The field name mcCardTypeTextView is used exactly as written; renaming it on the fragment
    // means changing both this assignment and the matching line in unbind.
    target.mcCardTypeTextView = Utils.castView(view, R.id.payment_card_type, "field 'mcCardTypeTextView'", android.widget.TextView.class);
  }

  @Override
  public void unbind() {
    MPaymentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mPaymentSecurityMessage = null;
    target.mCardExpirationDateTextView = null;
    target.mBackToStandardButton = null;
    target.mSecurityCodeTextInputLayout = null;
    target.mConfirmButton = null;
    target.mCardNumberTextView = null;
    target.mcCardTypeTextView = null;
    // Called only after this class's null check and field clearing, so a repeated unbind is
    // rejected here before the superclass is involved.
    super.unbind();
  }
}
