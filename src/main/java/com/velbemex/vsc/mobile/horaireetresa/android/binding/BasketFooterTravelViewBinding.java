/*
 * Binds a footer by looking up sixteen views by id under a root and keeping fourteen of them in
 * public fields for callers to fill. The views are containers with matching price texts, plus
 * origin and destination texts, an arrow image and three custom count views. Callers either
 * inflate the layout into a parent, which then serves as the root, or call bind on a view that
 * already holds these ids. Both paths run the same ordered lookups, and the first missing id ends
 * them with an exception.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.velbemex.core.ui.components.basket.BicycleCountView;
import com.velbemex.core.ui.components.basket.HumanPassengerCountView;
import com.velbemex.core.ui.components.basket.PetPassengerCountView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class BasketFooterTravelViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout bicyclesContainer;

  @NonNull
  public final TextView bicyclesPrice;

  @NonNull
  public final LinearLayout bvdContainer;

  @NonNull
  public final TextView bvdPrice;

  @NonNull
  public final TextView insurance;

  @NonNull
  public final TextView insurancePrice;

  @NonNull
  public final BicycleCountView bicyclesCount;

  @NonNull
  public final ImageView odArrow;

  @NonNull
  public final LinearLayout travelContainer;

  @NonNull
  public final TextView travelDestination;

  @NonNull
  public final HumanPassengerCountView passengerCount;

  @NonNull
  public final PetPassengerCountView petPassengerCount;

  @NonNull
  public final TextView travelOrigin;

  @NonNull
  public final TextView travelPrice;

  /**
   * Takes every view bind found, in lookup order. bvdText and insuranceContainer are accepted, but
   * only the other views are assigned. Several parameters share the type TextView or LinearLayout,
   * so swapping two arguments at the call in bind would still compile and wire the wrong views.
   */
  private BasketFooterTravelViewBinding(@NonNull View rootView,
      @NonNull LinearLayout bicyclesContainer, @NonNull TextView bicyclesPrice,
      @NonNull TextView bvdText, @NonNull LinearLayout bvdContainer, @NonNull TextView bvdPrice,
      @NonNull TextView insurance, @NonNull LinearLayout insuranceContainer,
      @NonNull TextView insurancePrice, @NonNull BicycleCountView bicyclesCount,
      @NonNull ImageView odArrow, @NonNull LinearLayout travelContainer,
      @NonNull TextView travelDestination, @NonNull HumanPassengerCountView passengerCount,
      @NonNull PetPassengerCountView petPassengerCount, @NonNull TextView travelOrigin,
      @NonNull TextView travelPrice) {
    this.rootView = rootView;
    this.bicyclesContainer = bicyclesContainer;
    this.bicyclesPrice = bicyclesPrice;
    this.bvdContainer = bvdContainer;
    this.bvdPrice = bvdPrice;
    this.insurance = insurance;
    this.insurancePrice = insurancePrice;
    this.bicyclesCount = bicyclesCount;
    this.odArrow = odArrow;
    this.travelContainer = travelContainer;
    this.travelDestination = travelDestination;
    this.passengerCount = passengerCount;
    this.petPassengerCount = petPassengerCount;
    this.travelOrigin = travelOrigin;
    this.travelPrice = travelPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Checks the ids in a fixed order and returns only when all sixteen are found. For example, if
   * basket_footer_bvd is absent, the bicycles container and price checks pass and id is left at
   * the bvd id. The exception then names that id even if later ids are also missing.
   */
  @NonNull
  public static BasketFooterTravelViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.basket_footer_bicycles_container;
      LinearLayout bicyclesContainer = rootView.findViewById(id);
      if (bicyclesContainer == null) {
        break missingId;
      }

      id = R.id.basket_footer_bicycles_price;
      TextView bicyclesPrice = rootView.findViewById(id);
      if (bicyclesPrice == null) {
        break missingId;
      }

      // The bvd text, like the insurance container below, is required even though no field keeps
      // it. Removing either id from the layout makes bind throw.
      id = R.id.basket_footer_bvd;
      TextView bvdText = rootView.findViewById(id);
      if (bvdText == null) {
        break missingId;
      }

      id = R.id.basket_footer_bvd_container;
      LinearLayout bvdContainer = rootView.findViewById(id);
      if (bvdContainer == null) {
        break missingId;
      }

      id = R.id.basket_footer_bvd_price;
      TextView bvdPrice = rootView.findViewById(id);
      if (bvdPrice == null) {
        break missingId;
      }

      id = R.id.basket_footer_insurance;
      TextView insurance = rootView.findViewById(id);
      if (insurance == null) {
        break missingId;
      }

      id = R.id.basket_footer_insurance_container;
      LinearLayout insuranceContainer = rootView.findViewById(id);
      if (insuranceContainer == null) {
        break missingId;
      }

      id = R.id.basket_footer_insurance_price;
      TextView insurancePrice = rootView.findViewById(id);
      if (insurancePrice == null) {
        break missingId;
      }

      id = R.id.basket_footer_nb_bicycles;
      // findViewById returns whatever type the assignment asks for. If this id belongs to a view
      // that is not a BicycleCountView, the assignment fails with a ClassCastException instead of
      // taking the missing-id path. The same holds for the two passenger count views below.
      BicycleCountView bicyclesCount = rootView.findViewById(id);
      if (bicyclesCount == null) {
        break missingId;
      }

      id = R.id.basket_footer_od_arrow;
      ImageView odArrow = rootView.findViewById(id);
      if (odArrow == null) {
        break missingId;
      }

      id = R.id.basket_footer_travel;
      LinearLayout travelContainer = rootView.findViewById(id);
      if (travelContainer == null) {
        break missingId;
      }

      id = R.id.basket_footer_travel_destination;
      TextView travelDestination = rootView.findViewById(id);
      if (travelDestination == null) {
        break missingId;
      }

      id = R.id.basket_footer_travel_nb_passengers;
      HumanPassengerCountView passengerCount = rootView.findViewById(id);
      if (passengerCount == null) {
        break missingId;
      }

      id = R.id.basket_footer_travel_nb_pet_passengers;
      PetPassengerCountView petPassengerCount = rootView.findViewById(id);
      if (petPassengerCount == null) {
        break missingId;
      }

      id = R.id.basket_footer_travel_origin;
      TextView travelOrigin = rootView.findViewById(id);
      if (travelOrigin == null) {
        break missingId;
      }

      id = R.id.basket_footer_travel_price;
      TextView travelPrice = rootView.findViewById(id);
      if (travelPrice == null) {
        break missingId;
      }

      // The argument order here must match the constructor's parameter list exactly, because
      // nothing but that order ties each found view to its field.
      return new BasketFooterTravelViewBinding(rootView, bicyclesContainer, bicyclesPrice, bvdText,
          bvdContainer, bvdPrice, insurance, insuranceContainer, insurancePrice, bicyclesCount,
          odArrow, travelContainer, travelDestination, passengerCount, petPassengerCount,
          travelOrigin, travelPrice);
    }
    // The numeric id is turned into its full resource name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BasketFooterTravelViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // bind is run on parent, not on the value inflate returns, so a null parent could never be
    // bound.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views go under parent. If that parent already holds views with the same ids,
    // for example from an earlier inflate, the findViewById calls in bind return the first match
    // in the tree, which may not be the new one.
    inflater.inflate(R.layout.basket_footer_travel_view, parent);
    return bind(parent);
  }
}
