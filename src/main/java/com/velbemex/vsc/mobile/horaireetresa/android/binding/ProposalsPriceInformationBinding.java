/*
 * Binds the price information view from an existing root; with no inflate, the caller supplies a
 * root that already contains the views. bind requires four children, a card container and three
 * texts, and throws naming the first absent one. The resulting instance exposes the root and the
 * card container.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class ProposalsPriceInformationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView container;

  private ProposalsPriceInformationBinding(@NonNull View rootView, @NonNull CardView container,
      @NonNull TextView mainText, @NonNull TextView moneySymbol,
      @NonNull TextView showPricesText) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProposalsPriceInformationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The container comes first, so if it and the main text are both absent, the error names
      // proposals_price_information_view_container.
      id = R.id.proposals_price_information_view_container;
      CardView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.proposals_price_information_view_main_text;
      TextView mainText = rootView.findViewById(id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.proposals_price_information_view_money_symbol;
      TextView moneySymbol = rootView.findViewById(id);
      if (moneySymbol == null) {
        break missingId;
      }

      id = R.id.proposals_price_information_view_show_prices_text;
      TextView showPricesText = rootView.findViewById(id);
      if (showPricesText == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View type works as the root.
      return new ProposalsPriceInformationBinding(rootView, container, mainText, moneySymbol,
          showPricesText);
    }
    // id is the id of the first null lookup, reported in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
