/*
 * Looks up two required TextViews under a root view and keeps them, with the root, as fields.
 * Callers either inflate the layout into an existing parent, which then becomes the root, or pass
 * an already built view to bind. Both paths end in the same ordered lookups.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class BasketFooterSupplementaryServiceViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView selectedNumberAndTitle;

  private BasketFooterSupplementaryServiceViewBinding(@NonNull View rootView,
      @NonNull TextView price, @NonNull TextView selectedNumberAndTitle) {
    this.rootView = rootView;
    this.price = price;
    this.selectedNumberAndTitle = selectedNumberAndTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketFooterSupplementaryServiceViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is set before
    // each lookup, so it holds the last id tried, and the message names the first view missing in
    // lookup order.
    missingId: {
      id = R.id.basket_footer_ouigo_view_price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.basket_footer_ouigo_view_selected_number_and_title;
      TextView selectedNumberAndTitle = rootView.findViewById(id);
      if (selectedNumberAndTitle == null) {
        break missingId;
      }

      return new BasketFooterSupplementaryServiceViewBinding(rootView, price,
          selectedNumberAndTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // text names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BasketFooterSupplementaryServiceViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // bind runs on parent, not on the value inflate returns, so parent must not be null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this call attaches the layout's views under parent and returns
    // parent. That is why bind searches parent itself and getRoot later returns parent rather than
    // a new child.
    inflater.inflate(R.layout.basket_footer_supplementary_service_view, parent);
    return bind(parent);
  }
}
