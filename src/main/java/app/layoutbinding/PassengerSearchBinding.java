/*
 * Gives typed access to the views of the passenger-search layout, which inflate adds directly into
 * a caller-supplied parent. inflate attaches the layout to parent and then binds parent itself, so
 * getRoot returns that parent, typed as a plain View. bind checks twenty-two required children in
 * a fixed order and exposes fifteen of them as public fields. It throws with the resource name of
 * the first child that is absent.
 */
package app.layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import aftersale.exchange.navigation.LayoutIds;
import aftersale.exchange.navigation.ViewIds;

import com.velbemex.core.ui.components.basket.HumanPassengerCountView;
import com.velbemex.core.ui.components.basket.PetPassengerCountView;
import com.velbemex.core.ui.components.od.VerticalODView;
import com.velbemex.core.ui.components.traveldate.TravelDateView;
import com.velbemex.core.ui.widget.messages.MessageView;

import java.util.Objects;

public final class PassengerSearchBinding implements ViewBinding {
  /**
   * This is the root as given to bind. When the binding is built through inflate, it is the parent
   * ViewGroup rather than the inflated layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Field names and view ids differ throughout; this field is the AppCompatButton with id
   * passengerSearchConfirm.
   */
  @NonNull
  public final AppCompatButton viewAftersalePassedTicketProofButton;

  /**
   * The outward and inward dates come from passengerSearchDepartureDate and
   * passengerSearchReturnDate respectively.
   */
  @NonNull
  public final TravelDateView viewAftersalePassedTicketTravelDateOutward;

  @NonNull
  public final HumanPassengerCountView viewAftersalePassedTicketNbPassenger;

  @NonNull
  public final VerticalODView viewAftersalePassedTicketOd;

  @NonNull
  public final PetPassengerCountView viewAftersalePassedTicketNbPetPassenger;

  @NonNull
  public final TravelDateView viewAftersalePassedTicketTravelDateInward;

  /**
   * Bound to the TextView with id passengerSearchDateLabel.
   */
  @NonNull
  public final TextView viewAftersalePassedTicketExpiredOption;

  /**
   * Bound to passengerSearchInfo.
   */
  @NonNull
  public final TextView viewAftersalePassedTicketAssociatednameValue;

  /**
   * Bound to passengerSearchLabel.
   */
  @NonNull
  public final TextView viewAftersalePassedTicketReferenceValue;

  @NonNull
  public final TextView viewAftersalePassedTicketPriceValue;

  /**
   * Bound to passengerSearchTitle, while the price value above comes from passengerSearchPrice.
   */
  @NonNull
  public final TextView viewAftersalePassedTicketPriceTitle;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View topDivider;

  /**
   * The Button with id passengerSearchCancel.
   */
  @NonNull
  public final Button viewAftersalePassedTicketMoreInfoButton;

  /**
   * The MessageView with id passengerSearchMessage, which is the last view bind checks.
   */
  @NonNull
  public final MessageView viewAftersalePassedTicketWarningMessage;

  /**
   * Reached only from bind once all twenty-two lookups have succeeded. The barrier, the guidelines
   * and the caption and note texts are part of that required set too.
   */
  private PassengerSearchBinding(@NonNull View rootView, @NonNull Barrier barrierSearch,
      @NonNull Guideline guidelineBody, @NonNull Guideline guidelineIcon,
      @NonNull Guideline guidelinePrice, @NonNull Guideline guidelineEnd,
      @NonNull TextView captionText, @NonNull TextView viewAftersalePassedTicketExpiredOption, @NonNull View bottomDivider,
      @NonNull View topDivider, @NonNull TextView viewAftersalePassedTicketAssociatednameValue, @NonNull Button viewAftersalePassedTicketMoreInfoButton,
      @NonNull HumanPassengerCountView viewAftersalePassedTicketNbPassenger, @NonNull PetPassengerCountView viewAftersalePassedTicketNbPetPassenger,
      @NonNull VerticalODView viewAftersalePassedTicketOd, @NonNull TextView viewAftersalePassedTicketReferenceValue,
      @NonNull TextView viewAftersalePassedTicketPriceValue, @NonNull AppCompatButton viewAftersalePassedTicketProofButton,
      @NonNull TextView noteText, @NonNull TextView viewAftersalePassedTicketPriceTitle,
      @NonNull TravelDateView viewAftersalePassedTicketTravelDateOutward, @NonNull TravelDateView viewAftersalePassedTicketTravelDateInward,
      @NonNull MessageView viewAftersalePassedTicketWarningMessage) {
    this.rootView = rootView;
    this.viewAftersalePassedTicketProofButton = viewAftersalePassedTicketProofButton;
    this.viewAftersalePassedTicketTravelDateOutward = viewAftersalePassedTicketTravelDateOutward;
    this.viewAftersalePassedTicketNbPassenger = viewAftersalePassedTicketNbPassenger;
    this.viewAftersalePassedTicketOd = viewAftersalePassedTicketOd;
    this.viewAftersalePassedTicketNbPetPassenger = viewAftersalePassedTicketNbPetPassenger;
    this.viewAftersalePassedTicketTravelDateInward = viewAftersalePassedTicketTravelDateInward;
    this.viewAftersalePassedTicketExpiredOption = viewAftersalePassedTicketExpiredOption;
    this.viewAftersalePassedTicketAssociatednameValue = viewAftersalePassedTicketAssociatednameValue;
    this.viewAftersalePassedTicketReferenceValue = viewAftersalePassedTicketReferenceValue;
    this.viewAftersalePassedTicketPriceValue = viewAftersalePassedTicketPriceValue;
    this.viewAftersalePassedTicketPriceTitle = viewAftersalePassedTicketPriceTitle;
    this.bottomDivider = bottomDivider;
    this.topDivider = topDivider;
    this.viewAftersalePassedTicketMoreInfoButton = viewAftersalePassedTicketMoreInfoButton;
    this.viewAftersalePassedTicketWarningMessage = viewAftersalePassedTicketWarningMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PassengerSearchBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // The lookups run in this order, so the constraint helpers (the barrier, then four guidelines)
    // are checked before any content view. For example, a layout missing both guidelineEnd and
    // passengerSearchMessage is reported as missing guidelineEnd.
    missingId: {
      id = ViewIds.barrierSearch;
      Barrier barrierSearch = rootView.findViewById(id);
      if (barrierSearch == null) {
        break missingId;
      }

      id = ViewIds.guidelineBody;
      Guideline guidelineBody = rootView.findViewById(id);
      if (guidelineBody == null) {
        break missingId;
      }

      id = ViewIds.guidelineIcon;
      Guideline guidelineIcon = rootView.findViewById(id);
      if (guidelineIcon == null) {
        break missingId;
      }

      id = ViewIds.guidelinePrice;
      Guideline guidelinePrice = rootView.findViewById(id);
      if (guidelinePrice == null) {
        break missingId;
      }

      id = ViewIds.guidelineEnd;
      Guideline guidelineEnd = rootView.findViewById(id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = ViewIds.passengerSearchCaption;
      TextView captionText = rootView.findViewById(id);
      if (captionText == null) {
        break missingId;
      }

      id = ViewIds.passengerSearchDateLabel;
      TextView viewAftersalePassedTicketExpiredOption = rootView.findViewById(id);
      if (viewAftersalePassedTicketExpiredOption == null) {
        break missingId;
      }

      id = ViewIds.passengerSearchBottomDivider;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = ViewIds.passengerSearchTopDivider;
      View topDivider = rootView.findViewById(id);
      if (topDivider == null) {
        break missingId;
      }

      id = ViewIds.passengerSearchInfo;
      TextView viewAftersalePassedTicketAssociatednameValue = rootView.findViewById(id);
      if (viewAftersalePassedTicketAssociatednameValue == null) {
        break missingId;
      }

      id = ViewIds.passengerSearchCancel;
      // Typed as Button, so any Button subclass with this id is accepted. A non-Button view here
      // fails with ClassCastException rather than the missing-view error.
      Button viewAftersalePassedTicketMoreInfoButton = rootView.findViewById(id);
      if (viewAftersalePassedTicketMoreInfoButton == null) {
        break missingId;
      }

      id = ViewIds.passengerSearchHumanCount;
      HumanPassengerCountView viewAftersalePassedTicketNbPassenger = rootView.findViewById(id);
      if (viewAftersalePassedTicketNbPassenger == null) {
        break missingId;
      }

      id = ViewIds.passengerSearchPetCount;
      PetPassengerCountView viewAftersalePassedTicketNbPetPassenger = rootView.findViewById(id);
      if (viewAftersalePassedTicketNbPetPassenger == null) {
        break missingId;
      }

      id = ViewIds.passengerSearchOriginDestination;
      VerticalODView viewAftersalePassedTicketOd = rootView.findViewById(id);
      if (viewAftersalePassedTicketOd == null) {
        break missingId;
      }

      id = ViewIds.passengerSearchLabel;
      TextView viewAftersalePassedTicketReferenceValue = rootView.findViewById(id);
      if (viewAftersalePassedTicketReferenceValue == null) {
        break missingId;
      }

      id = ViewIds.passengerSearchPrice;
      TextView viewAftersalePassedTicketPriceValue = rootView.findViewById(id);
      if (viewAftersalePassedTicketPriceValue == null) {
        break missingId;
      }

      id = ViewIds.passengerSearchConfirm;
      AppCompatButton viewAftersalePassedTicketProofButton = rootView.findViewById(id);
      if (viewAftersalePassedTicketProofButton == null) {
        break missingId;
      }

      id = ViewIds.passengerSearchNote;
      TextView noteText = rootView.findViewById(id);
      if (noteText == null) {
        break missingId;
      }

      id = ViewIds.passengerSearchTitle;
      TextView viewAftersalePassedTicketPriceTitle = rootView.findViewById(id);
      if (viewAftersalePassedTicketPriceTitle == null) {
        break missingId;
      }

      id = ViewIds.passengerSearchDepartureDate;
      TravelDateView viewAftersalePassedTicketTravelDateOutward = rootView.findViewById(id);
      if (viewAftersalePassedTicketTravelDateOutward == null) {
        break missingId;
      }

      id = ViewIds.passengerSearchReturnDate;
      TravelDateView viewAftersalePassedTicketTravelDateInward = rootView.findViewById(id);
      if (viewAftersalePassedTicketTravelDateInward == null) {
        break missingId;
      }

      id = ViewIds.passengerSearchMessage;
      MessageView viewAftersalePassedTicketWarningMessage = rootView.findViewById(id);
      if (viewAftersalePassedTicketWarningMessage == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View type can serve as root; inflate relies on
      // this when it binds the caller's parent.
      return new PassengerSearchBinding(rootView, barrierSearch, guidelineBody, guidelineIcon,
          guidelinePrice, guidelineEnd, captionText, viewAftersalePassedTicketExpiredOption, bottomDivider, topDivider,
          viewAftersalePassedTicketAssociatednameValue, viewAftersalePassedTicketMoreInfoButton, viewAftersalePassedTicketNbPassenger, viewAftersalePassedTicketNbPetPassenger, viewAftersalePassedTicketOd, viewAftersalePassedTicketReferenceValue,
          viewAftersalePassedTicketPriceValue, viewAftersalePassedTicketProofButton, noteText, viewAftersalePassedTicketPriceTitle, viewAftersalePassedTicketTravelDateOutward, viewAftersalePassedTicketTravelDateInward,
          viewAftersalePassedTicketWarningMessage);
    }
    // The message carries the resource name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PassengerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent" before anything is
    // inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the new views to parent and returns
    // parent.
    inflater.inflate(LayoutIds.passengerSearch, parent);
    // Because parent is bound, findViewById searches every descendant of parent, not only the
    // views just inflated.
    return PassengerSearchBinding.bind(parent);
  }
}
