/*
 * Binds a passenger row made of an avatar image and a name text. Unlike the detached pattern,
 * inflate always adds the layout into the given parent and binds that parent. getRoot therefore
 * returns the caller's parent rather than a newly inflated view.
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

import java.util.Objects;

public final class PassengerTravelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView name;

  private PassengerTravelBinding(@NonNull View rootView, @NonNull ImageView avatar,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PassengerTravelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first because both the inflation into parent and the later lookups depend on it; the
    // message names the parameter.
    Objects.requireNonNull(parent, "parent");
    // The two-argument overload attaches the inflated content to parent, and its return value is
    // ignored because bind searches from parent.
    inflater.inflate(R.layout.view_passenger_travel, parent);
    return bind(parent);
  }

  @NonNull
  public static PassengerTravelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.view_passenger_travel_avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.view_passenger_travel_name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // No cast here, so rootView keeps whatever View type the caller passed.
      return new PassengerTravelBinding(rootView, avatar, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
