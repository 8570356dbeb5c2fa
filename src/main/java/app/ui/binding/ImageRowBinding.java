/*
 * Binds an icon, a label and a RelativeLayout row from a layout inflated directly into a caller's
 * parent. inflate attaches to the parent and binds from it, so the parent is the root. bind checks
 * four IDs in the order icon, label, row, second label, and throws naming the first one not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ResourceIds;

import java.util.Objects;

public final class ImageRowBinding implements ViewBinding {
  private final View rootView;

  public final ImageView iconView;

  public final TextView labelText;

  public final RelativeLayout rowLayout;

  private ImageRowBinding(View rootView, ImageView iconView, TextView labelText,
      RelativeLayout rowLayout, TextView secondLabelText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.rowLayout = rowLayout;
    this.labelText = labelText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ImageRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // A null parent is rejected up front because it becomes both the binding's root and the point
    // the search starts from.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutIds.layoutImageRow, parent);
    return bind(parent);
  }

  public static ImageRowBinding bind(View rootView) {
    // Every child is required; the first missing ID is reported below.
    int id;
    missingId: {
      id = ResourceIds.imageRowIconView;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = ResourceIds.imageRowLabelText;
      TextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      id = ResourceIds.imageRowRowLayout;
      RelativeLayout rowLayout = rootView.findViewById(id);
      if (rowLayout == null) {
        break missingId;
      }

      // The second label is checked like the others, so a layout without it fails bind even when
      // the first three views were found.
      id = ResourceIds.imageRowSecondLabelText;
      TextView secondLabelText = rootView.findViewById(id);
      if (secondLabelText == null) {
        break missingId;
      }

      return new ImageRowBinding(rootView, iconView, labelText, rowLayout, secondLabelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
