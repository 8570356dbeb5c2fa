/*
 * Gives typed access to the password change form: three TextInputLayout wrappers for the old, new
 * and confirmation passwords, and a validate button, all inside a LinearLayout root. inflate
 * produces the layout and passes it to bind. bind checks seven IDs in sequence and throws a
 * NullPointerException naming the first one that is absent, so an instance exists only when every
 * ID is found.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class FragmentMyAccountModifyPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wrapper view. The edit text inside it has its own ID, which bind also requires.
   */
  @NonNull
  public final TextInputLayout newPasswordLayout;

  @NonNull
  public final TextInputLayout oldPasswordLayout;

  @NonNull
  public final TextInputLayout confirmPasswordLayout;

  @NonNull
  public final Button validateButton;

  private FragmentMyAccountModifyPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText newPasswordInnerEdit,
      @NonNull TextInputLayout newPasswordLayout,
      @NonNull TextInputEditText oldPasswordInnerEdit,
      @NonNull TextInputLayout oldPasswordLayout,
      @NonNull TextInputEditText confirmPasswordInnerEdit,
      @NonNull TextInputLayout confirmPasswordLayout, @NonNull Button validateButton) {
    this.rootView = rootView;
    this.newPasswordLayout = newPasswordLayout;
    this.oldPasswordLayout = oldPasswordLayout;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.validateButton = validateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent only shapes the root's layout parameters; the root is
    // added to parent solely by the addView call.
    View root = inflater.inflate(R.layout.fragment_my_account_modify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccountModifyPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // For each password, bind checks the inner edit before its wrapping layout. A layout missing
      // both therefore reports the inner edit's ID, for example
      // my_account_modify_password_new_password_inner_edit rather than
      // my_account_modify_password_new_password_input.
      id = R.id.my_account_modify_password_new_password_inner_edit;
      TextInputEditText newPasswordInnerEdit = rootView.findViewById(id);
      if (newPasswordInnerEdit == null) {
        break missingId;
      }

      id = R.id.my_account_modify_password_new_password_input;
      TextInputLayout newPasswordLayout = rootView.findViewById(id);
      if (newPasswordLayout == null) {
        break missingId;
      }

      id = R.id.my_account_modify_password_old_password_inner_edit;
      TextInputEditText oldPasswordInnerEdit = rootView.findViewById(id);
      if (oldPasswordInnerEdit == null) {
        break missingId;
      }

      id = R.id.my_account_modify_password_old_password_input;
      TextInputLayout oldPasswordLayout = rootView.findViewById(id);
      if (oldPasswordLayout == null) {
        break missingId;
      }

      id = R.id.my_account_modify_password_password_confirmation_inner_edit;
      TextInputEditText confirmPasswordInnerEdit = rootView.findViewById(id);
      if (confirmPasswordInnerEdit == null) {
        break missingId;
      }

      id = R.id.my_account_modify_password_password_confirmation_input;
      TextInputLayout confirmPasswordLayout = rootView.findViewById(id);
      if (confirmPasswordLayout == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor means all seven IDs were found under rootView.
      id = R.id.my_account_modify_password_validate_button;
      Button validateButton = rootView.findViewById(id);
      if (validateButton == null) {
        break missingId;
      }

      // The cast to LinearLayout comes only after all lookups pass, so a root of another type
      // throws ClassCastException here rather than the missing-ID error.
      return new FragmentMyAccountModifyPasswordBinding((LinearLayout) rootView,
          newPasswordInnerEdit, newPasswordLayout, oldPasswordInnerEdit, oldPasswordLayout,
          confirmPasswordInnerEdit, confirmPasswordLayout, validateButton);
    }
    // getResourceName converts the integer ID into its readable package:type/entry name, or throws
    // Resources.NotFoundException if no resource has that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
