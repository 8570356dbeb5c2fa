/*
 * Binds an account-activation layout with a LinearLayout root and exposes its login button. bind
 * requires both the button and a message text view to exist and throws NullPointerException naming
 * the first missing ID. inflate builds the tree detached, attaches it on request, then binds.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FragmentMyAccountActivationBinding implements ViewBinding {
  @NotNull
  private final LinearLayout rootView;

  @NotNull
  public final Button loginButton;

  private FragmentMyAccountActivationBinding(@NotNull LinearLayout rootView,
      @NotNull Button loginButton, @NotNull TextView message) {
    this.rootView = rootView;
    this.loginButton = loginButton;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static FragmentMyAccountActivationBinding bind(@NotNull View rootView) {
    // Tracks the lookup in progress, so after a break it still names the view that was not found.
    int id;
    missingId:
    {
      id = R.id.my_account_confirmed_activation_login_btn;
      Button loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.my_account_confirmed_activation_message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A non-LinearLayout root with all IDs
      // present still fails, with ClassCastException.
      return new FragmentMyAccountActivationBinding((LinearLayout) rootView, loginButton, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NotNull
  public static FragmentMyAccountActivationBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the new view detached while parent supplies layout params. Attaching happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_account_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
