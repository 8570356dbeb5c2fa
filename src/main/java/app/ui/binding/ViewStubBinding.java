/*
 * Binds a layout inflated directly into a caller's parent that holds a ViewStub, two nested
 * sub-layouts, four texts and a divider. inflate attaches to the parent and binds from it, so the
 * parent is the root. bind looks up each ID in order and throws naming the first missing one. For
 * each of the two nested containers it finds the container view and immediately builds its binding
 * with DeliveryModeBinding.bind or ConstraintBinding.bind, so both are ready when this binding is
 * constructed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ResourceIds;

import java.util.Objects;

public final class ViewStubBinding implements ViewBinding {
  private final View rootView;

  public final ViewStub stub;

  /**
   * Child binding built by ConstraintBinding.bind from the included view, whose root must be a
   * ConstraintLayout.
   */
  public final ConstraintBinding viewBradeLiaConfirmHeader;

  public final View divider;

  public final DeliveryModeBinding viewBradeLiaConfirmDeliveryModes;

  public final TextView viewBradeLiaConfirmReference;

  public final TextView viewBradeLiaConfirmPrice;

  public final TextView viewBradeLiaConfirmNumber;

  public final TextView viewBradeLiaConfirmName;

  /**
   * The text views map by position: title to viewBradeLiaConfirmNumber, subtitle to
   * viewBradeLiaConfirmName, detail to viewBradeLiaConfirmReference and price to
   * viewBradeLiaConfirmPrice.
   */
  private ViewStubBinding(View rootView, ViewStub stub, DeliveryModeBinding innerBinding,
      ConstraintBinding includedBinding, TextView titleText, TextView subtitleText,
      TextView detailText, TextView priceText, View divider) {
    this.rootView = rootView;
    this.stub = stub;
    this.viewBradeLiaConfirmDeliveryModes = innerBinding;
    this.viewBradeLiaConfirmHeader = includedBinding;
    this.viewBradeLiaConfirmNumber = titleText;
    this.viewBradeLiaConfirmName = subtitleText;
    this.viewBradeLiaConfirmReference = detailText;
    this.viewBradeLiaConfirmPrice = priceText;
    this.divider = divider;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewStubBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutIds.layoutViewStub, parent);
    return bind(parent);
  }

  public static ViewStubBinding bind(View rootView) {
    // Every child is required; the first missing ID is reported below.
    int id;
    missingId: {
      id = ResourceIds.viewStubStub;
      // An inflated ViewStub removes itself from the hierarchy, so this lookup succeeds only while
      // the stub is still uninflated.
      ViewStub stub = rootView.findViewById(id);
      if (stub == null) {
        break missingId;
      }

      id = ResourceIds.viewStubInner;
      View style = rootView.findViewById(id);
      if (style == null) {
        break missingId;
      }
      DeliveryModeBinding innerBinding = DeliveryModeBinding.bind(style);

      id = ResourceIds.viewStubIncluded;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Errors from the nested bind, such as a missing child of the header, are thrown by
      // ConstraintBinding.bind with its own IDs and are not caught here, so the lookups below are
      // never reached.
      ConstraintBinding includedBinding = ConstraintBinding.bind(include);

      id = ResourceIds.viewStubTitleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.viewStubSubtitleText;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.viewStubDetailText;
      TextView detailText = rootView.findViewById(id);
      if (detailText == null) {
        break missingId;
      }

      id = ResourceIds.viewStubPriceText;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = ResourceIds.viewStubDivider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      return new ViewStubBinding(rootView, stub, innerBinding, includedBinding, titleText,
          subtitleText, detailText, priceText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
