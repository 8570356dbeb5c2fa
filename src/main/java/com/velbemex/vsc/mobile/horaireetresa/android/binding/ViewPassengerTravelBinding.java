/*
 * Binds the avatar image and the name text of a layout merged into a parent view, and fails fast
 * when either is absent. inflate adds the layout's views to the parent and passes that parent to
 * bind. bind looks up each view by id in turn and, on the first miss, throws with that id's
 * resource name.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Binds view_passenger_travel, whose avatar and name are merged straight into the parent
 * (PassengerTravelView), which is therefore the root.
 */
public final class ViewPassengerTravelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView viewPassengerTravelName;

  private ViewPassengerTravelBinding(@NonNull View rootView, @NonNull ImageView avatar,
      @NonNull TextView viewPassengerTravelName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.viewPassengerTravelName = viewPassengerTravelName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPassengerTravelBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each lookup jump out with id still holding the view that was not
    // found, so the one throw below names it.
    missingId: {
      id = R.id.view_passenger_travel_avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.view_passenger_travel_name;
      TextView viewPassengerTravelName = rootView.findViewById(id);
      if (viewPassengerTravelName == null) {
        break missingId;
      }

      return new ViewPassengerTravelBinding(rootView, avatar, viewPassengerTravelName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewPassengerTravelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_passenger_travel, parent);
    return bind(parent);
  }
}
