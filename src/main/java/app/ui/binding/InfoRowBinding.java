/*
 * Binds a LinearLayout row holding an ImageView and two TextViews, all required. bind checks icon,
 * title and subtitle in that order and throws NullPointerException naming the first missing ID.
 * Unlike the parent-rooted bindings, inflate creates a separate row view and binds that view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class InfoRowBinding implements ViewBinding {
  private final LinearLayout root;
  public final ImageView pushImg;
  public final TextView pushTitleTxt;
  public final TextView pushInterestTxt;

  private InfoRowBinding(LinearLayout root, ImageView icon, TextView title, TextView subtitle) {
    this.root = root;
    this.pushImg = icon;
    this.pushTitleTxt = title;
    this.pushInterestTxt = subtitle;
  }

  public static InfoRowBinding bind(View source) {
    int iconId = ResourceIds.infoRowIcon;
    ImageView icon = (ImageView) source.findViewById(iconId);
    if (icon == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(source.getResources().getResourceName(iconId)));
    }
    int titleId = ResourceIds.infoRowTitle;
    TextView title = (TextView) source.findViewById(titleId);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(source.getResources().getResourceName(titleId)));
    }
    int subtitleId = ResourceIds.infoRowSubtitle;
    TextView subtitle = (TextView) source.findViewById(subtitleId);
    if (subtitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(source.getResources().getResourceName(subtitleId)));
    }
    return new InfoRowBinding((LinearLayout) source, icon, title, subtitle);
  }

  /**
   * Inflates with attach set to false, so parent only supplies layout params, and then adds the
   * row itself when asked; bind therefore runs on the new row, whose root must be a LinearLayout.
   * parent may be null only when attachToParent is false, because otherwise addView is called on
   * it.
   */
  public static InfoRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View source = inflater.inflate(LayoutIds.infoRow, parent, false);
    if (attachToParent) {
      parent.addView(source);
    }
    return bind(source);
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
