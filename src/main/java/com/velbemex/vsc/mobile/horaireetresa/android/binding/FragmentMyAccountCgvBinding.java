/*
 * Binds a LinearLayout root holding a required button and a TextView. inflate creates the root
 * detached, adds it to parent when asked, and passes it to bind. bind throws with the missing
 * view's resource name if either id is absent.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class FragmentMyAccountCgvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView message;

  private FragmentMyAccountCgvBinding(@NonNull LinearLayout rootView,
      @NonNull Button continueButton, @NonNull TextView message) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountCgvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attachment to the explicit addView, so bind always works on the new root rather
    // than on parent.
    View root = inflater.inflate(R.layout.fragment_my_account_cgv, parent, false);
    // When this flag is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccountCgvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.my_account_cgv_continue_btn;
      Button continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.my_account_cgv_message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      // The LinearLayout cast runs after both lookups, so a missing id is reported ahead of a
      // wrong root type.
      return new FragmentMyAccountCgvBinding((LinearLayout) rootView, continueButton, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
