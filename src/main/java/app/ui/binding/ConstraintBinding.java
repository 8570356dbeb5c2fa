/*
 * Binds a layout whose root is a ConstraintLayout holding an icon, a divider and two texts. There
 * is no inflate; bind takes a view already in a hierarchy, such as the included header that
 * ViewStubBinding passes in. It checks four child IDs in order and throws on the first one
 * missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.res.ResourceIds;

public final class ConstraintBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView iconView;

  public final View dividerView;

  /**
   * Same object as the root; bind stores the root cast to ConstraintLayout here.
   */
  public final ConstraintLayout contentLayout;

  public final TextView titleText;

  /**
   * Holds the view found under the constraint subtitle ID.
   */
  public final TextView viewBradeLiaHeaderTitle;

  private ConstraintBinding(ConstraintLayout rootView, ConstraintLayout contentLayout,
      ImageView iconView, View dividerView, TextView titleText, TextView subtitleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.iconView = iconView;
    this.dividerView = dividerView;
    this.titleText = titleText;
    this.viewBradeLiaHeaderTitle = subtitleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ConstraintBinding bind(View rootView) {
    // Every child is required; the first missing ID is reported below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child is checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Order is icon, divider, title, subtitle; with the icon and the title both missing, the
      // icon's ID is reported.
      id = ResourceIds.constraintIconView;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = ResourceIds.constraintDividerView;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = ResourceIds.constraintTitleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.constraintSubtitleText;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      return new ConstraintBinding((ConstraintLayout) rootView, contentLayout, iconView, dividerView, titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
