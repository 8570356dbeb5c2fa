package app.layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.RootOnlyBinding;

import aftersale.exchange.navigation.LayoutIds;
import aftersale.exchange.navigation.ViewIds;

/**
 * Binding for a trip details layout rooted in a ConstraintLayout. One required child is wrapped in
 * its own nested binding.
 */
public final class TripDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arrivalStationText;

  @NonNull
  public final TextView arrivalTimeText;

  @NonNull
  public final TextView carLabelText;

  @NonNull
  public final TextView carReferenceText;

  @NonNull
  public final TextView departureStationText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView seatsLabelText;

  @NonNull
  public final TextView seatsText;

  @NonNull
  public final TextView valueText;

  /**
   * Arguments are matched by position to the call in bind. Nearly all are TextViews, so a swap
   * compiles but binds the wrong text.
   */
  private TripDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arrivalStationText, @NonNull TextView arrivalTimeText,
      @NonNull TextView carLabelText, @NonNull TextView carReferenceText,
      @NonNull TextView departureStationText, @NonNull TextView departureTimeText,
      @NonNull TextView labelText, @NonNull TextView labelValue, @NonNull TextView seatsLabelText,
      @NonNull RootOnlyBinding separatorText1, @NonNull TextView seatsText,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.arrivalStationText = arrivalStationText;
    this.arrivalTimeText = arrivalTimeText;
    this.carLabelText = carLabelText;
    this.carReferenceText = carReferenceText;
    this.departureStationText = departureStationText;
    this.labelText = labelText;
    this.seatsLabelText = seatsLabelText;
    this.seatsText = seatsText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripDetailsBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = ViewIds.tripDetailsArrivalStation;
      TextView arrivalStationText = rootView.findViewById(id);
      if (arrivalStationText == null) {
        break missingId;
      }

      id = ViewIds.tripDetailsArrivalTime;
      TextView arrivalTimeText = rootView.findViewById(id);
      if (arrivalTimeText == null) {
        break missingId;
      }

      id = ViewIds.tripDetailsCarLabel;
      TextView carLabelText = rootView.findViewById(id);
      if (carLabelText == null) {
        break missingId;
      }

      id = ViewIds.tripDetailsCarReference;
      TextView carReferenceText = rootView.findViewById(id);
      if (carReferenceText == null) {
        break missingId;
      }

      id = ViewIds.tripDetailsDepartureStation;
      TextView departureStationText = rootView.findViewById(id);
      if (departureStationText == null) {
        break missingId;
      }

      id = ViewIds.tripDetailsDepartureTime;
      TextView departureTimeText = rootView.findViewById(id);
      if (departureTimeText == null) {
        break missingId;
      }

      id = ViewIds.tripDetailsLabel;
      TextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      id = ViewIds.tripDetailsLabelValue;
      TextView labelValue = rootView.findViewById(id);
      if (labelValue == null) {
        break missingId;
      }

      id = ViewIds.tripDetailsSeatsLabel;
      TextView seatsLabelText = rootView.findViewById(id);
      if (seatsLabelText == null) {
        break missingId;
      }

      // Looked up as a plain View because it is handed to its own binding class below.
      id = ViewIds.tripDetailsSeparator;
      View separatorText1 = rootView.findViewById(id);
      if (separatorText1 == null) {
        break missingId;
      }
      // Wrapped only after the null check, so a missing separator is reported through the shared
      // throw by its own id.
      RootOnlyBinding binding_separatorText1 = RootOnlyBinding.bind(separatorText1);

      id = ViewIds.tripDetailsSeats;
      TextView seatsText = rootView.findViewById(id);
      if (seatsText == null) {
        break missingId;
      }

      id = ViewIds.tripDetailsValue;
      TextView valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      // The root is cast after every lookup. A root of another type throws ClassCastException even
      // with every child present.
      return new TripDetailsBinding((ConstraintLayout) rootView, arrivalStationText,
          arrivalTimeText, carLabelText, carReferenceText, departureStationText, departureTimeText,
          labelText, labelValue, seatsLabelText, binding_separatorText1, seatsText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout parameters. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(LayoutIds.tripDetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups start from the new root, so other children of parent are never matched.
    return bind(root);
  }
}
