/*
 * Binds the reauthentication layout. inflate builds the view tree from
 * fragment_kis_reauthentication, and bind looks up a header, the number and password inputs with
 * their layouts, a save button and a user message block. Two of those children are bound again
 * through KisAuthenticationHeaderBinding and UserMessageBinding, so their own required views are
 * checked during this bind. Callers read the public fields and getRoot once bind returns.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class KisReauthenticationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KisAuthenticationHeaderBinding authenticationHeader;

  @NonNull
  public final TextInputEditText cpNumberInput;

  @NonNull
  public final TextInputLayout cpNumberInputLayout;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final UserMessageBinding userMessageBlock;

  private KisReauthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull KisAuthenticationHeaderBinding authenticationHeader,
      @NonNull TextInputEditText cpNumberInput, @NonNull TextInputLayout cpNumberInputLayout,
      @NonNull TextInputEditText passwordInput, @NonNull TextInputLayout passwordInputLayout,
      @NonNull Button saveButton, @NonNull UserMessageBinding userMessageBlock) {
    this.rootView = rootView;
    this.authenticationHeader = authenticationHeader;
    this.cpNumberInput = cpNumberInput;
    this.cpNumberInputLayout = cpNumberInputLayout;
    this.passwordInput = passwordInput;
    this.passwordInputLayout = passwordInputLayout;
    this.saveButton = saveButton;
    this.userMessageBlock = userMessageBlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KisReauthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the parent supply layout params for root
    // without adding it, so bind always runs on the fresh root whichever way the flag is set.
    View root = inflater.inflate(R.layout.fragment_kis_reauthentication, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KisReauthenticationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id before calling findViewById, so a null result breaks out with id still
    // naming that view. For example, a layout without the save button passes five checks, stops at
    // the sixth, and the message carries the full resource name of
    // kis_reauthentication_save_button.
    missingId: {
      id = R.id.kis_authentication_header;
      View authenticationHeader = rootView.findViewById(id);
      if (authenticationHeader == null) {
        break missingId;
      }
      // The header binding is built before the remaining lookups, so a view missing inside the
      // header throws from KisAuthenticationHeaderBinding.bind before the inputs and buttons are
      // checked here.
      KisAuthenticationHeaderBinding binding_authenticationHeader = KisAuthenticationHeaderBinding.bind(authenticationHeader);

      id = R.id.kis_reauthentication_cp_number_input_edit_text;
      TextInputEditText cpNumberInput = rootView.findViewById(id);
      if (cpNumberInput == null) {
        break missingId;
      }

      id = R.id.kis_reauthentication_cp_number_input_layout;
      TextInputLayout cpNumberInputLayout = rootView.findViewById(id);
      if (cpNumberInputLayout == null) {
        break missingId;
      }

      id = R.id.kis_reauthentication_password_input_edit_text;
      TextInputEditText passwordInput = rootView.findViewById(id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.kis_reauthentication_password_input_layout;
      TextInputLayout passwordInputLayout = rootView.findViewById(id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.kis_reauthentication_save_button;
      Button saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.view_user_message_bloc;
      View userMessageBlock = rootView.findViewById(id);
      if (userMessageBlock == null) {
        break missingId;
      }
      // As with the header, the nested bind decides which children the message block needs and
      // throws from there if one is absent.
      UserMessageBinding binding_userMessageBlock = UserMessageBinding.bind(userMessageBlock);

      // The root is cast to ConstraintLayout only after all seven lookups pass; a root of another
      // type fails here with ClassCastException.
      return new KisReauthenticationBinding((ConstraintLayout) rootView, binding_authenticationHeader,
          cpNumberInput, cpNumberInputLayout, passwordInput, passwordInputLayout, saveButton,
          binding_userMessageBlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
