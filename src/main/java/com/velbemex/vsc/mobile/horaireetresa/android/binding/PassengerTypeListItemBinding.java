/*
 * Binds a RelativeLayout list item that holds a check image and a text label. It has two inflate
 * entry points that differ only in whether a parent is supplied.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class PassengerTypeListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fragmentPassengerTypeListItemImageCheck;

  @NonNull
  public final TextView fragmentPassengerTypeListItemText;

  private PassengerTypeListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fragmentPassengerTypeListItemImageCheck,
      @NonNull TextView fragmentPassengerTypeListItemText) {
    this.rootView = rootView;
    this.fragmentPassengerTypeListItemImageCheck = fragmentPassengerTypeListItemImageCheck;
    this.fragmentPassengerTypeListItemText = fragmentPassengerTypeListItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated with no parent to build layout
   * parameters from. Its own layout_ size attributes are therefore not applied until a container
   * assigns parameters.
   */
  @NonNull
  public static PassengerTypeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  /**
   * With a parent and attachToParent false, the root gets layout parameters from parent without
   * being added, which suits containers that add the view themselves. With attachToParent true,
   * parent must be non-null for addView.
   */
  @NonNull
  public static PassengerTypeListItemBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_passenger_type_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the image ID and then the text ID, and the first one missing is named in the
   * NullPointerException. A root that is not a RelativeLayout fails the cast at the end.
   */
  @NonNull
  public static PassengerTypeListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_passenger_type_list_item_image_check;
      ImageView fragmentPassengerTypeListItemImageCheck = rootView.findViewById(id);
      if (fragmentPassengerTypeListItemImageCheck == null) {
        break missingId;
      }

      id = R.id.fragment_passenger_type_list_item_text;
      TextView fragmentPassengerTypeListItemText = rootView.findViewById(id);
      if (fragmentPassengerTypeListItemText == null) {
        break missingId;
      }

      return new PassengerTypeListItemBinding((RelativeLayout) rootView,
          fragmentPassengerTypeListItemImageCheck, fragmentPassengerTypeListItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
