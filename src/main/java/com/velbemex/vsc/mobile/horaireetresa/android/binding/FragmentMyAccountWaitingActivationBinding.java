/*
 * Binds a waiting-for-activation layout, giving typed access to an email text view and an
 * open-email button under a LinearLayout root. bind resolves three IDs in order, email then
 * message then button, and on the first null throws NullPointerException carrying that ID's
 * resource name. inflate builds the tree detached, attaches it only on request, then delegates to
 * bind.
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

public final class FragmentMyAccountWaitingActivationBinding implements ViewBinding {
  @NotNull
  private final LinearLayout rootView;

  @NotNull
  public final TextView email;

  @NotNull
  public final Button openEmailButton;

  private FragmentMyAccountWaitingActivationBinding(@NotNull LinearLayout rootView,
      @NotNull TextView email, @NotNull TextView message, @NotNull Button openEmailButton) {
    this.rootView = rootView;
    this.email = email;
    this.openEmailButton = openEmailButton;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static FragmentMyAccountWaitingActivationBinding bind(@NotNull View rootView) {
    int id;
    // Example: if email and message are found but the button is not, id still equals the button's
    // ID when the break lands below, so the error names the button.
    missingId:
    {
      id = R.id.my_account_waiting_activation_email;
      TextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.my_account_waiting_activation_message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.open_email_btn;
      Button openEmailButton = rootView.findViewById(id);
      if (openEmailButton == null) {
        break missingId;
      }

      // The LinearLayout cast is applied last, so a root of another type fails with
      // ClassCastException rather than the missing-ID message.
      return new FragmentMyAccountWaitingActivationBinding((LinearLayout) rootView, email, message,
          openEmailButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NotNull
  public static FragmentMyAccountWaitingActivationBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only shapes layout params. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_my_account_waiting_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
