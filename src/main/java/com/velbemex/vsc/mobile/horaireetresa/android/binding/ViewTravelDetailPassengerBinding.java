/*
 * Binds a LinearLayout root holding an image, an inner LinearLayout, a ProposalPriceView and a
 * TextView, all required and all kept as public fields. inflate builds the root without attaching
 * it, optionally adds it to parent, and calls bind. bind looks up the four ids in order and throws
 * on the first one missing.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbemex.core.ui.components.proposal.ProposalPriceView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class ViewTravelDetailPassengerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView passengerImage;

  @NonNull
  public final LinearLayout passengerInfoLayout;

  @NonNull
  public final ProposalPriceView passengerPrice;

  @NonNull
  public final TextView passengerPrimaryText;

  private ViewTravelDetailPassengerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView passengerImage, @NonNull LinearLayout passengerInfoLayout,
      @NonNull ProposalPriceView passengerPrice, @NonNull TextView passengerPrimaryText) {
    this.rootView = rootView;
    this.passengerImage = passengerImage;
    this.passengerInfoLayout = passengerInfoLayout;
    this.passengerPrice = passengerPrice;
    this.passengerPrimaryText = passengerPrimaryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTravelDetailPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attachment to the addView below, so the value bound is always the inflated row,
    // never parent.
    View root = inflater.inflate(R.layout.view_travel_detail_passenger, parent, false);
    if (attachToParent) {
      // This branch needs a non-null parent, since addView is called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTravelDetailPassengerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_travel_detail_passenger_image;
      ImageView passengerImage = rootView.findViewById(id);
      if (passengerImage == null) {
        break missingId;
      }

      id = R.id.view_travel_detail_passenger_info_layout;
      LinearLayout passengerInfoLayout = rootView.findViewById(id);
      if (passengerInfoLayout == null) {
        break missingId;
      }

      id = R.id.view_travel_detail_passenger_price;
      // The assignment casts to ProposalPriceView, so a view of a different type under this id
      // throws ClassCastException instead of reaching the missing-id path.
      ProposalPriceView passengerPrice = rootView.findViewById(id);
      if (passengerPrice == null) {
        break missingId;
      }

      id = R.id.view_travel_detail_passenger_primary_text;
      TextView passengerPrimaryText = rootView.findViewById(id);
      if (passengerPrimaryText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups pass. For example, with the
      // image missing, the exception names the image id even if the root is not a LinearLayout.
      return new ViewTravelDetailPassengerBinding((LinearLayout) rootView, passengerImage,
          passengerInfoLayout, passengerPrice, passengerPrimaryText);
    }
    // getResourceName maps the last id tried to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
