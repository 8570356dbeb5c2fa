/*
 * Binds the proposal detail panel, whose fields cover a header, price views, fare details, seat
 * and overbooking cards, and a validate button. Unlike the other bindings, its root is typed plain
 * View and is never cast. Its inflate takes no attach flag: it inflates the layout straight into
 * parent and then binds parent itself. So getRoot returns the parent given to inflate, and every
 * lookup searches that whole parent. bind throws a NullPointerException naming the first required
 * id it cannot find.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbemex.core.ui.components.proposal.ProposalPriceView;
import com.velbemex.core.ui.widget.IconMessageView;
import com.velbemex.feature.common.screen.proposal.FareIncludedServicesDetailsView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposaldetail.fare.TravelDetailBicycleView;

import java.util.Objects;

public final class ProposalDetailViewBinding implements ViewBinding {
  /**
   * Typed plain View because bind never casts it; it can be any view that holds the required ids.
   */
  private final View rootView;

  public final ImageView arrow;

  public final TravelDetailBicycleView bikes;

  public final Button conditions;

  public final LinearLayout container;

  public final LinearLayout content;

  public final TextView discountProfit;

  public final TextView flexibility;

  public final TextView freeExchangeLimitDate;

  /**
   * A ConstraintLayout, so the view at this id must be of that class or the assignment in bind
   * throws ClassCastException.
   */
  public final ConstraintLayout header;

  public final FareIncludedServicesDetailsView includedServices;

  public final AppCompatTextView insteadOfPrice;

  public final TextView nightPlacement;

  public final ImageView nightPlacementIcon;

  public final CardView overbooking;

  public final LinearLayout passengers;

  public final ProposalPriceView price;

  public final IconMessageView remainingSeats;

  public final CardView remainingSeatsCard;

  public final TextView title;

  /**
   * travelClassContainer is a FrameLayout, while content, container and passengers are
   * LinearLayouts; each declared type must match the view found at its id.
   */
  public final FrameLayout travelClassContainer;

  public final AppCompatButton validate;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private ProposalDetailViewBinding(View rootView, ImageView arrow, TravelDetailBicycleView bikes,
      Button conditions, LinearLayout container, LinearLayout content, TextView discountProfit,
      TextView flexibility, TextView freeExchangeLimitDate, ConstraintLayout header,
      FareIncludedServicesDetailsView includedServices, AppCompatTextView insteadOfPrice,
      TextView nightPlacement, ImageView nightPlacementIcon, LinearLayout options,
      CardView overbooking, LinearLayout passengers, ProposalPriceView price,
      IconMessageView remainingSeats, CardView remainingSeatsCard, TextView title,
      FrameLayout travelClassContainer, AppCompatButton validate) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.bikes = bikes;
    this.conditions = conditions;
    this.container = container;
    this.content = content;
    this.discountProfit = discountProfit;
    this.flexibility = flexibility;
    this.freeExchangeLimitDate = freeExchangeLimitDate;
    this.header = header;
    this.includedServices = includedServices;
    this.insteadOfPrice = insteadOfPrice;
    this.nightPlacement = nightPlacement;
    this.nightPlacementIcon = nightPlacementIcon;
    this.overbooking = overbooking;
    this.passengers = passengers;
    this.price = price;
    this.remainingSeats = remainingSeats;
    this.remainingSeatsCard = remainingSeatsCard;
    this.title = title;
    this.travelClassContainer = travelClassContainer;
    this.validate = validate;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Works on any non-null root: there is no class check, so only the presence and the type of each
   * id matter.
   */
  public static ProposalDetailViewBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block can end only in the return or a break, so reaching the lines after it
    // means id still holds the lookup that failed. For example, with every view present except
    // proposal_detail_view_options, the lookups through nightPlacementIcon pass, id becomes
    // R.id.proposal_detail_view_options, and that name is what the message reports.
    missingId: {
      // Lookup order sets which id is reported when several are missing.
      id = R.id.proposal_detail_view_arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.proposal_detail_view_bikes;
      TravelDetailBicycleView bikes = rootView.findViewById(id);
      if (bikes == null) {
        break missingId;
      }

      id = R.id.proposal_detail_view_conditions;
      Button conditions = rootView.findViewById(id);
      if (conditions == null) {
        break missingId;
      }

      id = R.id.proposal_detail_view_container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.proposal_detail_view_content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.proposal_detail_view_discount_profit;
      TextView discountProfit = rootView.findViewById(id);
      if (discountProfit == null) {
        break missingId;
      }

      id = R.id.proposal_detail_view_flexibility;
      TextView flexibility = rootView.findViewById(id);
      if (flexibility == null) {
        break missingId;
      }

      id = R.id.proposal_detail_view_free_exchange_limit_date;
      TextView freeExchangeLimitDate = rootView.findViewById(id);
      if (freeExchangeLimitDate == null) {
        break missingId;
      }

      id = R.id.proposal_detail_view_header;
      ConstraintLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.proposal_detail_view_included_services;
      FareIncludedServicesDetailsView includedServices = rootView.findViewById(id);
      if (includedServices == null) {
        break missingId;
      }

      id = R.id.proposal_detail_view_instead_of_price;
      AppCompatTextView insteadOfPrice = rootView.findViewById(id);
      if (insteadOfPrice == null) {
        break missingId;
      }

      id = R.id.proposal_detail_view_night_placement;
      TextView nightPlacement = rootView.findViewById(id);
      if (nightPlacement == null) {
        break missingId;
      }

      id = R.id.proposal_detail_view_night_placement_icon;
      ImageView nightPlacementIcon = rootView.findViewById(id);
      if (nightPlacementIcon == null) {
        break missingId;
      }

      id = R.id.proposal_detail_view_options;
      LinearLayout options = rootView.findViewById(id);
      if (options == null) {
        break missingId;
      }

      id = R.id.proposal_detail_view_overbooking;
      CardView overbooking = rootView.findViewById(id);
      if (overbooking == null) {
        break missingId;
      }

      id = R.id.proposal_detail_view_passengers;
      LinearLayout passengers = rootView.findViewById(id);
      if (passengers == null) {
        break missingId;
      }

      id = R.id.proposal_detail_view_price;
      ProposalPriceView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.proposal_detail_view_remaining_seats;
      IconMessageView remainingSeats = rootView.findViewById(id);
      if (remainingSeats == null) {
        break missingId;
      }

      id = R.id.proposal_detail_view_remaining_seats_card;
      CardView remainingSeatsCard = rootView.findViewById(id);
      if (remainingSeatsCard == null) {
        break missingId;
      }

      id = R.id.proposal_detail_view_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.proposal_detail_view_travel_class_container;
      FrameLayout travelClassContainer = rootView.findViewById(id);
      if (travelClassContainer == null) {
        break missingId;
      }

      id = R.id.proposal_detail_view_validate;
      AppCompatButton validate = rootView.findViewById(id);
      if (validate == null) {
        break missingId;
      }

      // rootView is stored as given, so getRoot returns exactly the view bind received.
      return new ProposalDetailViewBinding(rootView, arrow, bikes, conditions, container, content,
          discountProfit, flexibility, freeExchangeLimitDate, header, includedServices,
          insteadOfPrice, nightPlacement, nightPlacementIcon, options, overbooking, passengers,
          price, remainingSeats, remainingSeatsCard, title, travelClassContainer, validate);
    }
    // getResourceName yields the package:type/entry form of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * parent is required and becomes the binding's root; this inflate has no detached form.
   */
  public static ProposalDetailViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is parent, before any inflation
    // happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent because parent is non-null; its
    // return value is not needed, since binding works on parent.
    inflater.inflate(R.layout.proposal_detail_view, parent);
    // Binding parent rather than the inflated view means the lookups cover all of parent's
    // descendants, not only the views just added.
    return ProposalDetailViewBinding.bind(parent);
  }
}
