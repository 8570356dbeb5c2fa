/*
 * Binds a ConstraintLayout-rooted item with a title, an icon and a description text. inflate
 * creates the layout detached, adds it to the parent only when asked, and passes the new root to
 * bind. bind checks the title, icon and subtitle IDs in that order and throws naming the first
 * missing one.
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

public final class ImageTextBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Holds the view found under the image-text title ID.
   */
  public final TextView viewBradeLiaDeliveryModeName;

  public final ImageView iconView;

  /**
   * Holds the view found under the image-text subtitle ID.
   */
  public final TextView viewBradeLiaDeliveryModeDescription;

  private ImageTextBinding(ConstraintLayout rootView, TextView titleText, ImageView iconView,
      TextView subtitleText) {
    this.rootView = rootView;
    this.viewBradeLiaDeliveryModeName = titleText;
    this.iconView = iconView;
    this.viewBradeLiaDeliveryModeDescription = subtitleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ImageTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root itself, which is what bind and
    // getRoot need here.
    View root = inflater.inflate(LayoutIds.layoutImageText, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImageTextBinding bind(View rootView) {
    // Every child is required; the first missing ID is reported below.
    int id;
    missingId: {
      id = ResourceIds.imageTextTitleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.imageTextIconView;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = ResourceIds.imageTextSubtitleText;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException, but
      // only after all three lookups succeed.
      return new ImageTextBinding((ConstraintLayout) rootView, titleText, iconView, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
