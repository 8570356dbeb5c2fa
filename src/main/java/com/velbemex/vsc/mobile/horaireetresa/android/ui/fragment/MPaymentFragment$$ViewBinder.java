package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Binds this fragment's views on top of those bound by the parent binder. Every id is required, so
 * a layout missing one throws at bind time.
 */
public class MPaymentFragment$$ViewBinder<T extends MPaymentFragment> extends AbstractPaymentFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Parent fields are bound first, then this class's own fields.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.payment_security_message, "field 'mPaymentSecurityMessage'");
    target.mPaymentSecurityMessage = view;
    view = finder.findRequiredView(source, R.id.expiry_date_card, "field 'mCardExpirationDateTextView'");
    target.mCardExpirationDateTextView = (TextView) finder.castView(view, R.id.expiry_date_card, "field 'mCardExpirationDateTextView'");
    view = finder.findRequiredView(source, R.id.payment_back_button_standard_payment, "field 'mBackToStandardButton'");
    target.mBackToStandardButton = (Button) finder.castView(view, R.id.payment_back_button_standard_payment, "field 'mBackToStandardButton'");
    view = finder.findRequiredView(source, R.id.payment_security_code, "field 'mSecurityCodeTextInputLayout'");
    target.mSecurityCodeTextInputLayout = (TextInputLayout) finder.castView(view, R.id.payment_security_code, "field 'mSecurityCodeTextInputLayout'");
    view = finder.findRequiredView(source, R.id.payment_confirm_and_pay_button, "field 'mConfirmButton'");
    target.mConfirmButton = (Button) finder.castView(view, R.id.payment_confirm_and_pay_button, "field 'mConfirmButton'");
    view = finder.findRequiredView(source, R.id.payment_card_number, "field 'mCardNumberTextView'");
    target.mCardNumberTextView = (TextView) finder.castView(view, R.id.payment_card_number, "field 'mCardNumberTextView'");
    view = finder.findRequiredView(source, R.id.payment_card_type, "field 'mcCardTypeTextView'");
    target.mcCardTypeTextView = (TextView) finder.castView(view, R.id.payment_card_type, "field 'mcCardTypeTextView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Clears the view references so the fragment holds no views once it is unbound.
    target.mPaymentSecurityMessage = null;
    target.mCardExpirationDateTextView = null;
    target.mBackToStandardButton = null;
    target.mSecurityCodeTextInputLayout = null;
    target.mConfirmButton = null;
    target.mCardNumberTextView = null;
    target.mcCardTypeTextView = null;
  }
}
