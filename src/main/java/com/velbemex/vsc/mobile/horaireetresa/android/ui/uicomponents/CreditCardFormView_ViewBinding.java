/*
 * Connects a CreditCardView to its layout: the constructor finds fourteen views by resource id
 * under the given root and stores each in a field of the card view, and unbind() sets those same
 * fields back to null. The binding's reference to the form view also marks whether the bindings
 * are still active.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.creditcard.CreditCardEditText;

public class CreditCardFormView_ViewBinding implements Unbinder {
  /**
   * Null once unbind() has run, which is how a repeated unbind() is detected.
   */
  private CreditCardFormView formView;

  /**
   * Every lookup is required: if an id is absent under view, or the view found is not of the
   * requested class, the lookup throws with the quoted field name in its message. Construction
   * then stops part-way, and the fields after the failing one stay unassigned.
   */
  @UiThread
  public CreditCardFormView_ViewBinding(CreditCardFormView formView, View view) {
    this.formView = formView;

    formView.mPaymentFormInstructions = Utils.findRequiredViewAsType(view, R.id.payment_card_instructions, "field 'mPaymentFormInstructions'", TextView.class);
    formView.mCreditCardTypeInputLayout = Utils.findRequiredViewAsType(view, R.id.payment_card_selector_input, "field 'mCreditCardTypeInputLayout'", TextInputLayout.class);
    formView.mCardTypeListView = Utils.findRequiredViewAsType(view, R.id.payment_cards_container, "field 'mCardTypeListView'", RecyclerView.class);
    formView.mCardNumberTextInputLayout = Utils.findRequiredViewAsType(view, R.id.payment_card_number_input, "field 'mCardNumberTextInputLayout'", TextInputLayout.class);
    formView.mCryptoTextInputLayout = Utils.findRequiredViewAsType(view, R.id.payment_card_security_code_input, "field 'mCryptoTextInputLayout'", TextInputLayout.class);
    formView.mDateExpirationTextInputLayout = Utils.findRequiredViewAsType(view, R.id.payment_input_card_expiration_date_input, "field 'mDateExpirationTextInputLayout'", TextInputLayout.class);
    // This field and mCardNumberTextInputEditText are checked against the app's own widget
    // classes, so a plain EditText under these ids fails the lookup.
    formView.mDateExpirationTextInputEditText = Utils.findRequiredViewAsType(view, R.id.payment_input_card_expiration_date_edit, "field 'mDateExpirationTextInputEditText'", SlashedDateExpirationEditText.class);
    formView.mAmexLayout = Utils.findRequiredViewAsType(view, R.id.payment_amex_fields, "field 'mAmexLayout'", ViewGroup.class);
    formView.mSaveCreditCard = Utils.findRequiredViewAsType(view, R.id.payment_push_save_creditcard, "field 'mSaveCreditCard'", SwitchCompat.class);
    formView.mCardNumberTextInputEditText = Utils.findRequiredViewAsType(view, R.id.payment_card_number_inner_edit, "field 'mCardNumberTextInputEditText'", CreditCardEditText.class);
    formView.mCardLabelInputLayout = Utils.findRequiredViewAsType(view, R.id.payment_card_label, "field 'mCardLabelInputLayout'", TextInputLayout.class);
    formView.mMainCardSwitch = Utils.findRequiredViewAsType(view, R.id.payment_card_main_card_switch, "field 'mMainCardSwitch'", SwitchCompat.class);
    formView.mSecurityCodeInfo = Utils.findRequiredViewAsType(view, R.id.payment_card_security_code_info, "field 'mSecurityCodeInfo'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The member is copied to a local and cleared before any field is nulled, so a second call
    // sees null and throws instead of running again.
    CreditCardFormView formView = this.formView;
    if (formView == null) throw new IllegalStateException("Bindings already cleared.");
    this.formView = null;

    // Only the form view's references are dropped; the views themselves stay in their layout.
    formView.mPaymentFormInstructions = null;
    formView.mCreditCardTypeInputLayout = null;
    formView.mCardTypeListView = null;
    formView.mCardNumberTextInputLayout = null;
    formView.mCryptoTextInputLayout = null;
    formView.mDateExpirationTextInputLayout = null;
    formView.mDateExpirationTextInputEditText = null;
    formView.mAmexLayout = null;
    formView.mSaveCreditCard = null;
    formView.mCardNumberTextInputEditText = null;
    formView.mCardLabelInputLayout = null;
    formView.mMainCardSwitch = null;
    formView.mSecurityCodeInfo = null;
  }
}
