/*
 * Finds the views of the account login layout, including a nested header that has its own binding.
 * bind looks up each id under a LinearLayout root in a fixed order. When it reaches the header it
 * hands that subtree to KisAuthenticationHeaderBinding.bind and keeps the result. It throws on the
 * first id it cannot find. inflate builds R.layout.fragment_my_account_login and binds it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.velbemex.core.ui.components.ClearableInputEditText;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class FragmentMyAccountLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a view. Its own views are found inside the kis_authentication_header
   * subtree, and callers reach them through this field.
   */
  @NonNull
  public final KisAuthenticationHeaderBinding header;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final LinearLayout emailSwitchLayout;

  @NonNull
  public final RelativeLayout formContainer;

  @NonNull
  public final TextView loginTitle;

  @NonNull
  public final Button validateButton;

  @NonNull
  public final Button switchButton;

  /**
   * emailEdit and rootLayout are passed in but not stored. rootLayout is the same object as
   * rootView.
   */
  private FragmentMyAccountLoginBinding(@NonNull LinearLayout rootView,
      @NonNull KisAuthenticationHeaderBinding header, @NonNull ClearableInputEditText emailEdit,
      @NonNull TextInputLayout emailInputLayout, @NonNull LinearLayout emailSwitchLayout,
      @NonNull RelativeLayout formContainer, @NonNull TextView loginTitle,
      @NonNull LinearLayout rootLayout, @NonNull Button validateButton,
      @NonNull Button switchButton) {
    this.rootView = rootView;
    this.header = header;
    this.emailInputLayout = emailInputLayout;
    this.emailSwitchLayout = emailSwitchLayout;
    this.formContainer = formContainer;
    this.loginTitle = loginTitle;
    this.validateButton = validateButton;
    this.switchButton = switchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The header is first found as a plain View, then bound by its own binding class. A miss
      // inside the header is thrown from KisAuthenticationHeaderBinding.bind, so it does not go
      // through this method's break path.
      id = R.id.kis_authentication_header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      KisAuthenticationHeaderBinding binding_header = KisAuthenticationHeaderBinding.bind(header);

      id = R.id.my_account_login_email_edit;
      // Required for bind to succeed, although the email edit field has no public field here.
      ClearableInputEditText emailEdit = (ClearableInputEditText) rootView.findViewById(id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.my_account_login_email_input_layout;
      TextInputLayout emailInputLayout = (TextInputLayout) rootView.findViewById(id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.my_account_login_email_switch_layout;
      LinearLayout emailSwitchLayout = (LinearLayout) rootView.findViewById(id);
      if (emailSwitchLayout == null) {
        break missingId;
      }

      id = R.id.my_account_login_form_container;
      RelativeLayout formContainer = (RelativeLayout) rootView.findViewById(id);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.my_account_login_title;
      TextView loginTitle = (TextView) rootView.findViewById(id);
      if (loginTitle == null) {
        break missingId;
      }

      // Casting rootView itself needs no lookup and cannot return null. A root that is not a
      // LinearLayout throws ClassCastException at this point, before the last two lookups run.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // id is reset before each lookup, so after a break it names the view that was missing.
      id = R.id.my_account_login_validate_button;
      Button validateButton = (Button) rootView.findViewById(id);
      if (validateButton == null) {
        break missingId;
      }

      id = R.id.my_account_switch;
      Button switchButton = (Button) rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded and the nested header binding is built.
      return new FragmentMyAccountLoginBinding((LinearLayout) rootView, binding_header, emailEdit,
          emailInputLayout, emailSwitchLayout, formContainer, loginTitle, rootLayout, validateButton,
          switchButton);
    }
    // Turns the failed id into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentMyAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here. When attachToParent is true, the view is added below, and the
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_my_account_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
