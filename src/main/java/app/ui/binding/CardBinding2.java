/*
 * Binds the children of a card layout whose views are added straight into a caller-supplied
 * parent. inflate attaches the inflated layout to that parent and then searches from the parent,
 * so the binding's root is the parent itself rather than a view of the layout. bind checks five
 * child IDs in order and throws on the first one not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ResourceIds;

import java.util.Objects;

public final class CardBinding2 implements ViewBinding {
  private final View rootView;

  public final ConstraintLayout containerLayout;

  public final View dividerView;

  public final TextView titleText;

  private CardBinding2(View rootView, ConstraintLayout containerLayout,  ImageView iconView, TextView subtitleText,
      View dividerView, TextView titleText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.dividerView = dividerView;
    this.titleText = titleText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static CardBinding2 inflate(LayoutInflater inflater, ViewGroup parent) {
    // A null parent fails here with a NullPointerException named "parent", before inflation is
    // attempted.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to the non-null parent and returns the parent, so its
    // result is not needed.
    inflater.inflate(LayoutIds.layoutCard2, parent);
    return bind(parent);
  }

  public static CardBinding2 bind(View rootView) {
    // Every child is required; the first missing ID is reported below.
    int id;
    // Lookups run in the order container, icon, subtitle, divider, title, so if the container and
    // the title are both missing, the container's ID is the one reported.
    missingId: {
      id = ResourceIds.card2ContainerLayout;
      ConstraintLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = ResourceIds.card2IconView;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = ResourceIds.card2SubtitleText;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.card2DividerView;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = ResourceIds.card2TitleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new CardBinding2(rootView, containerLayout, iconView, subtitleText, dividerView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
