/*
 * Binds the icon_text_title layout, whose root must be a FrameLayout, and exposes only its title
 * TextView. inflate creates the tree and calls bind, which checks three ids in order and throws an
 * exception naming the first absent one.
 */
package app.layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.R;

public final class IconTextBinding implements ViewBinding {
    private final FrameLayout root;

  public final TextView title;

  /**
   * arrowIcon and arrowIconLabel are checked by bind but not stored, so title is the only child
   * reachable through this binding.
   */
  private IconTextBinding(FrameLayout rootView, ImageView arrowIcon, TextView arrowIconLabel,
      TextView title) {
    this.root = rootView;
    this.title = title;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  public static IconTextBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent until someone adds
    // it to one.
    return inflate(inflater, null, false);
  }

  public static IconTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.icon_text_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IconTextBinding bind(View rootView) {
    // The id of the view being looked up, reported if it is missing.
    int id;
    // Checks arrow_icon, then arrow_icon_label, then title. The first absent id stops the checks
    // and is the only one reported.
    missingId: {
      id = R.id.arrow_icon;
      ImageView arrowIcon = rootView.findViewById(id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.arrow_icon_label;
      TextView arrowIconLabel = rootView.findViewById(id);
      if (arrowIconLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all three lookups succeed.
      return new IconTextBinding((FrameLayout) rootView, arrowIcon, arrowIconLabel, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
