/*
 * Binds the payment card-types bottom sheet, a LinearLayout root holding one RecyclerView. inflate
 * builds the tree and calls bind, which returns the binding or throws when the list is absent.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class PaymentCardTypesBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cardTypes;

  private PaymentCardTypesBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cardTypes) {
    this.rootView = rootView;
    // The list found under fragment_payment_card_type. The root view itself is reached through
    // getRoot.
    this.cardTypes = cardTypes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentCardTypesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand below. Inflating with false keeps parent for layout params
    // only.
    View root = inflater.inflate(R.layout.fragment_payment_card_types_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentCardTypesBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // There is only one required child, so its absence is the only path to the throw.
    missingId: {
      id = R.id.fragment_payment_card_type;
      RecyclerView cardTypes = rootView.findViewById(id);
      if (cardTypes == null) {
        break missingId;
      }

      // Cast after the lookup, so a root that is not a LinearLayout fails with ClassCastException
      // only once the list has been found.
      return new PaymentCardTypesBottomSheetBinding((LinearLayout) rootView, cardTypes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
