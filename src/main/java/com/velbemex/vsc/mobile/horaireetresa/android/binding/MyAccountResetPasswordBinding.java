/*
 * Binds the fragment_my_account_reset_password layout under a LinearLayout root, exposing the
 * e-mail TextInputLayout and the validate button. bind also requires the inner
 * ClearableInputEditText and the title text view to be present. inflate inflates detached,
 * optionally attaches to the parent, then delegates to bind, which throws naming the first missing
 * ID.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.velbemex.core.ui.components.ClearableInputEditText;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class MyAccountResetPasswordBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextInputLayout emailInputLayout;

  public final Button validateButton;

  private MyAccountResetPasswordBinding(LinearLayout rootView,
      TextInputLayout emailInputLayout,
      ClearableInputEditText loginInnerEdit, TextView title,
      Button validateButton) {
    this.rootView = rootView;
    this.emailInputLayout = emailInputLayout;
    this.validateButton = validateButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MyAccountResetPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_account_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MyAccountResetPasswordBinding bind(View rootView) {
    int id;
    missingId: {
      // The e-mail layout is checked first, so its ID is the one reported when the layout lacks
      // all four views.
      TextInputLayout emailInputLayout = (TextInputLayout) rootView.findViewById(R.id.my_account_reset_password_email_input_layout);
      if (emailInputLayout == null) {
        id = R.id.my_account_reset_password_email_input_layout;
        break missingId;
      }

      // The inner edit text and the title below must both be found for bind to succeed. Removing
      // either ID from the layout makes bind throw with that ID's resource name.
      ClearableInputEditText loginInnerEdit = (ClearableInputEditText) rootView.findViewById(R.id.my_account_reset_password_login_inner_edit);
      if (loginInnerEdit == null) {
        id = R.id.my_account_reset_password_login_inner_edit;
        break missingId;
      }

      TextView title = (TextView) rootView.findViewById(R.id.my_account_reset_password_title);
      if (title == null) {
        id = R.id.my_account_reset_password_title;
        break missingId;
      }

      Button validateButton = (Button) rootView.findViewById(R.id.my_account_reset_password_validate_button);
      if (validateButton == null) {
        id = R.id.my_account_reset_password_validate_button;
        break missingId;
      }

      return new MyAccountResetPasswordBinding((LinearLayout) rootView, emailInputLayout,
          loginInnerEdit, title, validateButton);
    }
    // Reached only through a break from the labeled block. At that point id holds the ID of the
    // failed lookup, and getResourceName converts it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
