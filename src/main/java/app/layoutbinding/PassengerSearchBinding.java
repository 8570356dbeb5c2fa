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

/**
 * Binding for the passenger search layout, inflated into a caller-supplied parent that then acts
 * as its root. All fifteen public fields are set once, in the constructor.
 */
public final class PassengerSearchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final TravelDateView departureDateView;

  @NonNull
  public final HumanPassengerCountView humanCountView;

  @NonNull
  public final VerticalODView originDestinationView;

  @NonNull
  public final PetPassengerCountView petCountView;

  @NonNull
  public final TravelDateView returnDateView;

  @NonNull
  public final TextView dateLabelText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View topDivider;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final MessageView messageView;

  /**
   * Parameters follow the lookup order in bind, not field order. Swapping two of the same type
   * here compiles but binds the wrong view, for example the two TravelDateViews or the two
   * dividers.
   */
  private PassengerSearchBinding(@NonNull View rootView, @NonNull Barrier barrierSearch,
      @NonNull Guideline guidelineBody, @NonNull Guideline guidelineIcon,
      @NonNull Guideline guidelinePrice, @NonNull Guideline guidelineEnd,
      @NonNull TextView captionText, @NonNull TextView dateLabelText, @NonNull View bottomDivider,
      @NonNull View topDivider, @NonNull TextView infoText, @NonNull Button cancelButton,
      @NonNull HumanPassengerCountView humanCountView, @NonNull PetPassengerCountView petCountView,
      @NonNull VerticalODView originDestinationView, @NonNull TextView labelText,
      @NonNull TextView priceText, @NonNull AppCompatButton confirmButton,
      @NonNull TextView noteText, @NonNull TextView titleText,
      @NonNull TravelDateView departureDateView, @NonNull TravelDateView returnDateView,
      @NonNull MessageView messageView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.departureDateView = departureDateView;
    this.humanCountView = humanCountView;
    this.originDestinationView = originDestinationView;
    this.petCountView = petCountView;
    this.returnDateView = returnDateView;
    this.dateLabelText = dateLabelText;
    this.infoText = infoText;
    this.labelText = labelText;
    this.priceText = priceText;
    this.titleText = titleText;
    this.bottomDivider = bottomDivider;
    this.topDivider = topDivider;
    this.cancelButton = cancelButton;
    this.messageView = messageView;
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
    // Each step stores its id before the lookup, so a break leaves id naming the view that was not
    // found. A new required view needs both the assignment and the null check inside this block.
    missingId: {
      // The barrier and guidelines are checked first, so a layout missing one of them reports it
      // before any visible view.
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
      TextView dateLabelText = rootView.findViewById(id);
      if (dateLabelText == null) {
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
      TextView infoText = rootView.findViewById(id);
      if (infoText == null) {
        break missingId;
      }

      id = ViewIds.passengerSearchCancel;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = ViewIds.passengerSearchHumanCount;
      HumanPassengerCountView humanCountView = rootView.findViewById(id);
      if (humanCountView == null) {
        break missingId;
      }

      id = ViewIds.passengerSearchPetCount;
      PetPassengerCountView petCountView = rootView.findViewById(id);
      if (petCountView == null) {
        break missingId;
      }

      id = ViewIds.passengerSearchOriginDestination;
      VerticalODView originDestinationView = rootView.findViewById(id);
      if (originDestinationView == null) {
        break missingId;
      }

      id = ViewIds.passengerSearchLabel;
      TextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      id = ViewIds.passengerSearchPrice;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = ViewIds.passengerSearchConfirm;
      AppCompatButton confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = ViewIds.passengerSearchNote;
      TextView noteText = rootView.findViewById(id);
      if (noteText == null) {
        break missingId;
      }

      id = ViewIds.passengerSearchTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // findViewById is generic. A view of another type under this id fails with
      // ClassCastException at this assignment rather than through the missing-view message.
      id = ViewIds.passengerSearchDepartureDate;
      TravelDateView departureDateView = rootView.findViewById(id);
      if (departureDateView == null) {
        break missingId;
      }

      id = ViewIds.passengerSearchReturnDate;
      TravelDateView returnDateView = rootView.findViewById(id);
      if (returnDateView == null) {
        break missingId;
      }

      id = ViewIds.passengerSearchMessage;
      MessageView messageView = rootView.findViewById(id);
      if (messageView == null) {
        break missingId;
      }

      return new PassengerSearchBinding(rootView, barrierSearch, guidelineBody, guidelineIcon,
          guidelinePrice, guidelineEnd, captionText, dateLabelText, bottomDivider, topDivider,
          infoText, cancelButton, humanCountView, petCountView, originDestinationView, labelText,
          priceText, confirmButton, noteText, titleText, departureDateView, returnDateView,
          messageView);
    }
    // Reached only through a break, with id still holding the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PassengerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with "parent" as the message, before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // Inflating with a non-null parent attaches the children to it. bind then searches all of
    // parent, so an id already present there resolves to the first match.
    inflater.inflate(LayoutIds.passengerSearch, parent);
    return PassengerSearchBinding.bind(parent);
  }
}
