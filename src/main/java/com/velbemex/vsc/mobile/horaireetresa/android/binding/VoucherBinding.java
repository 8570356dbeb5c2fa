/*
 * Binds the voucher fragment layout, whose only required child is the discount code view. inflate
 * builds it without attaching it, optionally attaches it, then calls bind. bind finds that single
 * child or throws with its resource name.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.velbemex.core.ui.components.discountcodes.AddDiscountCodeView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class VoucherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddDiscountCodeView discountCodeView;

  private VoucherBinding(@NonNull LinearLayout rootView,
      @NonNull AddDiscountCodeView discountCodeView) {
    this.rootView = rootView;
    this.discountCodeView = discountCodeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is false, the root is returned unattached and the caller adds it; when
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherBinding bind(@NonNull View rootView) {
    // A missing required child is reported by its resource name.
    int id;
    missingId: {
      id = R.id.view_discount_code;
      AddDiscountCodeView discountCodeView = rootView.findViewById(id);
      if (discountCodeView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new VoucherBinding((LinearLayout) rootView, discountCodeView);
    }
    // There is only one lookup, so a failure here always names view_discount_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
