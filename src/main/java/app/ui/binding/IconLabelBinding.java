/*
 * Exposes an icon ImageView and a label TextView from a layout inflated straight into a given
 * parent, which becomes the binding's root. bind looks up ResourceIds.icon, then
 * ResourceIds.label, and throws naming the first that is absent.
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

public final class IconLabelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  private IconLabelBinding(@NonNull View rootView, @NonNull ImageView icon,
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
  public static IconLabelBinding bind(@NonNull View rootView) {
    // The ids are the general names icon and label, so bind succeeds on any subtree containing
    // views with those ids and matching types.
    int i = ResourceIds.icon;
    ImageView icon = rootView.findViewById(i);
    if (icon != null) {
      i = ResourceIds.label;
      TextView label = rootView.findViewById(i);
      if (label != null) {
        return new IconLabelBinding(rootView, icon, label);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
  }

  @NonNull
  public static IconLabelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The children are added to parent and then searched for there, so parent cannot be null.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutIds.iconLabel, parent);
    return bind(parent);
  }
}
