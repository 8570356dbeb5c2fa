/*
 * Binds a CardView root and checks that it holds one required button, exposing both through an
 * immutable binding.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class ModifyInformationsCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button myaccountConnectModifyInformationsButton;

  private ModifyInformationsCardBinding(@NonNull CardView rootView,
      @NonNull Button myaccountConnectModifyInformationsButton) {
    this.rootView = rootView;
    this.myaccountConnectModifyInformationsButton = myaccountConnectModifyInformationsButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException naming the button's ID if the button is absent. If rootView is not
   * a CardView it throws ClassCastException instead, because the cast runs only after the lookup
   * succeeds.
   */
  @NonNull
  public static ModifyInformationsCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.myaccount_connect_modify_informations_button;
      Button myaccountConnectModifyInformationsButton = rootView.findViewById(id);
      if (myaccountConnectModifyInformationsButton == null) {
        break missingId;
      }

      return new ModifyInformationsCardBinding((CardView) rootView,
          myaccountConnectModifyInformationsButton);
    }
    // Reached only through the break, with id still holding the button's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
