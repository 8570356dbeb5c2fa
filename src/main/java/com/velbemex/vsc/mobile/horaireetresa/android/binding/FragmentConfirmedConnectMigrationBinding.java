/*
 * Binds fragment_confirmed_connect_migration, rooted at a RelativeLayout, and exposes its login
 * button as a typed field. bind requires both the login button and the message text to be present
 * before it builds the object. A layout lacking either one fails with a NullPointerException
 * naming the absent id.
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

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class FragmentConfirmedConnectMigrationBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final Button loginButton;

  private FragmentConfirmedConnectMigrationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button loginButton, @NonNull TextView message) {
    this.rootView = rootView;
    this.loginButton = loginButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmedConnectMigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that parent only contributes layout parameters. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_confirmed_connect_migration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentConfirmedConnectMigrationBinding.bind(root);
  }

  @NonNull
  public static FragmentConfirmedConnectMigrationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The button is checked before the message, so when both are absent the exception names the
      // button id.
      id = R.id.my_account_confirmed_migration_login_btn;
      Button loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.my_account_confirmed_migration_message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws a ClassCastException.
      return new FragmentConfirmedConnectMigrationBinding((RelativeLayout) rootView, loginButton,
          message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
