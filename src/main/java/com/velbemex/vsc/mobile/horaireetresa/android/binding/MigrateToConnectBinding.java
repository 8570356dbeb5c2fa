/*
 * Binds the account-migration form, whose root is a RelativeLayout, giving typed access to the
 * birthday and password input layouts, the e-mail and terms texts and the validate button. inflate
 * builds the layout detached and passes its root to bind. bind looks up eight ids in a fixed order
 * and builds the binding only when all eight are present; otherwise it throws with the first
 * missing id's resource name.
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

public final class MigrateToConnectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The TextInputLayout wrapping the birthday field; the inner edit text is found by bind but only
   * this wrapper is stored.
   */
  @NonNull
  public final TextInputLayout birthdayInputLayout;

  @NonNull
  public final TextView cgvMessage;

  @NonNull
  public final TextView email;

  /**
   * Only the layout is stored; the password edit text inside it is looked up separately by bind
   * and not kept.
   */
  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final Button validateButton;

  /**
   * Of the nine arguments, the root and five views go into fields; birthdayInputEdit,
   * passwordInputEdit and title are only required to exist.
   */
  private MigrateToConnectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText birthdayInputEdit,
      @NonNull TextInputLayout birthdayInputLayout, @NonNull TextView cgvMessage,
      @NonNull TextView email, @NonNull TextInputLayout passwordInputLayout,
      @NonNull TextInputEditText passwordInputEdit, @NonNull TextView title,
      @NonNull Button validateButton) {
    this.rootView = rootView;
    this.birthdayInputLayout = birthdayInputLayout;
    this.cgvMessage = cgvMessage;
    this.email = email;
    this.passwordInputLayout = passwordInputLayout;
    this.validateButton = validateButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MigrateToConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fragment_my_account_migrate_to_connect layout is inflated detached, with parent used
    // only for layout params; attaching follows only when attachToParent is true, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_my_account_migrate_to_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MigrateToConnectBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    // The birthday edit text is looked up before its layout, so a layout missing both reports
    // my_account_migrate_birthday_input_edit.
    missingId: {
      id = R.id.my_account_migrate_birthday_input_edit;
      // The cast requires a TextInputEditText or a subclass under this id; a plain EditText would
      // throw ClassCastException.
      TextInputEditText birthdayInputEdit = (TextInputEditText) rootView.findViewById(id);
      if (birthdayInputEdit == null) {
        break missingId;
      }

      id = R.id.my_account_migrate_birthday_input_layout;
      TextInputLayout birthdayInputLayout = (TextInputLayout) rootView.findViewById(id);
      if (birthdayInputLayout == null) {
        break missingId;
      }

      id = R.id.my_account_migrate_cgv_message;
      TextView cgvMessage = (TextView) rootView.findViewById(id);
      if (cgvMessage == null) {
        break missingId;
      }

      id = R.id.my_account_migrate_email;
      TextView email = (TextView) rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.my_account_migrate_password_edit_layout;
      TextInputLayout passwordInputLayout = (TextInputLayout) rootView.findViewById(id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.my_account_migrate_password_input_edit;
      TextInputEditText passwordInputEdit = (TextInputEditText) rootView.findViewById(id);
      if (passwordInputEdit == null) {
        break missingId;
      }

      id = R.id.my_account_migrate_title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.my_account_migrate_validate_button;
      // Button also matches its subclasses, such as AppCompatButton, so the cast holds for either.
      Button validateButton = (Button) rootView.findViewById(id);
      if (validateButton == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast requires the root to be a
      // RelativeLayout.
      return new MigrateToConnectBinding((RelativeLayout) rootView, birthdayInputEdit,
          birthdayInputLayout, cgvMessage, email, passwordInputLayout, passwordInputEdit, title,
          validateButton);
    }
    // getResourceName turns the failing id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
