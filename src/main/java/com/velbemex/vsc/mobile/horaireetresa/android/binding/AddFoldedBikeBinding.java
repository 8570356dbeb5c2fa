/*
 * Collects the views of the add-folded-bike layout into one object, so callers reach them through
 * typed fields instead of repeated lookups. inflate builds the layout from a LayoutInflater and
 * hands its root to bind. bind looks up thirteen ids in a fixed order and builds the instance only
 * when every one is found; the instance keeps the root, the information button and the top title.
 * The first missing id stops the search and throws with that id's resource name, so a partly
 * filled binding is never returned.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Immutable holder: each field is set once, in the private constructor, and only bind calls that
 * constructor.
 */
public final class AddFoldedBikeBinding implements ViewBinding {
  /**
   * Always a ConstraintLayout, because bind casts the bound root to that type before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton informationButton;

  @NonNull
  public final TextView topTitle;

  /**
   * Receives every view that bind found but stores only the root, the information button and the
   * top title; the other arguments only show that the layout holds those views.
   */
  private AddFoldedBikeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addBasketLabel,
      @NonNull TextView bigLuggageLabel, @NonNull ImageView bikeCaseImg,
      @NonNull TextView foldedBikeLabel, @NonNull AppCompatButton informationButton,
      @NonNull TextView topTitle, @NonNull TextView luggageSpaceLabel,
      @NonNull ConstraintLayout otherCarrierLayout, @NonNull TextView otherCarrierPriceLabel,
      @NonNull TextView otherCarrierTitle, @NonNull ConstraintLayout ouigoLayout,
      @NonNull TextView ouigoPriceLabel, @NonNull TextView ouigoTitle) {
    this.rootView = rootView;
    this.informationButton = informationButton;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFoldedBikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent supplies the layout params while the view stays
    // detached; attaching happens separately below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_add_folded_bike, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static AddFoldedBikeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    // Each step stores its id in id before the lookup, so after a break id names exactly the
    // absent view; lookups run in this order, so when two views are missing only the first one is
    // reported.
    missingId: {
      id = R.id.add_basket_label;
      // findViewById searches rootView and its descendants; the cast throws ClassCastException if
      // the view carrying this id is not a TextView.
      TextView addBasketLabel = (TextView) rootView.findViewById(id);
      if (addBasketLabel == null) {
        break missingId;
      }

      id = R.id.big_luggage_label;
      TextView bigLuggageLabel = (TextView) rootView.findViewById(id);
      if (bigLuggageLabel == null) {
        break missingId;
      }

      id = R.id.bike_case_img;
      ImageView bikeCaseImg = (ImageView) rootView.findViewById(id);
      if (bikeCaseImg == null) {
        break missingId;
      }

      id = R.id.folded_bike_label;
      TextView foldedBikeLabel = (TextView) rootView.findViewById(id);
      if (foldedBikeLabel == null) {
        break missingId;
      }

      id = R.id.fragment_add_folded_bike_information;
      AppCompatButton informationButton = (AppCompatButton) rootView.findViewById(id);
      if (informationButton == null) {
        break missingId;
      }

      id = R.id.fragment_add_folded_bike_top_title;
      TextView topTitle = (TextView) rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.luggage_space_label;
      TextView luggageSpaceLabel = (TextView) rootView.findViewById(id);
      if (luggageSpaceLabel == null) {
        break missingId;
      }

      id = R.id.other_carrier_layout;
      ConstraintLayout otherCarrierLayout = (ConstraintLayout) rootView.findViewById(id);
      if (otherCarrierLayout == null) {
        break missingId;
      }

      id = R.id.other_carrier_price_label;
      TextView otherCarrierPriceLabel = (TextView) rootView.findViewById(id);
      if (otherCarrierPriceLabel == null) {
        break missingId;
      }

      id = R.id.other_carrier_title;
      TextView otherCarrierTitle = (TextView) rootView.findViewById(id);
      if (otherCarrierTitle == null) {
        break missingId;
      }

      id = R.id.ouigo_layout;
      ConstraintLayout ouigoLayout = (ConstraintLayout) rootView.findViewById(id);
      if (ouigoLayout == null) {
        break missingId;
      }

      id = R.id.ouigo_price_label;
      TextView ouigoPriceLabel = (TextView) rootView.findViewById(id);
      if (ouigoPriceLabel == null) {
        break missingId;
      }

      id = R.id.ouigo_title;
      TextView ouigoTitle = (TextView) rootView.findViewById(id);
      if (ouigoTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast requires the bound root itself
      // to be a ConstraintLayout.
      return new AddFoldedBikeBinding((ConstraintLayout) rootView, addBasketLabel, bigLuggageLabel,
          bikeCaseImg, foldedBikeLabel, informationButton, topTitle, luggageSpaceLabel,
          otherCarrierLayout, otherCarrierPriceLabel, otherCarrierTitle, ouigoLayout,
          ouigoPriceLabel, ouigoTitle);
    }
    // getResourceName returns the full package:type/entry name, so a missing bike_case_img
    // produces a message ending in id/bike_case_img rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
