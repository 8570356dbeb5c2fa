/*
 * Wraps an inflated layout whose root is a ConstraintLayout and exposes its icon ImageView and
 * title TextView as final fields. inflate builds the tree from R.layout.add_bike_tab_item,
 * attaches it to a parent only if asked, and passes it to bind. bind finds both children by ID
 * and, if either is absent, throws NullPointerException naming the missing ID's resource.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class AddBikeTabItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private AddBikeTabItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The icon is checked before the title, so only the first missing view is reported. With no
   * title view, for example, the message ends with :id/add_bike_tab_item_title. The root cast runs
   * only after both lookups succeed.
   */
  @NonNull
  public static AddBikeTabItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_bike_tab_item_icon;
      ImageView icon = rootView.findViewById(R.id.add_bike_tab_item_icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.add_bike_tab_item_title;
      TextView title = rootView.findViewById(R.id.add_bike_tab_item_title);
      if (title == null) {
        break missingId;
      }

      return new AddBikeTabItemBinding((ConstraintLayout) rootView, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AddBikeTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, but parent is still passed so the root gets layout params
    // from it. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.add_bike_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
