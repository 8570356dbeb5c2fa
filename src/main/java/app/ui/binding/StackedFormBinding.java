/*
 * Binds a LinearLayout-rooted form with title and subtitle texts, a second LinearLayout and a
 * RelativeLayout footer. inflate creates the layout detached, adds it to the parent when asked,
 * and passes the new root to bind. bind checks the title, subtitle, second layout and footer IDs
 * in that order and throws naming the first missing one. firstLayout is not looked up; it is the
 * root itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class StackedFormBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind fills both from the one cast root.
   */
  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final RelativeLayout footerLayout;

  private StackedFormBinding(LinearLayout rootView, LinearLayout firstLayout,
      LinearLayout secondLayout, TextView titleText, TextView subtitleText,
      RelativeLayout footerLayout) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerLayout = footerLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static StackedFormBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.layoutStackedForm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StackedFormBinding bind(View rootView) {
    // Every child is required; the first missing ID is reported below.
    int id;
    missingId: {
      id = ResourceIds.stackedFormTitleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast comes after the title lookup, so a missing title is reported by its ID before a
      // root of the wrong type can cause a ClassCastException.
      LinearLayout firstLayout = (LinearLayout) rootView;

      id = ResourceIds.stackedFormSubtitleText;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.stackedFormSecondLayout;
      LinearLayout secondLayout = rootView.findViewById(id);
      if (secondLayout == null) {
        break missingId;
      }

      id = ResourceIds.stackedFormFooterLayout;
      RelativeLayout footerLayout = rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }

      // Casting the same root again yields the same object already held in firstLayout.
      return new StackedFormBinding((LinearLayout) rootView, firstLayout, secondLayout, titleText,
          subtitleText, footerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
