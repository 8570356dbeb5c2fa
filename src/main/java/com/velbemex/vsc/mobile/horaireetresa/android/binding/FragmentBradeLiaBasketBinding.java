/*
 * Binds a screen whose LinearLayout root holds a card view, a policy view and a button. inflate
 * builds the layout with parent used only for layout parameters, optionally adds it to parent, and
 * hands the new root to bind. bind finds the three views by id and throws if any is missing.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.velbemex.core.ui.components.bradelia.basket.BradeLiaBasketCardView;
import com.velbemex.core.ui.components.policy.SalesAndPrivacyPolicyView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class FragmentBradeLiaBasketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BradeLiaBasketCardView bradeLiaBasketCard;

  @NonNull
  public final SalesAndPrivacyPolicyView cgvsLink;

  @NonNull
  public final AppCompatButton payOrderButton;

  private FragmentBradeLiaBasketBinding(@NonNull LinearLayout rootView,
      @NonNull BradeLiaBasketCardView bradeLiaBasketCard,
      @NonNull SalesAndPrivacyPolicyView cgvsLink, @NonNull AppCompatButton payOrderButton) {
    this.rootView = rootView;
    this.bradeLiaBasketCard = bradeLiaBasketCard;
    this.cgvsLink = cgvsLink;
    this.payOrderButton = payOrderButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBradeLiaBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while parent still supplies layout
    // parameters. Attaching is done by hand below, so bind always receives the inflated view,
    // never parent.
    View root = inflater.inflate(R.layout.fragment_commercial_card_basket, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBradeLiaBasketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_commercial_card_basket_card;
      BradeLiaBasketCardView bradeLiaBasketCard = rootView.findViewById(id);
      if (bradeLiaBasketCard == null) {
        break missingId;
      }

      id = R.id.fragment_commercial_card_basket_cgvs_link;
      SalesAndPrivacyPolicyView cgvsLink = rootView.findViewById(id);
      if (cgvsLink == null) {
        break missingId;
      }

      id = R.id.fragment_commercial_card_basket_pay_order_button;
      AppCompatButton payOrderButton = rootView.findViewById(id);
      if (payOrderButton == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a missing id is reported first. A
      // root that is not a LinearLayout then fails with a ClassCastException.
      return new FragmentBradeLiaBasketBinding((LinearLayout) rootView,
          bradeLiaBasketCard, cgvsLink, payOrderButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
