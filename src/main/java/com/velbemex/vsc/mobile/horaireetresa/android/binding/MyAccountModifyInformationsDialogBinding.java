/*
 * Binds the fragment_my_account_modify_informations_dialog layout, exposing its action button and
 * close button. inflate builds that layout and delegates to bind. bind requires both ids in order
 * and throws a NullPointerException naming the first one missing before any instance is built.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class MyAccountModifyInformationsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button modifyInformationsButton;

  @NonNull
  public final ImageButton closeButton;

  /**
   * Only bind calls this, once both buttons have been found.
   */
  private MyAccountModifyInformationsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button modifyInformationsButton, @NonNull ImageButton closeButton) {
    this.rootView = rootView;
    this.modifyInformationsButton = modifyInformationsButton;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountModifyInformationsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name differs from the class name; this is the file whose ids decide whether bind
    // succeeds.
    View root = inflater.inflate(R.layout.fragment_my_account_modify_informations_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountModifyInformationsDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // The action button is checked before the close button, so if both are absent the message
    // names my_account_modify_informations_button.
    missingId: {
      id = R.id.my_account_modify_informations_button;
      Button modifyInformationsButton = rootView.findViewById(id);
      if (modifyInformationsButton == null) {
        break missingId;
      }

      id = R.id.my_account_modify_informations_close_button;
      ImageButton closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the tree does not start with a LinearLayout.
      return new MyAccountModifyInformationsDialogBinding((LinearLayout) rootView,
          modifyInformationsButton, closeButton);
    }
    // id holds whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
