/*
 * Connects a CreditCardView to its layout: the constructor assigns fourteen views, found by
 * resource id under the given root, to the card view's fields, and unbind() nulls them again. It
 * follows the same pattern as the form binding, with one difference: some views are only looked up
 * by id and are not checked against a specific class.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class CreditCardView_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), so this field records whether the bindings were already cleared.
   */
  private CreditCardView cardView;

  /**
   * Lookups run in this order and each one is required. A missing id makes construction throw,
   * with the field name in the message.
   */
  @UiThread
  public CreditCardView_ViewBinding(CreditCardView cardView, View view) {
    this.cardView = cardView;

    // findRequiredView checks only that the id is present, not the widget class. mDeleteIcon,
    // mAmexLayout, mAmexInfoIcon, mWarningLayout and mSecurityFieldLayout are therefore typed by
    // their field declarations, not by a class argument.
    cardView.mDeleteIcon = Utils.findRequiredView(view, R.id.credit_card_delete, "field 'mDeleteIcon'");
    cardView.mConsultLogoImageView = Utils.findRequiredViewAsType(view, R.id.credit_card_logo, "field 'mConsultLogoImageView'", ImageView.class);
    cardView.mCardNumberTextView = Utils.findRequiredViewAsType(view, R.id.credit_card_number, "field 'mCardNumberTextView'", TextView.class);
    cardView.mCardExpirationDateTextView = Utils.findRequiredViewAsType(view, R.id.credit_card_expiration_date, "field 'mCardExpirationDateTextView'", TextView.class);
    cardView.mAmexLayout = Utils.findRequiredView(view, R.id.credit_card_amex_layout, "field 'mAmexLayout'");
    cardView.mAmexInfoIcon = Utils.findRequiredView(view, R.id.credit_card_amex_info, "field 'mAmexInfoIcon'");
    cardView.mWarningLayout = Utils.findRequiredView(view, R.id.credit_card_expiration_warning_layout, "field 'mWarningLayout'");
    cardView.mWarningText = Utils.findRequiredViewAsType(view, R.id.credit_card_expiration_warning_text, "field 'mWarningText'", TextView.class);
    cardView.mLabelTextView = Utils.findRequiredViewAsType(view, R.id.credit_card_label, "field 'mLabelTextView'", TextView.class);
    cardView.mSelectedTick = Utils.findRequiredViewAsType(view, R.id.credit_card_selected_tick, "field 'mSelectedTick'", ImageView.class);
    cardView.mSecurityFieldLayout = Utils.findRequiredView(view, R.id.payment_card_security_layout, "field 'mSecurityFieldLayout'");
    // The security-code input is found inside the card layout, separately from the form view's own
    // security-code field.
    cardView.mSecurityInput = Utils.findRequiredViewAsType(view, R.id.payment_card_security_number_input, "field 'mSecurityInput'", TextInputLayout.class);
    cardView.mSpace = Utils.findRequiredViewAsType(view, R.id.credit_card_space, "field 'mSpace'", Space.class);
    cardView.mCardView = Utils.findRequiredViewAsType(view, R.id.credit_card_card_view, "field 'mCardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The member is read into a local and set to null first, so calling unbind() twice raises
    // IllegalStateException rather than clearing the fields again.
    CreditCardView cardView = this.cardView;
    if (cardView == null) throw new IllegalStateException("Bindings already cleared.");
    this.cardView = null;

    cardView.mDeleteIcon = null;
    cardView.mConsultLogoImageView = null;
    cardView.mCardNumberTextView = null;
    cardView.mCardExpirationDateTextView = null;
    cardView.mAmexLayout = null;
    cardView.mAmexInfoIcon = null;
    cardView.mWarningLayout = null;
    cardView.mWarningText = null;
    cardView.mLabelTextView = null;
    cardView.mSelectedTick = null;
    cardView.mSecurityFieldLayout = null;
    cardView.mSecurityInput = null;
    cardView.mSpace = null;
    cardView.mCardView = null;
  }
}
