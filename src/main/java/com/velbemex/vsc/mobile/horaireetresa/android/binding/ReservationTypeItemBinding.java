/*
 * Binds a reservation-type row whose root is a ConstraintLayout, exposing its claim value text,
 * separator and type icon. Only bind is offered, so callers inflate the layout themselves. bind
 * casts the root first, then requires the label, separator, claim value and icon IDs in that
 * order, and throws NullPointerException naming the first one it cannot find.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

import org.jetbrains.annotations.NotNull;

public final class ReservationTypeItemBinding implements ViewBinding {
  @NotNull
  private final ConstraintLayout rootView;

  @NotNull
  public final TextView claimValue;

  @NotNull
  public final View separator;

  @NotNull
  public final ImageView typeIcon;

  private ReservationTypeItemBinding(@NotNull ConstraintLayout rootView,
      @NotNull ConstraintLayout kisOutwardReservationLayout, @NotNull TextView label,
      @NotNull View separator, @NotNull TextView claimValue, @NotNull ImageView typeIcon) {
    this.rootView = rootView;
    this.claimValue = claimValue;
    this.separator = separator;
    this.typeIcon = typeIcon;
  }

  @Override
  @NotNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static ReservationTypeItemBinding bind(@NotNull View rootView) {
    // Set before each lookup, so the failure path below reports the view that was actually
    // missing.
    int id;
    missingId: {
      // The cast happens before any lookup. A root that is not a ConstraintLayout fails with
      // ClassCastException even when every ID is present.
      ConstraintLayout kisOutwardReservationLayout = (ConstraintLayout) rootView;

      id = R.id.kis_reservation_type_label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.kis_reservation_type_separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.reservation_claim_value;
      TextView claimValue = rootView.findViewById(id);
      if (claimValue == null) {
        break missingId;
      }

      id = R.id.reservation_type_icon;
      ImageView typeIcon = rootView.findViewById(id);
      if (typeIcon == null) {
        break missingId;
      }

      // The same root object is passed both as rootView and as kisOutwardReservationLayout, so
      // both parameters refer to the one ConstraintLayout.
      return new ReservationTypeItemBinding(kisOutwardReservationLayout,
          kisOutwardReservationLayout, label, separator, claimValue, typeIcon);
    }
    // Reached only through a break. The numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
