/*
 * Exposes the card entry form's views as typed fields: the card label, card number, security code,
 * card type, expiry date, and the main-card and save-card switches. The layout is inflated
 * straight into the given parent, and bind then looks up fourteen IDs from that parent in a fixed
 * order, so the parent acts as the root. If any ID is missing, bind stops at the first one and
 * throws a NullPointerException with that ID's resource name. Otherwise it calls the private
 * constructor, which stores the root and thirteen public fields.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.velbemex.core.ui.components.ClearableInputEditText;
import com.velbemex.core.ui.components.SlashedDateExpirationEditText;
import com.velbemex.core.ui.components.creditcard.CreditCardEditText;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

import java.util.Objects;

public final class PaymentFormBinding implements ViewBinding {
  /**
   * When built through inflate, this is the caller's parent rather than a view created by the
   * layout, so it may contain other children as well.
   */
  @NonNull
  private final View rootView;

  /**
   * The wrapper for the card label. Its inner edit text is looked up separately as
   * paymentCardLabelEdit, and both must exist for bind to succeed.
   */
  @NonNull
  public final TextInputLayout paymentCardLabelLayout;

  @NonNull
  public final ClearableInputEditText paymentCardLabelEdit;

  @NonNull
  public final SwitchCompat mainCardSwitch;

  /**
   * Custom edit text for the card number. It is found under its own ID, separately from the
   * wrapper cardNumberInputLayout.
   */
  @NonNull
  public final CreditCardEditText cardNumberInnerEdit;

  @NonNull
  public final TextInputLayout cardNumberInputLayout;

  @NonNull
  public final LinearLayout cardRegistrationLayout;

  @NonNull
  public final ImageButton securityCodeInfoButton;

  @NonNull
  public final TextInputLayout securityCodeInputLayout;

  @NonNull
  public final ImageView cardTypeImage;

  @NonNull
  public final ImageButton cardTypeSelectionButton;

  /**
   * Custom edit text for the expiry date, paired with the wrapper expirationDateInputLayout. bind
   * looks up the edit before the wrapper, so a layout missing both reports the edit's ID.
   */
  @NonNull
  public final SlashedDateExpirationEditText expirationDateEdit;

  @NonNull
  public final TextInputLayout expirationDateInputLayout;

  @NonNull
  public final SwitchCompat saveCardSwitch;

  private PaymentFormBinding(@NonNull View rootView,
      @NonNull TextInputLayout paymentCardLabelLayout,
      @NonNull ClearableInputEditText paymentCardLabelEdit, @NonNull SwitchCompat mainCardSwitch,
      @NonNull CreditCardEditText cardNumberInnerEdit,
      @NonNull TextInputLayout cardNumberInputLayout,
      @NonNull LinearLayout cardRegistrationLayout, @NonNull ImageButton securityCodeInfoButton,
      @NonNull ClearableInputEditText securityCodeInnerEdit,
      @NonNull TextInputLayout securityCodeInputLayout, @NonNull ImageView cardTypeImage,
      @NonNull ImageButton cardTypeSelectionButton,
      @NonNull SlashedDateExpirationEditText expirationDateEdit,
      @NonNull TextInputLayout expirationDateInputLayout, @NonNull SwitchCompat saveCardSwitch,
      @NonNull TextView expirationMessage) {
    this.rootView = rootView;
    this.paymentCardLabelLayout = paymentCardLabelLayout;
    this.paymentCardLabelEdit = paymentCardLabelEdit;
    this.mainCardSwitch = mainCardSwitch;
    this.cardNumberInnerEdit = cardNumberInnerEdit;
    this.cardNumberInputLayout = cardNumberInputLayout;
    this.cardRegistrationLayout = cardRegistrationLayout;
    this.securityCodeInfoButton = securityCodeInfoButton;
    this.securityCodeInputLayout = securityCodeInputLayout;
    this.cardTypeImage = cardTypeImage;
    this.cardTypeSelectionButton = cardTypeSelectionButton;
    this.expirationDateEdit = expirationDateEdit;
    this.expirationDateInputLayout = expirationDateInputLayout;
    this.saveCardSwitch = saveCardSwitch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentFormBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails immediately on a null parent with the message parent, because the views have to be
    // attached to a parent for bind to find them there.
    Objects.requireNonNull(parent, "parent");
    // A non-null parent makes this two-argument inflate attach the layout's views to parent. The
    // returned view is not kept because bind searches parent itself.
    inflater.inflate(R.layout.payment_form_layout, parent);
    return bind(parent);
  }

  /**
   * rootView is not cast, so any View can serve as the root. findViewById searches its whole
   * subtree, so in a shared parent a same-ID view outside this form may be the one returned.
   */
  @NonNull
  public static PaymentFormBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // Each lookup sets id before searching, so on a break id names the view that was not found
      // and later lookups are skipped.
      id = R.id.payment_card_label;
      TextInputLayout paymentCardLabelLayout = rootView.findViewById(id);
      if (paymentCardLabelLayout == null) {
        break missingId;
      }

      id = R.id.payment_card_label_edit;
      ClearableInputEditText paymentCardLabelEdit = rootView.findViewById(id);
      if (paymentCardLabelEdit == null) {
        break missingId;
      }

      id = R.id.payment_card_main_card_switch;
      SwitchCompat mainCardSwitch = rootView.findViewById(id);
      if (mainCardSwitch == null) {
        break missingId;
      }

      id = R.id.payment_card_number_inner_edit;
      CreditCardEditText cardNumberInnerEdit = rootView.findViewById(id);
      if (cardNumberInnerEdit == null) {
        break missingId;
      }

      id = R.id.payment_card_number_input;
      TextInputLayout cardNumberInputLayout = rootView.findViewById(id);
      if (cardNumberInputLayout == null) {
        break missingId;
      }

      id = R.id.payment_card_registration;
      LinearLayout cardRegistrationLayout = rootView.findViewById(id);
      if (cardRegistrationLayout == null) {
        break missingId;
      }

      id = R.id.payment_card_security_code_info;
      ImageButton securityCodeInfoButton = rootView.findViewById(id);
      if (securityCodeInfoButton == null) {
        break missingId;
      }

      id = R.id.payment_card_security_code_inner_edit;
      ClearableInputEditText securityCodeInnerEdit = rootView.findViewById(id);
      if (securityCodeInnerEdit == null) {
        break missingId;
      }

      id = R.id.payment_card_security_code_input;
      TextInputLayout securityCodeInputLayout = rootView.findViewById(id);
      if (securityCodeInputLayout == null) {
        break missingId;
      }

      // For example, if payment_card_type is missing, it is the tenth lookup, the nine before it
      // succeeded, and the card type selection button, both expiry date views, the save switch and
      // the expiration message are never looked up.
      id = R.id.payment_card_type;
      ImageView cardTypeImage = rootView.findViewById(id);
      if (cardTypeImage == null) {
        break missingId;
      }

      id = R.id.payment_card_type_selection_button;
      ImageButton cardTypeSelectionButton = rootView.findViewById(id);
      if (cardTypeSelectionButton == null) {
        break missingId;
      }

      id = R.id.payment_input_card_expiration_date_edit;
      SlashedDateExpirationEditText expirationDateEdit = rootView.findViewById(id);
      if (expirationDateEdit == null) {
        break missingId;
      }

      id = R.id.payment_input_card_expiration_date_input;
      TextInputLayout expirationDateInputLayout = rootView.findViewById(id);
      if (expirationDateInputLayout == null) {
        break missingId;
      }

      id = R.id.payment_push_save_creditcard;
      SwitchCompat saveCardSwitch = rootView.findViewById(id);
      if (saveCardSwitch == null) {
        break missingId;
      }

      // Fourteenth and last lookup; only when it also succeeds does bind reach the constructor.
      id = R.id.standard_payment_credit_card_expiration_message;
      TextView expirationMessage = rootView.findViewById(id);
      if (expirationMessage == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which differs from the lookup order
      // only in where the root appears.
      return new PaymentFormBinding(rootView, paymentCardLabelLayout, paymentCardLabelEdit,
          mainCardSwitch, cardNumberInnerEdit, cardNumberInputLayout, cardRegistrationLayout,
          securityCodeInfoButton, securityCodeInnerEdit, securityCodeInputLayout, cardTypeImage,
          cardTypeSelectionButton, expirationDateEdit, expirationDateInputLayout, saveCardSwitch,
          expirationMessage);
    }
    // Converts the failing integer ID into its package:type/entry name for the message; an ID with
    // no resource makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
