/*
 * Binds fragment_my_account_fidelity_card_create, a LinearLayout-rooted form. It holds card number
 * prefix and value inputs, a password input, a download switch inside a card, and save,
 * forgot-password and info buttons. inflate builds the hierarchy detached, optionally attaches it,
 * and hands the root to bind. bind performs seventeen sequential findViewById lookups, one per
 * required id. It builds the binding only after every lookup succeeds, and otherwise throws a
 * NullPointerException naming the first id that was not found.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velbemex.core.ui.components.ClearableInputEditText;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class FragmentMyAccountFidelityCardCreateBinding implements ViewBinding {
  /**
   * bind casts the received view to LinearLayout, so the layout's root must stay a LinearLayout.
   */
  private final LinearLayout rootView;

  public final ImageButton createInfosButton;

  public final SwitchCompat downloadChoice;

  public final CardView downloadLayout;

  public final Button forgotPassword;

  public final TextView name;

  /**
   * Found under my_account_fidelity_card_number and typed as LinearLayout. Changing that view's
   * type in the layout means changing this field and the matching local in bind.
   */
  public final LinearLayout cardNumber;

  public final RelativeLayout selector;

  /**
   * The TextInputLayout that wraps the prefix field. bind also requires the inner edit text under
   * its own id, so both the wrapper and the inner field must exist in the layout.
   */
  public final TextInputLayout cardnumberPrefixInput;

  public final TextInputLayout cardnumberValueInput;

  public final RelativeLayout infoContainer;

  /**
   * Wrapper of the password field. Like the card number inputs, it is resolved separately from its
   * inner edit text, which has its own id.
   */
  public final TextInputLayout passwordInput;

  public final Button saveButton;

  private FragmentMyAccountFidelityCardCreateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton createInfosButton, @NonNull SwitchCompat downloadChoice,
      @NonNull CardView downloadLayout, @NonNull Button forgotPassword, @NonNull TextView header,
      @NonNull TextView name, @NonNull LinearLayout cardNumber, @NonNull RelativeLayout selector,
      @NonNull ClearableInputEditText cardnumberPrefixInnerEdit,
      @NonNull TextInputLayout cardnumberPrefixInput,
      @NonNull ClearableInputEditText cardnumberValueInnerEdit,
      @NonNull TextInputLayout cardnumberValueInput, @NonNull RelativeLayout infoContainer,
      @NonNull TextView passwordInfo, @NonNull TextInputEditText passwordInnerEdit,
      @NonNull TextInputLayout passwordInput, @NonNull Button saveButton) {
    this.rootView = rootView;
    this.createInfosButton = createInfosButton;
    this.downloadChoice = downloadChoice;
    this.downloadLayout = downloadLayout;
    this.forgotPassword = forgotPassword;
    this.name = name;
    this.cardNumber = cardNumber;
    this.selector = selector;
    this.cardnumberPrefixInput = cardnumberPrefixInput;
    this.cardnumberValueInput = cardnumberValueInput;
    this.infoContainer = infoContainer;
    this.passwordInput = passwordInput;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountFidelityCardCreateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation. If attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_my_account_fidelity_card_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentMyAccountFidelityCardCreateBinding.bind(root);
  }

  @NonNull
  public static FragmentMyAccountFidelityCardCreateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checking order here decides which id is reported when several are missing. For
      // example, if both the header and the save button are absent, the header id is named because
      // it is checked earlier.
      id = R.id.my_account_fidelity_card_create_infos_btn;
      ImageButton createInfosButton = rootView.findViewById(id);
      if (createInfosButton == null) {
        break missingId;
      }

      id = R.id.my_account_fidelity_card_download_choice;
      SwitchCompat downloadChoice = rootView.findViewById(id);
      if (downloadChoice == null) {
        break missingId;
      }

      id = R.id.my_account_fidelity_card_download_layout;
      CardView downloadLayout = rootView.findViewById(id);
      if (downloadLayout == null) {
        break missingId;
      }

      id = R.id.my_account_fidelity_card_forgot_password;
      Button forgotPassword = rootView.findViewById(id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.my_account_fidelity_card_header;
      TextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.my_account_fidelity_card_name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.my_account_fidelity_card_number;
      LinearLayout cardNumber = rootView.findViewById(id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.my_account_fidelity_card_selector;
      RelativeLayout selector = rootView.findViewById(id);
      if (selector == null) {
        break missingId;
      }

      // Inner edit texts are looked up before their TextInputLayout wrappers. Every search starts
      // from rootView's whole subtree, so nesting the edit inside the wrapper does not affect
      // whether it is found.
      id = R.id.my_account_fidelity_cardnumber_prefix_inner_edit;
      // Typed as ClearableInputEditText, so the layout must declare this id with that class or a
      // subclass, or the assignment throws a ClassCastException.
      ClearableInputEditText cardnumberPrefixInnerEdit = rootView.findViewById(id);
      if (cardnumberPrefixInnerEdit == null) {
        break missingId;
      }

      id = R.id.my_account_fidelity_cardnumber_prefix_input;
      TextInputLayout cardnumberPrefixInput = rootView.findViewById(id);
      if (cardnumberPrefixInput == null) {
        break missingId;
      }

      id = R.id.my_account_fidelity_cardnumber_value_inner_edit;
      ClearableInputEditText cardnumberValueInnerEdit = rootView.findViewById(id);
      if (cardnumberValueInnerEdit == null) {
        break missingId;
      }

      id = R.id.my_account_fidelity_cardnumber_value_input;
      TextInputLayout cardnumberValueInput = rootView.findViewById(id);
      if (cardnumberValueInput == null) {
        break missingId;
      }

      id = R.id.my_account_fidelity_info_container;
      RelativeLayout infoContainer = rootView.findViewById(id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.my_account_fidelity_password_info;
      TextView passwordInfo = rootView.findViewById(id);
      if (passwordInfo == null) {
        break missingId;
      }

      id = R.id.my_account_fidelity_password_inner_edit;
      // Unlike the two card number fields, the password field is a TextInputEditText. The layout
      // types must match these declarations.
      TextInputEditText passwordInnerEdit = rootView.findViewById(id);
      if (passwordInnerEdit == null) {
        break missingId;
      }

      id = R.id.my_account_fidelity_password_input;
      TextInputLayout passwordInput = rootView.findViewById(id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.my_account_fidelity_save;
      Button saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The LinearLayout cast runs last, so a
      // wrong root type is reported only when every id is present.
      return new FragmentMyAccountFidelityCardCreateBinding((LinearLayout) rootView, createInfosButton,
          downloadChoice, downloadLayout, forgotPassword, header, name, cardNumber, selector,
          cardnumberPrefixInnerEdit, cardnumberPrefixInput, cardnumberValueInnerEdit,
          cardnumberValueInput, infoContainer, passwordInfo, passwordInnerEdit, passwordInput,
          saveButton);
    }
    // For example, if my_account_fidelity_password_info is absent, id still holds that value and
    // its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
