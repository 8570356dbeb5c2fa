/*
 * Binds one payment card type item: a check mark image, a card image and a label. inflate builds
 * it without attaching it, optionally attaches it, and calls bind. bind finds the three children
 * in order, stops at the first absent one and throws with its resource name.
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

public final class PaymentCardTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  private PaymentCardTypeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView check,
      @NonNull ImageView image, @NonNull TextView text) {
    this.rootView = rootView;
    this.check = check;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentCardTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets it supply layout params; attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_payment_card_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentCardTypeItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // check is looked up before image, so if both are absent, the message names
      // view_payment_card_type_item_check.
      id = R.id.view_payment_card_type_item_check;
      ImageView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.view_payment_card_type_item_image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.view_payment_card_type_item_text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the item's root is not a LinearLayout.
      return new PaymentCardTypeItemBinding((LinearLayout) rootView, check, image, text);
    }
    // id holds the failed lookup's id; a missing label yields a message ending in
    // id/view_payment_card_type_item_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
