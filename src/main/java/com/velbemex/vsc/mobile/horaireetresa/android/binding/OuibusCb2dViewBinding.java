/*
 * Binds a LinearLayout whose required children are an ImageView, a nested LinearLayout, three
 * TextViews and a MessageView. inflate builds the layout detached from any parent, optionally adds
 * it, and delegates to bind. bind either finds every ID or throws naming the first missing one.
 * Every exposed view is final and is set once in the private constructor.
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

import com.velbemex.core.ui.widget.messages.MessageView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class OuibusCb2dViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cb2dOuibusCb2d;

  /**
   * A nested LinearLayout inside the root. bind checks it by ID only, so its own children are not
   * verified here.
   */
  @NonNull
  public final LinearLayout cb2dOuibusCb2dUnavailableLayout;

  @NonNull
  public final TextView cb2dOuibusPassengerName;

  @NonNull
  public final TextView cb2dOuibusPassengerPlacement;

  /**
   * The layout must declare a MessageView or a subclass under this ID, or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final MessageView cb2dOuibusPassengerPlacementUnavailability;

  @NonNull
  public final TextView cb2dOuibusUnavailabilityMessage;

  /**
   * Private, and called only from bind after all six lookups have returned non-null views.
   */
  private OuibusCb2dViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cb2dOuibusCb2d, @NonNull LinearLayout cb2dOuibusCb2dUnavailableLayout,
      @NonNull TextView cb2dOuibusPassengerName,
      @NonNull TextView cb2dOuibusPassengerPlacement,
      @NonNull MessageView cb2dOuibusPassengerPlacementUnavailability,
      @NonNull TextView cb2dOuibusUnavailabilityMessage) {
    this.rootView = rootView;
    this.cb2dOuibusCb2d = cb2dOuibusCb2d;
    this.cb2dOuibusCb2dUnavailableLayout = cb2dOuibusCb2dUnavailableLayout;
    this.cb2dOuibusPassengerName = cb2dOuibusPassengerName;
    this.cb2dOuibusPassengerPlacement = cb2dOuibusPassengerPlacement;
    this.cb2dOuibusPassengerPlacementUnavailability = cb2dOuibusPassengerPlacementUnavailability;
    this.cb2dOuibusUnavailabilityMessage = cb2dOuibusUnavailabilityMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing parent with attachToRoot false lets the inflater give the root layout parameters from
   * parent while still returning the root itself. addView then attaches it when requested, and in
   * that case parent must be non-null.
   */
  @NonNull
  public static OuibusCb2dViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cb2d_ouibus_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order. For example, with the image present and the nested layout
   * absent, id holds the nested layout's ID at the break, and the exception names it.
   */
  @NonNull
  public static OuibusCb2dViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb2d_ouibus_cb2d;
      ImageView cb2dOuibusCb2d = rootView.findViewById(id);
      if (cb2dOuibusCb2d == null) {
        break missingId;
      }

      id = R.id.cb2d_ouibus_cb2d_unavailable_layout;
      LinearLayout cb2dOuibusCb2dUnavailableLayout = rootView.findViewById(id);
      if (cb2dOuibusCb2dUnavailableLayout == null) {
        break missingId;
      }

      id = R.id.cb2d_ouibus_passenger_name;
      TextView cb2dOuibusPassengerName = rootView.findViewById(id);
      if (cb2dOuibusPassengerName == null) {
        break missingId;
      }

      id = R.id.cb2d_ouibus_passenger_placement;
      TextView cb2dOuibusPassengerPlacement = rootView.findViewById(id);
      if (cb2dOuibusPassengerPlacement == null) {
        break missingId;
      }

      id = R.id.cb2d_ouibus_passenger_placement_unavailability;
      MessageView cb2dOuibusPassengerPlacementUnavailability = rootView.findViewById(id);
      if (cb2dOuibusPassengerPlacementUnavailability == null) {
        break missingId;
      }

      id = R.id.cb2d_ouibus_unavailability_message;
      TextView cb2dOuibusUnavailabilityMessage = rootView.findViewById(id);
      if (cb2dOuibusUnavailabilityMessage == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast requires the root to be a
      // LinearLayout.
      return new OuibusCb2dViewBinding((LinearLayout) rootView, cb2dOuibusCb2d,
          cb2dOuibusCb2dUnavailableLayout, cb2dOuibusPassengerName, cb2dOuibusPassengerPlacement,
          cb2dOuibusPassengerPlacementUnavailability, cb2dOuibusUnavailabilityMessage);
    }
    // Reached only through a break. getResourceName resolves the failing ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
