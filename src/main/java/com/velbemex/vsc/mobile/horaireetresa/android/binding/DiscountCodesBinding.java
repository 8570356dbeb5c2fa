/*
 * Binds the discount-codes layout, whose root is a LinearLayout, to an object exposing the error
 * MessageView and the RecyclerView of codes. inflate builds the layout detached and passes its
 * root to bind. bind requires three ids, error message, info message and list, in that order, and
 * throws naming the first absent one.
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

import com.velbemex.core.ui.widget.messages.MessageView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class DiscountCodesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MessageView errorMessage;

  @NonNull
  public final RecyclerView codesList;

  /**
   * Keeps the root, the error message and the list; the info message is checked by bind but not
   * stored.
   */
  private DiscountCodesBinding(@NonNull LinearLayout rootView, @NonNull MessageView errorMessage,
      @NonNull MessageView infoMessage, @NonNull RecyclerView codesList) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.codesList = codesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_discount_codes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountCodesBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    // Because error message is looked up first, a layout lacking all three views reports
    // discount_codes_error_message.
    missingId: {
      id = R.id.discount_codes_error_message;
      // MessageView is a custom view type, so the view under this id must be that class or a
      // subclass, or the cast throws.
      MessageView errorMessage = (MessageView) rootView.findViewById(id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.discount_codes_info_message;
      MessageView infoMessage = (MessageView) rootView.findViewById(id);
      if (infoMessage == null) {
        break missingId;
      }

      id = R.id.discount_codes_list;
      RecyclerView codesList = (RecyclerView) rootView.findViewById(id);
      if (codesList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so inflating a different root type fails here with
      // ClassCastException.
      return new DiscountCodesBinding((LinearLayout) rootView, errorMessage, infoMessage, codesList);
    }
    // Converts the failing integer id into its package:type/entry name so the message points at
    // the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
