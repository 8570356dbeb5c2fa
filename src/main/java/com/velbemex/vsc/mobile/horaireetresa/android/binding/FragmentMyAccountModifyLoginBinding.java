/*
 * Binds the fragment_my_account_modify_login layout. It exposes the two TextInputLayout email
 * fields and the validate button as final fields. inflate builds the layout and delegates to bind.
 * bind also requires each inner ClearableInputEditText to be present: it checks five ids in order
 * and throws a NullPointerException naming the first one missing. A returned instance therefore
 * means all five views existed under the root.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.velbemex.core.ui.components.ClearableInputEditText;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class FragmentMyAccountModifyLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout confirmNewEmailInput;

  @NonNull
  public final TextInputLayout newEmailInput;

  @NonNull
  public final Button validateButton;

  /**
   * Reached only from bind after all five lookups succeeded; it stores the root, the two input
   * layouts and the button.
   */
  private FragmentMyAccountModifyLoginBinding(@NonNull LinearLayout rootView,
      @NonNull ClearableInputEditText confirmNewEmailInnerEdit,
      @NonNull TextInputLayout confirmNewEmailInput,
      @NonNull ClearableInputEditText newEmailInnerEdit, @NonNull TextInputLayout newEmailInput,
      @NonNull Button validateButton) {
    this.rootView = rootView;
    this.confirmNewEmailInput = confirmNewEmailInput;
    this.newEmailInput = newEmailInput;
    this.validateButton = validateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountModifyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout parameters only; attaching happens below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_account_modify_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccountModifyLoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    missingId: {
      // Each inner edit is looked up before the TextInputLayout with the matching name, so if both
      // are absent the message names the inner edit's id.
      id = R.id.my_account_modify_login_confirm_new_email_inner_edit;
      ClearableInputEditText confirmNewEmailInnerEdit = rootView.findViewById(id);
      if (confirmNewEmailInnerEdit == null) {
        break missingId;
      }

      id = R.id.my_account_modify_login_confirm_new_email_input;
      TextInputLayout confirmNewEmailInput = rootView.findViewById(id);
      if (confirmNewEmailInput == null) {
        break missingId;
      }

      id = R.id.my_account_modify_login_new_email_inner_edit;
      ClearableInputEditText newEmailInnerEdit = rootView.findViewById(id);
      if (newEmailInnerEdit == null) {
        break missingId;
      }

      id = R.id.my_account_modify_login_new_email_input;
      TextInputLayout newEmailInput = rootView.findViewById(id);
      if (newEmailInput == null) {
        break missingId;
      }

      // The button is checked last, so it is reported only when all four input views were found.
      id = R.id.my_account_modify_login_validate_button;
      Button validateButton = rootView.findViewById(id);
      if (validateButton == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the tree does not start with a LinearLayout.
      return new FragmentMyAccountModifyLoginBinding((LinearLayout) rootView,
          confirmNewEmailInnerEdit, confirmNewEmailInput, newEmailInnerEdit, newEmailInput,
          validateButton);
    }
    // For example, if only my_account_modify_login_new_email_input is missing, the third lookup
    // passes, the fourth breaks, and this message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
