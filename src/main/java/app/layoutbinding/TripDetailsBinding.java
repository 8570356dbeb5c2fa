/*
 * Binds a ConstraintLayout-rooted trip-details layout to the twelve views it requires. One of
 * them, the separator, is handed to RootOnlyBinding.bind instead of being kept as a raw View.
 * inflate creates the layout from LayoutIds.tripDetails, adds it to parent on request, and binds
 * the new root. bind checks the children in order, throws with the name of the first id missing,
 * and exposes nine TextViews as public fields.
 */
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

public final class TripDetailsBinding implements ViewBinding {
  /**
   * The root from bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names differ from the view ids: this field holds tripDetailsArrivalStation, and the next
   * holds tripDetailsArrivalTime.
   */
  @NonNull
  public final TextView exchangeBasketQuoteInitialPrice;

  @NonNull
  public final TextView exchangeBasketQuoteNewPrice;

  /**
   * Holds tripDetailsCarLabel; the following field holds tripDetailsCarReference.
   */
  @NonNull
  public final TextView exchangeBasketQuoteFeesPriceLabel;

  @NonNull
  public final TextView exchangeBasketQuoteFeesPrice;

  /**
   * Holds tripDetailsDepartureStation.
   */
  @NonNull
  public final TextView exchangeBasketQuoteRefundInfo;

  /**
   * Holds tripDetailsLabel.
   */
  @NonNull
  public final TextView exchangeBasketQuoteDifferencePriceLabel;

  /**
   * Holds tripDetailsSeatsLabel, while exchangeBasketQuoteTotalAmount holds tripDetailsSeats.
   */
  @NonNull
  public final TextView exchangeBasketQuoteTotalLabel;

  @NonNull
  public final TextView exchangeBasketQuoteTotalAmount;

  /**
   * Holds tripDetailsValue, the last view bind checks.
   */
  @NonNull
  public final TextView exchangeBasketQuoteDifferencePrice;

  /**
   * Takes the separator as a RootOnlyBinding built inside bind, not as the separator View itself.
   */
  private TripDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView exchangeBasketQuoteInitialPrice, @NonNull TextView exchangeBasketQuoteNewPrice,
      @NonNull TextView exchangeBasketQuoteFeesPriceLabel, @NonNull TextView exchangeBasketQuoteFeesPrice,
      @NonNull TextView exchangeBasketQuoteRefundInfo, @NonNull TextView departureTimeText,
      @NonNull TextView exchangeBasketQuoteDifferencePriceLabel, @NonNull TextView labelValue, @NonNull TextView exchangeBasketQuoteTotalLabel,
      @NonNull RootOnlyBinding separatorText1, @NonNull TextView exchangeBasketQuoteTotalAmount,
      @NonNull TextView exchangeBasketQuoteDifferencePrice) {
    this.rootView = rootView;
    this.exchangeBasketQuoteInitialPrice = exchangeBasketQuoteInitialPrice;
    this.exchangeBasketQuoteNewPrice = exchangeBasketQuoteNewPrice;
    this.exchangeBasketQuoteFeesPriceLabel = exchangeBasketQuoteFeesPriceLabel;
    this.exchangeBasketQuoteFeesPrice = exchangeBasketQuoteFeesPrice;
    this.exchangeBasketQuoteRefundInfo = exchangeBasketQuoteRefundInfo;
    this.exchangeBasketQuoteDifferencePriceLabel = exchangeBasketQuoteDifferencePriceLabel;
    this.exchangeBasketQuoteTotalLabel = exchangeBasketQuoteTotalLabel;
    this.exchangeBasketQuoteTotalAmount = exchangeBasketQuoteTotalAmount;
    this.exchangeBasketQuoteDifferencePrice = exchangeBasketQuoteDifferencePrice;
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
      TextView exchangeBasketQuoteInitialPrice = rootView.findViewById(id);
      if (exchangeBasketQuoteInitialPrice == null) {
        break missingId;
      }

      id = ViewIds.tripDetailsArrivalTime;
      TextView exchangeBasketQuoteNewPrice = rootView.findViewById(id);
      if (exchangeBasketQuoteNewPrice == null) {
        break missingId;
      }

      id = ViewIds.tripDetailsCarLabel;
      TextView exchangeBasketQuoteFeesPriceLabel = rootView.findViewById(id);
      if (exchangeBasketQuoteFeesPriceLabel == null) {
        break missingId;
      }

      id = ViewIds.tripDetailsCarReference;
      TextView exchangeBasketQuoteFeesPrice = rootView.findViewById(id);
      if (exchangeBasketQuoteFeesPrice == null) {
        break missingId;
      }

      id = ViewIds.tripDetailsDepartureStation;
      TextView exchangeBasketQuoteRefundInfo = rootView.findViewById(id);
      if (exchangeBasketQuoteRefundInfo == null) {
        break missingId;
      }

      id = ViewIds.tripDetailsDepartureTime;
      TextView departureTimeText = rootView.findViewById(id);
      if (departureTimeText == null) {
        break missingId;
      }

      id = ViewIds.tripDetailsLabel;
      TextView exchangeBasketQuoteDifferencePriceLabel = rootView.findViewById(id);
      if (exchangeBasketQuoteDifferencePriceLabel == null) {
        break missingId;
      }

      id = ViewIds.tripDetailsLabelValue;
      TextView labelValue = rootView.findViewById(id);
      if (labelValue == null) {
        break missingId;
      }

      id = ViewIds.tripDetailsSeatsLabel;
      TextView exchangeBasketQuoteTotalLabel = rootView.findViewById(id);
      if (exchangeBasketQuoteTotalLabel == null) {
        break missingId;
      }

      id = ViewIds.tripDetailsSeparator;
      // Looked up as a plain View, so a view of any type with this id passes the null check.
      View separatorText1 = rootView.findViewById(id);
      if (separatorText1 == null) {
        break missingId;
      }
      // This runs right after the null check, so RootOnlyBinding.bind only ever receives a
      // non-null view. It also runs before the last two lookups, so it is invoked even when
      // tripDetailsSeats later turns out to be missing.
      RootOnlyBinding binding_separatorText1 = RootOnlyBinding.bind(separatorText1);

      id = ViewIds.tripDetailsSeats;
      TextView exchangeBasketQuoteTotalAmount = rootView.findViewById(id);
      if (exchangeBasketQuoteTotalAmount == null) {
        break missingId;
      }

      id = ViewIds.tripDetailsValue;
      TextView exchangeBasketQuoteDifferencePrice = rootView.findViewById(id);
      if (exchangeBasketQuoteDifferencePrice == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all lookups have passed.
      return new TripDetailsBinding((ConstraintLayout) rootView, exchangeBasketQuoteInitialPrice,
          exchangeBasketQuoteNewPrice, exchangeBasketQuoteFeesPriceLabel, exchangeBasketQuoteFeesPrice, exchangeBasketQuoteRefundInfo, departureTimeText,
          exchangeBasketQuoteDifferencePriceLabel, labelValue, exchangeBasketQuoteTotalLabel, binding_separatorText1, exchangeBasketQuoteTotalAmount, exchangeBasketQuoteDifferencePrice);
    }
    // For example, with tripDetailsLabelValue absent, id holds ViewIds.tripDetailsLabelValue when
    // the block is left, so that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent, if given, only supplies layout parameters.
    View root = inflater.inflate(LayoutIds.tripDetails, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
