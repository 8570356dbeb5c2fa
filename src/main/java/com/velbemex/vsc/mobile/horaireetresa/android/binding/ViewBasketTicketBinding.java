/*
 * Binds the view_basket_ticket layout under a LinearLayout root. It covers a collapsible content
 * area, the header fare name, origin-destination view and wrapper, counters for bicycles and for
 * human and pet passengers, a price, and two included sub-layouts. inflate creates the layout and
 * passes its root to bind. bind looks up every id beneath the root in a fixed order and builds
 * each nested binding as soon as its include root is found. It throws, naming the first id that is
 * absent; otherwise it returns a binding with every public field set.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbemex.core.ui.components.basket.BicycleCountView;
import com.velbemex.core.ui.components.basket.HumanPassengerCountView;
import com.velbemex.core.ui.components.basket.PetPassengerCountView;
import com.velbemex.core.ui.components.od.VerticalODView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.CollapsibleLayout;

public final class ViewBasketTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * CollapsibleLayout found under basket_ticket_content.
   */
  @NonNull
  public final CollapsibleLayout collapsibleLayout;

  @NonNull
  public final TextView fareName;

  @NonNull
  public final VerticalODView odView;

  /**
   * Each counter has its own view class, so the bicycle, human and pet counts cannot be swapped
   * without a type error.
   */
  @NonNull
  public final BicycleCountView bicycleCount;

  @NonNull
  public final HumanPassengerCountView humanPassengerCount;

  @NonNull
  public final PetPassengerCountView petPassengerCount;

  @NonNull
  public final TextView price;

  /**
   * A nested binding for the view under basket_ticket_recap_od, built by
   * DoubleTravelDateBinding.bind.
   */
  @NonNull
  public final DoubleTravelDateBinding recapOdBinding;

  /**
   * A nested binding for the view under include_basket_jump_seat_warnings_layout.
   */
  @NonNull
  public final JumpSeatWarningBinding jumpSeatWarningsBinding;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private ViewBasketTicketBinding(@NonNull LinearLayout rootView,
      @NonNull CollapsibleLayout collapsibleLayout, @NonNull TextView fareName,
      @NonNull VerticalODView odView, @NonNull LinearLayout headerWrapper,
      @NonNull BicycleCountView bicycleCount, @NonNull HumanPassengerCountView humanPassengerCount,
      @NonNull PetPassengerCountView petPassengerCount, @NonNull TextView price,
      @NonNull DoubleTravelDateBinding recapOdBinding,
      @NonNull JumpSeatWarningBinding jumpSeatWarningsBinding) {
    this.rootView = rootView;
    this.collapsibleLayout = collapsibleLayout;
    this.fareName = fareName;
    this.odView = odView;
    this.bicycleCount = bicycleCount;
    this.humanPassengerCount = humanPassengerCount;
    this.petPassengerCount = petPassengerCount;
    this.price = price;
    this.recapOdBinding = recapOdBinding;
    this.jumpSeatWarningsBinding = jumpSeatWarningsBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBasketTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; the view is added below when attachToParent is
    // set.
    View root = inflater.inflate(R.layout.view_basket_ticket, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBasketTicketBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks out with id naming it; reaching the return means every view was
    // found.
    missingId: {
      id = R.id.basket_ticket_content;
      // findViewById is generic and the assignment casts, so a view of another class under this id
      // throws ClassCastException rather than the missing-view error.
      CollapsibleLayout collapsibleLayout = rootView.findViewById(id);
      if (collapsibleLayout == null) {
        break missingId;
      }

      id = R.id.basket_ticket_header_fare_name;
      TextView fareName = rootView.findViewById(id);
      if (fareName == null) {
        break missingId;
      }

      id = R.id.basket_ticket_header_od;
      VerticalODView odView = rootView.findViewById(id);
      if (odView == null) {
        break missingId;
      }

      id = R.id.basket_ticket_header_wrapper;
      // The header wrapper is required, so a layout without basket_ticket_header_wrapper fails
      // here.
      LinearLayout headerWrapper = rootView.findViewById(id);
      if (headerWrapper == null) {
        break missingId;
      }

      id = R.id.basket_ticket_nb_bicycle;
      BicycleCountView bicycleCount = rootView.findViewById(id);
      if (bicycleCount == null) {
        break missingId;
      }

      id = R.id.basket_ticket_nb_passenger;
      HumanPassengerCountView humanPassengerCount = rootView.findViewById(id);
      if (humanPassengerCount == null) {
        break missingId;
      }

      id = R.id.basket_ticket_nb_pet_passenger;
      PetPassengerCountView petPassengerCount = rootView.findViewById(id);
      if (petPassengerCount == null) {
        break missingId;
      }

      id = R.id.basket_ticket_price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.basket_ticket_recap_od;
      // Looked up as a plain View because only its presence matters before it is handed to the
      // nested binding.
      View recapOdView = rootView.findViewById(id);
      if (recapOdView == null) {
        break missingId;
      }
      // Built only once the include root exists. If the nested bind throws, the exception
      // propagates before the jump-seat lookup runs.
      DoubleTravelDateBinding recapOdBinding = DoubleTravelDateBinding.bind(recapOdView);

      id = R.id.include_basket_jump_seat_warnings_layout;
      View jumpSeatWarningsView = rootView.findViewById(id);
      if (jumpSeatWarningsView == null) {
        break missingId;
      }
      // Built in the same way as the recap binding, and it is the last step before the root is
      // cast.
      JumpSeatWarningBinding jumpSeatWarningsBinding = JumpSeatWarningBinding.bind(jumpSeatWarningsView);

      // The root cast to LinearLayout comes last, so a missing child is reported before a wrong
      // root type.
      return new ViewBasketTicketBinding((LinearLayout) rootView, collapsibleLayout, fareName,
          odView, headerWrapper, bicycleCount, humanPassengerCount, petPassengerCount, price,
          recapOdBinding, jumpSeatWarningsBinding);
    }
    // The exception text uses the resource name of the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
