/*
 * Binds a passenger layout to typed fields. It has a LinearLayout root holding the cb2d image,
 * passenger name and placement texts, and an unavailable layout carrying a message. inflate builds
 * the tree from cb2d_ouigo_view and passes it to bind. bind checks five children in order and
 * returns the binding, or throws naming the first absent id.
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

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class Cb2dOuigoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cb2dImage;

  @NonNull
  public final LinearLayout unavailableLayout;

  @NonNull
  public final TextView passengerName;

  @NonNull
  public final TextView passengerPlacement;

  @NonNull
  public final TextView unavailabilityMessage;

  private Cb2dOuigoViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView cb2dImage,
      @NonNull LinearLayout unavailableLayout, @NonNull TextView passengerName,
      @NonNull TextView passengerPlacement, @NonNull TextView unavailabilityMessage) {
    this.rootView = rootView;
    this.cb2dImage = cb2dImage;
    this.unavailableLayout = unavailableLayout;
    this.passengerName = passengerName;
    this.passengerPlacement = passengerPlacement;
    this.unavailabilityMessage = unavailabilityMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Cb2dOuigoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument uses parent only for layout params. Attaching is left to the next step,
    // and that step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cb2d_ouigo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Cb2dOuigoViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run in the order image, unavailable layout, name, placement, message. The first one
    // that returns null leaves its id in id and jumps to the throw, so any ids after it are never
    // checked.
    missingId: {
      id = R.id.cb2d_ouigo_cb2d;
      ImageView cb2dImage = rootView.findViewById(id);
      if (cb2dImage == null) {
        break missingId;
      }

      id = R.id.cb2d_ouigo_cb2d_unavailable_layout;
      LinearLayout unavailableLayout = rootView.findViewById(id);
      if (unavailableLayout == null) {
        break missingId;
      }

      id = R.id.cb2d_ouigo_passenger_name;
      TextView passengerName = rootView.findViewById(id);
      if (passengerName == null) {
        break missingId;
      }

      id = R.id.cb2d_ouigo_passenger_placement;
      TextView passengerPlacement = rootView.findViewById(id);
      if (passengerPlacement == null) {
        break missingId;
      }

      id = R.id.cb2d_ouigo_unavailability_message;
      TextView unavailabilityMessage = rootView.findViewById(id);
      if (unavailabilityMessage == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a root that is not a
      // LinearLayout raises ClassCastException here.
      return new Cb2dOuigoViewBinding((LinearLayout) rootView, cb2dImage, unavailableLayout,
          passengerName, passengerPlacement, unavailabilityMessage);
    }
    // Resolves the failing id to its resource name. For example, when only the placement TextView
    // is absent, the message names the passenger_placement id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
