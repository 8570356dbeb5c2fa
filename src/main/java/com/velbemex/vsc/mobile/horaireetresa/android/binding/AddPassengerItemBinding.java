/*
 * Gives typed access to the views of one passenger item so callers need not look them up by id.
 * Both inflate overloads build R.layout.view_add_passenger_item without attaching it and pass the
 * root to bind. bind looks up each required id in a fixed order, then either builds the binding or
 * throws naming the first id it could not find. The root must be a RelativeLayout, since bind
 * casts it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class AddPassengerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addPassengerItemImage;

  @NonNull
  public final View addPassengerItemSeparator;

  @NonNull
  public final TextView addPassengerItemTitle;

  /**
   * Takes every view that bind located, but stores only the root, image, separator and title. The
   * other arguments are checked for presence in bind and cannot be reached afterwards.
   */
  private AddPassengerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addPassengerItemCheck,
      @NonNull TextView addPassengerItemBradeLia,
      @NonNull ImageView addPassengerItemImage, @NonNull RelativeLayout addPassengerItemLayout,
      @NonNull View addPassengerItemSeparator,
      @NonNull TextView addPassengerItemText, @NonNull LinearLayout addPassengerItemTextLayout,
      @NonNull TextView addPassengerItemTitle, @NonNull LinearLayout addPassengerItemTitleLayout) {
    this.rootView = rootView;
    this.addPassengerItemImage = addPassengerItemImage;
    this.addPassengerItemSeparator = addPassengerItemSeparator;
    this.addPassengerItemTitle = addPassengerItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPassengerItemBinding bind(@NonNull View rootView) {
    // id always holds the id looked up most recently, so the message after the block names exactly
    // the view whose lookup failed.
    int id;
    missingId: {
      id = R.id.add_passenger_item_check;
      // findViewById searches rootView and its descendants. The typed assignment casts the result,
      // so a view of another class with this id throws ClassCastException instead of taking the
      // missing-view path.
      ImageView addPassengerItemCheck = rootView.findViewById(id);
      if (addPassengerItemCheck == null) {
        break missingId;
      }

      id = R.id.add_passenger_item_commercial_card;
      TextView addPassengerItemBradeLia = rootView.findViewById(id);
      if (addPassengerItemBradeLia == null) {
        break missingId;
      }

      id = R.id.add_passenger_item_image;
      ImageView addPassengerItemImage = rootView.findViewById(id);
      if (addPassengerItemImage == null) {
        break missingId;
      }

      // No lookup is made because the item layout is the root itself. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout addPassengerItemLayout = (RelativeLayout) rootView;

      id = R.id.add_passenger_item_separator;
      View addPassengerItemSeparator = rootView.findViewById(id);
      if (addPassengerItemSeparator == null) {
        break missingId;
      }

      id = R.id.add_passenger_item_text;
      TextView addPassengerItemText = rootView.findViewById(id);
      if (addPassengerItemText == null) {
        break missingId;
      }

      id = R.id.add_passenger_item_text_layout;
      LinearLayout addPassengerItemTextLayout = rootView.findViewById(id);
      if (addPassengerItemTextLayout == null) {
        break missingId;
      }

      id = R.id.add_passenger_item_title;
      TextView addPassengerItemTitle = rootView.findViewById(id);
      if (addPassengerItemTitle == null) {
        break missingId;
      }

      id = R.id.add_passenger_item_title_layout;
      LinearLayout addPassengerItemTitleLayout = rootView.findViewById(id);
      if (addPassengerItemTitleLayout == null) {
        break missingId;
      }

      return new AddPassengerItemBinding((RelativeLayout) rootView, addPassengerItemCheck,
          addPassengerItemBradeLia, addPassengerItemImage, addPassengerItemLayout,
          addPassengerItemSeparator, addPassengerItemText, addPassengerItemTextLayout,
          addPassengerItemTitle, addPassengerItemTitleLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so a failed title lookup reports the name of R.id.add_passenger_item_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AddPassengerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPassengerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here, so the parent only supplies layout params and
    // attaching is done by addView below. Passing true requires a non-null parent, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.view_add_passenger_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
