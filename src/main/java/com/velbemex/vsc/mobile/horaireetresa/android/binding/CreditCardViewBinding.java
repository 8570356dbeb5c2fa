/*
 * Finds the views of the credit card layout once and keeps them in final fields, so callers reach
 * them without searching again. bind checks a fixed list of ids under a given root, stops at the
 * first id it cannot find and throws an exception that names it. inflate builds
 * R.layout.view_credit_card, attaches it to the parent if asked, and passes the new root to bind.
 * Every public field is set once in the private constructor and is non-null after bind succeeds.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.velbemex.core.ui.components.creditcard.CreditCardEditText;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Instances can come only from bind or inflate, because the constructor is private.
 */
public final class CreditCardViewBinding implements ViewBinding {
  /**
   * bind casts the root it receives to LinearLayout after all lookups pass, so a root of another
   * type fails with ClassCastException rather than the missing-id exception.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView creditCardView;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final TextView expirationDate;

  @NonNull
  public final FrameLayout expirationWarningLayout;

  @NonNull
  public final TextView expirationWarningText;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView number;

  @NonNull
  public final ImageView selectedTick;

  @NonNull
  public final Space space;

  @NonNull
  public final LinearLayout securityLayout;

  @NonNull
  public final TextInputLayout securityNumberInput;

  /**
   * Receives every view bind found, including the header, the pro icon, the security code info
   * button and the inner edit field, but keeps only the ones that have a public field.
   */
  private CreditCardViewBinding(@NonNull LinearLayout rootView, @NonNull CardView creditCardView,
      @NonNull ImageView deleteButton, @NonNull TextView expirationDate,
      @NonNull FrameLayout expirationWarningLayout, @NonNull TextView expirationWarningText,
      @NonNull RelativeLayout header, @NonNull TextView label, @NonNull ImageView logo,
      @NonNull TextView number, @NonNull ImageView ouiProIcon,
      @NonNull ImageButton securityCodeInfo, @NonNull ImageView selectedTick,
      @NonNull Space space, @NonNull LinearLayout securityLayout,
      @NonNull CreditCardEditText securityNumberInnerEdit,
      @NonNull TextInputLayout securityNumberInput) {
    this.rootView = rootView;
    this.creditCardView = creditCardView;
    this.deleteButton = deleteButton;
    this.expirationDate = expirationDate;
    this.expirationWarningLayout = expirationWarningLayout;
    this.expirationWarningText = expirationWarningText;
    this.label = label;
    this.logo = logo;
    this.number = number;
    this.selectedTick = selectedTick;
    this.space = space;
    this.securityLayout = securityLayout;
    this.securityNumberInput = securityNumberInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Each step stores the id in id before the lookup, so when a lookup returns null and breaks out
   * of the labelled block, id still holds the missing view's id. The checks run in a fixed order
   * and only the first miss is reported: if credit_card_delete and credit_card_logo were both
   * absent, the message would name only credit_card_delete.
   */
  @NonNull
  public static CreditCardViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.credit_card_card_view;
      // findViewById searches the root and all of its descendants. If a view with this id exists
      // but is not a CardView, the cast throws ClassCastException instead of taking the missing-id
      // path.
      CardView creditCardView = (CardView) rootView.findViewById(id);
      if (creditCardView == null) {
        break missingId;
      }

      id = R.id.credit_card_delete;
      ImageView deleteButton = (ImageView) rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.credit_card_expiration_date;
      TextView expirationDate = (TextView) rootView.findViewById(id);
      if (expirationDate == null) {
        break missingId;
      }

      id = R.id.credit_card_expiration_warning_layout;
      FrameLayout expirationWarningLayout = (FrameLayout) rootView.findViewById(id);
      if (expirationWarningLayout == null) {
        break missingId;
      }

      id = R.id.credit_card_expiration_warning_text;
      TextView expirationWarningText = (TextView) rootView.findViewById(id);
      if (expirationWarningText == null) {
        break missingId;
      }

      // The header has no field, yet a layout without it still fails bind.
      id = R.id.credit_card_header;
      RelativeLayout header = (RelativeLayout) rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.credit_card_label;
      TextView label = (TextView) rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.credit_card_logo;
      ImageView logo = (ImageView) rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.credit_card_number;
      TextView number = (TextView) rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.credit_card_oui_pro_icon;
      ImageView ouiProIcon = (ImageView) rootView.findViewById(id);
      if (ouiProIcon == null) {
        break missingId;
      }

      id = R.id.credit_card_security_code_info;
      ImageButton securityCodeInfo = (ImageButton) rootView.findViewById(id);
      if (securityCodeInfo == null) {
        break missingId;
      }

      id = R.id.credit_card_selected_tick;
      ImageView selectedTick = (ImageView) rootView.findViewById(id);
      if (selectedTick == null) {
        break missingId;
      }

      id = R.id.credit_card_space;
      Space space = (Space) rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      // The last three ids use the payment_card prefix instead of credit_card, but they are
      // searched under the same root.
      id = R.id.payment_card_security_layout;
      LinearLayout securityLayout = (LinearLayout) rootView.findViewById(id);
      if (securityLayout == null) {
        break missingId;
      }

      id = R.id.payment_card_security_number_inner_edit;
      CreditCardEditText securityNumberInnerEdit = (CreditCardEditText) rootView.findViewById(id);
      if (securityNumberInnerEdit == null) {
        break missingId;
      }

      id = R.id.payment_card_security_number_input;
      TextInputLayout securityNumberInput = (TextInputLayout) rootView.findViewById(id);
      if (securityNumberInput == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups have returned a view.
      return new CreditCardViewBinding((LinearLayout) rootView, creditCardView, deleteButton,
          expirationDate, expirationWarningLayout, expirationWarningText, header, label, logo,
          number, ouiProIcon, securityCodeInfo, selectedTick, space, securityLayout,
          securityNumberInnerEdit, securityNumberInput);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message, and throws Resources.NotFoundException if the id is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CreditCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent, and leaves attaching to the next step.
    View root = inflater.inflate(R.layout.view_credit_card, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws while the root may already be
    // inside the parent.
    return bind(root);
  }
}
