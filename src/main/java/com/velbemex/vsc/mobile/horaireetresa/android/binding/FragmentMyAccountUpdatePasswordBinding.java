/*
 * Binds the password-update layout, whose root is a RelativeLayout, and exposes its input layout
 * and validate button to callers. inflate creates the tree from
 * R.layout.fragment_my_account_update_password and hands it to bind. bind requires four views
 * before it builds the binding: the TextInputLayout, its inner edit text, a title and the button.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class FragmentMyAccountUpdatePasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to RelativeLayout, so a root of any other type
   * throws ClassCastException, but only after all four lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final Button validateButton;

  private FragmentMyAccountUpdatePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout passwordLayout, @NonNull TextInputEditText passwordInput,
      @NonNull TextView title, @NonNull Button validateButton) {
    this.rootView = rootView;
    this.passwordLayout = passwordLayout;
    this.validateButton = validateButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Before each search, bind stores the ID it is about to look up in id. When a null check breaks
   * out of the missingId block, id still names the view that was not found. Checks run in this
   * order: layout, inner edit, title, button.
   */
  @NonNull
  public static FragmentMyAccountUpdatePasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.my_account_update_password_edit_layout;
      TextInputLayout passwordLayout = rootView.findViewById(R.id.my_account_update_password_edit_layout);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.my_account_update_password_inner_edit;
      TextInputEditText passwordInput = rootView.findViewById(R.id.my_account_update_password_inner_edit);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.my_account_update_password_title;
      TextView title = rootView.findViewById(R.id.my_account_update_password_title);
      if (title == null) {
        break missingId;
      }

      id = R.id.my_account_update_password_validate_button;
      Button validateButton = rootView.findViewById(R.id.my_account_update_password_validate_button);
      if (validateButton == null) {
        break missingId;
      }

      return new FragmentMyAccountUpdatePasswordBinding((RelativeLayout) rootView, passwordLayout,
          passwordInput, title, validateButton);
    }
    // For example, if only the button is absent, getResourceName turns id into text ending in
    // :id/my_account_update_password_validate_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentMyAccountUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_account_update_password, parent, false);
    // The root is attached only after it is inflated, so bind always receives the layout root.
    // parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
