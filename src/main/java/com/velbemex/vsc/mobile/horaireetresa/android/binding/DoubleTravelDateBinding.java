/*
 * Wraps an already inflated LinearLayout that must contain two TravelDateView children, one under
 * the inward id and one under the outward id. bind checks both ids in order and either builds the
 * binding or throws, and getRoot hands the layout back to the caller. With no inflate method here,
 * the layout must be inflated or included elsewhere before bind is called.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.velbemex.core.ui.components.traveldate.TravelDateView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class DoubleTravelDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DoubleTravelDateBinding(@NonNull LinearLayout rootView, @NonNull TravelDateView inward,
      @NonNull TravelDateView outward) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoubleTravelDateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.double_travel_date_inward;
      TravelDateView inward = rootView.findViewById(id);
      if (inward == null) {
        break missingId;
      }

      id = R.id.double_travel_date_outward;
      TravelDateView outward = rootView.findViewById(id);
      if (outward == null) {
        break missingId;
      }

      // This line is reached only when both lookups found a view; the cast then throws
      // ClassCastException if the root is not a LinearLayout.
      return new DoubleTravelDateBinding((LinearLayout) rootView, inward, outward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
