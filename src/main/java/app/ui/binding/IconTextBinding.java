/*
 * Inflates LayoutIds.iconText into a given parent and binds an ImageView under ResourceIds.icon
 * and a TextView under ResourceIds.label, with parent as root. The icon is looked up first, then
 * the label, and a missing one ends bind with a NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ResourceIds;

import java.util.Objects;

public final class IconTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  private IconTextBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IconTextBinding bind(@NonNull View rootView) {
    // IconLabelBinding uses the same icon and label ids and view types, so either binding's bind
    // accepts a view tree built for the other.
    int i = ResourceIds.icon;
    ImageView icon = rootView.findViewById(i);
    if (icon != null) {
      i = ResourceIds.label;
      TextView label = rootView.findViewById(i);
      if (label != null) {
        return new IconTextBinding(rootView, icon, label);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
  }

  @NonNull
  public static IconTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is both the inflation target and the search root, so it is required to be non-null.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutIds.iconText, parent);
    return bind(parent);
  }
}
