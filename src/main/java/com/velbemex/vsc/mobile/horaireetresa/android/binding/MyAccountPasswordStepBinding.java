/*
 * Binds the password step screen: a LinearLayout root holding a nested header binding, a password
 * field, reset and validate buttons, and text views. bind looks up each id in a fixed order and
 * throws a NullPointerException naming the first absent one, then casts the root. inflate first
 * builds the tree from fragment_my_account_password_step and then binds it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class MyAccountPasswordStepBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * A nested binding over the header container, so the header's own views are reached through it.
   */
  public final KisAuthenticationHeaderBinding headerContainer;

  public final TextInputLayout passwordEditLayout;

  /**
   * Typed RelativeLayout, so the view at this id must be one, or the generic findViewById
   * assignment in bind throws ClassCastException.
   */
  public final RelativeLayout passwordFormContainer;

  public final TextView passwordInfos;

  public final Button passwordResetButton;

  public final TextView passwordTitle;

  public final Button passwordValidateButton;

  public final TextView stepEmail;

  /**
   * Only bind calls this, with every argument already checked non-null.
   */
  private MyAccountPasswordStepBinding(LinearLayout rootView,
      KisAuthenticationHeaderBinding headerContainer, TextInputLayout passwordEditLayout,
      RelativeLayout passwordFormContainer, TextView passwordInfos, TextInputEditText passwordInput,
      Button passwordResetButton, TextView passwordTitle, Button passwordValidateButton,
      TextView stepEmail, TextView stepEmailTitle) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.passwordEditLayout = passwordEditLayout;
    this.passwordFormContainer = passwordFormContainer;
    this.passwordInfos = passwordInfos;
    this.passwordResetButton = passwordResetButton;
    this.passwordTitle = passwordTitle;
    this.passwordValidateButton = passwordValidateButton;
    this.stepEmail = stepEmail;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Takes a non-null root that contains every id below. The root is cast to LinearLayout only
   * after all lookups succeed, so a wrong root class gives ClassCastException rather than the
   * missing-view error.
   */
  public static MyAccountPasswordStepBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.my_account_kis_authentication_header_container;
      // The raw view is checked for null before being wrapped, so a missing header container is
      // reported by its own id here rather than failing inside the nested bind.
      KisAuthenticationHeaderBinding headerContainer;
      View headerContainer_ = rootView.findViewById(id);
      if (headerContainer_ == null) {
        break missingId;
      }
      headerContainer = KisAuthenticationHeaderBinding.bind(headerContainer_);

      id = R.id.my_account_password_edit_layout;
      TextInputLayout passwordEditLayout = rootView.findViewById(id);
      if (passwordEditLayout == null) {
        break missingId;
      }

      id = R.id.my_account_password_form_container;
      RelativeLayout passwordFormContainer = rootView.findViewById(id);
      if (passwordFormContainer == null) {
        break missingId;
      }

      id = R.id.my_account_password_infos;
      TextView passwordInfos = rootView.findViewById(id);
      if (passwordInfos == null) {
        break missingId;
      }

      id = R.id.my_account_password_input_edit;
      TextInputEditText passwordInput = rootView.findViewById(id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.my_account_password_reset_button;
      Button passwordResetButton = rootView.findViewById(id);
      if (passwordResetButton == null) {
        break missingId;
      }

      id = R.id.my_account_password_title;
      TextView passwordTitle = rootView.findViewById(id);
      if (passwordTitle == null) {
        break missingId;
      }

      id = R.id.my_account_password_validate_button;
      Button passwordValidateButton = rootView.findViewById(id);
      if (passwordValidateButton == null) {
        break missingId;
      }

      id = R.id.password_step_email;
      TextView stepEmail = rootView.findViewById(id);
      if (stepEmail == null) {
        break missingId;
      }

      id = R.id.password_step_email_title;
      TextView stepEmailTitle = rootView.findViewById(id);
      if (stepEmailTitle == null) {
        break missingId;
      }

      return new MyAccountPasswordStepBinding((LinearLayout) rootView, headerContainer,
          passwordEditLayout, passwordFormContainer, passwordInfos, passwordInput,
          passwordResetButton, passwordTitle, passwordValidateButton, stepEmail, stepEmailTitle);
    }
    // For a missing id, the message carries the resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * parent may be null only when attachToParent is false. When it is true, the new root is added
   * to parent after inflation, so bind still receives the root and not parent.
   */
  public static MyAccountPasswordStepBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_account_password_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
