/*
 * Wraps the cb2d_view layout so callers reach its image view and three text views as typed fields
 * instead of repeating lookups. There are two ways in. inflate builds the layout and hands its
 * root to bind, or a caller can call bind directly on a view already inflated from that layout.
 * Both paths end in the private constructor, and the resulting object only holds references to
 * views that belong to the hierarchy.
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

public final class Cb2dViewBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to LinearLayout, so a root of any other
   * type makes bind fail with a ClassCastException.
   */
  private final LinearLayout rootView;

  public final ImageView cb2d;

  public final TextView notFound;

  public final TextView passengerName;

  public final TextView passengerPlacement;

  private Cb2dViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView cb2d,
      @NonNull TextView notFound, @NonNull TextView passengerName,
      @NonNull TextView passengerPlacement) {
    this.rootView = rootView;
    this.cb2d = cb2d;
    this.notFound = notFound;
    this.passengerName = passengerName;
    this.passengerPlacement = passengerPlacement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Cb2dViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout parameters, while the
    // attach step is left to the explicit addView below. When attachToParent is true, parent must
    // be non-null or addView fails.
    View root = inflater.inflate(R.layout.cb2d_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return Cb2dViewBinding.bind(root);
  }

  @NonNull
  public static Cb2dViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup overwrites id before searching, so at any break id names exactly the view that
    // was not found.
    missingId: {
      id = R.id.cb2d_cb2d;
      ImageView cb2d = rootView.findViewById(id);
      if (cb2d == null) {
        break missingId;
      }

      id = R.id.cb2d_not_found;
      TextView notFound = rootView.findViewById(id);
      if (notFound == null) {
        break missingId;
      }

      id = R.id.cb2d_passenger_name;
      TextView passengerName = rootView.findViewById(id);
      if (passengerName == null) {
        break missingId;
      }

      id = R.id.cb2d_passenger_placement;
      TextView passengerPlacement = rootView.findViewById(id);
      if (passengerPlacement == null) {
        break missingId;
      }

      return new Cb2dViewBinding((LinearLayout) rootView, cb2d, notFound, passengerName,
          passengerPlacement);
    }
    // getResourceName turns the numeric id held at the break into its package:type/entry name, so
    // the exception names the view rather than a bare integer. For example, if cb2d_not_found is
    // absent, id still holds that id and the message ends with its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
