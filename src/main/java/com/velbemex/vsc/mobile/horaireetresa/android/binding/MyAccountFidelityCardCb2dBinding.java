/*
 * Binds the fidelity-card consult layout, a LinearLayout root with card-number and last-update
 * texts and a cb2d image. inflate builds it from its layout resource and calls bind. bind finds
 * the three children, then returns the binding or throws naming the first missing id.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class MyAccountFidelityCardCb2dBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView lastUpdate;

  /**
   * Filled from the view found under the my_account_fidelity_card_consult_cb2d id, which bind
   * passes in as cb2d.
   */
  @NonNull
  public final ImageView myAccountFidelityCardConsultCb2d;

  /**
   * Takes card number, last update, then image, which is not the order bind looks them up in.
   */
  private MyAccountFidelityCardCb2dBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cardNumber, @NonNull TextView lastUpdate, @NonNull ImageView cb2d) {
    this.rootView = rootView;
    this.cardNumber = cardNumber;
    this.lastUpdate = lastUpdate;
    this.myAccountFidelityCardConsultCb2d = cb2d;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountFidelityCardCb2dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params. The next step attaches the
    // tree on request.
    View root = inflater.inflate(R.layout.fragment_my_account_fidelity_card_cb2d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountFidelityCardCb2dBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Checks card number, then image, then last update. If both the image and the last update are
    // missing, only the image id is reported, because the walk stops at the first gap.
    missingId: {
      id = R.id.my_account_fidelity_card_consult_card_number;
      TextView cardNumber = rootView.findViewById(id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.my_account_fidelity_card_consult_cb2d;
      ImageView cb2d = rootView.findViewById(id);
      if (cb2d == null) {
        break missingId;
      }

      id = R.id.my_account_fidelity_card_consult_last_update;
      TextView lastUpdate = rootView.findViewById(id);
      if (lastUpdate == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A root of another type therefore
      // throws ClassCastException here.
      return new MyAccountFidelityCardCb2dBinding((LinearLayout) rootView, cardNumber, lastUpdate,
          cb2d);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
