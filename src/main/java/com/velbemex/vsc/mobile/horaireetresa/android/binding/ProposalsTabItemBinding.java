/*
 * Binds a proposals tab item's image, price text, price title and a ConstraintLayout Group, all
 * found under one root. inflate merges the layout into a required parent and binds against that
 * parent. As a result, getRoot returns the caller's view rather than a newly created one, and
 * every lookup searches the parent's whole subtree.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class ProposalsTabItemBinding implements ViewBinding {
  @NotNull
  private final View rootView;

  @NotNull
  public final ImageView proposalsTabImage;

  @NotNull
  public final TextView proposalsTabPrice;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility or elevation applies to
   * every view it references in the layout.
   */
  @NotNull
  public final Group proposalsTabPriceContainer;

  @NotNull
  public final TextView proposalsTabPriceTitle;

  private ProposalsTabItemBinding(@NotNull View rootView, @NotNull ImageView proposalsTabImage,
      @NotNull TextView proposalsTabPrice, @NotNull Group proposalsTabPriceContainer,
      @NotNull TextView proposalsTabPriceTitle) {
    this.rootView = rootView;
    this.proposalsTabImage = proposalsTabImage;
    this.proposalsTabPrice = proposalsTabPrice;
    this.proposalsTabPriceContainer = proposalsTabPriceContainer;
    this.proposalsTabPriceTitle = proposalsTabPriceTitle;
  }

  @Override
  @NotNull
  public View getRoot() {
    return rootView;
  }

  @NotNull
  public static ProposalsTabItemBinding bind(@NotNull View rootView) {
    int id;
    // id follows each lookup, so a break out of this block leaves the missing view's ID in place
    // for the message below.
    missingId:
    {
      id = R.id.proposals_tab_image;
      ImageView proposalsTabImage = rootView.findViewById(id);
      if (proposalsTabImage == null) {
        break missingId;
      }

      id = R.id.proposals_tab_price;
      TextView proposalsTabPrice = rootView.findViewById(id);
      if (proposalsTabPrice == null) {
        break missingId;
      }

      id = R.id.proposals_tab_price_container;
      Group proposalsTabPriceContainer = rootView.findViewById(id);
      if (proposalsTabPriceContainer == null) {
        break missingId;
      }

      id = R.id.proposals_tab_price_title;
      TextView proposalsTabPriceTitle = rootView.findViewById(id);
      if (proposalsTabPriceTitle == null) {
        break missingId;
      }

      // rootView is stored uncast, because this binding's root type is plain View.
      return new ProposalsTabItemBinding(rootView, proposalsTabImage, proposalsTabPrice,
          proposalsTabPriceContainer, proposalsTabPriceTitle);
    }
    // getResourceName gives the package:type/entry name for the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NotNull
  public static ProposalsTabItemBinding inflate(@NotNull LayoutInflater inflater,
      @NotNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the content to parent. That makes a non-null parent
    // mandatory, and it is why bind is called on parent itself.
    inflater.inflate(R.layout.proposals_tab_item, parent);
    return bind(parent);
  }
}
