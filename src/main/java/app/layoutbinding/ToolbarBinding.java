/*
 * Binds a RelativeLayout-rooted toolbar layout to its close button, title and subtitle views.
 * inflate builds it from LayoutIds.toolbar, adds it to parent on request and calls bind on the new
 * root. bind requires four children, including the LinearLayout under toolbarContent, and throws
 * with the name of the first one it fails to find.
 */
package app.layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import aftersale.exchange.navigation.LayoutIds;
import aftersale.exchange.navigation.ViewIds;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the view with id toolbarClose.
   */
  @NonNull
  public final AppCompatImageButton travelDateCollapseButton;

  /**
   * Holds toolbarSubtitle, while travelDateOrientation below holds toolbarTitle.
   */
  @NonNull
  public final TextView travelDateDate;

  @NonNull
  public final TextView travelDateOrientation;

  private ToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton travelDateCollapseButton, @NonNull TextView travelDateDate,
      @NonNull LinearLayout toolbar, @NonNull TextView travelDateOrientation) {
    this.rootView = rootView;
    this.travelDateCollapseButton = travelDateCollapseButton;
    this.travelDateDate = travelDateDate;
    this.travelDateOrientation = travelDateOrientation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Order matters only for the error: with toolbarSubtitle and toolbarTitle both absent, the
    // message names toolbarSubtitle.
    missingId: {
      id = ViewIds.toolbarClose;
      AppCompatImageButton travelDateCollapseButton = rootView.findViewById(id);
      if (travelDateCollapseButton == null) {
        break missingId;
      }

      id = ViewIds.toolbarSubtitle;
      TextView travelDateDate = rootView.findViewById(id);
      if (travelDateDate == null) {
        break missingId;
      }

      id = ViewIds.toolbarContent;
      LinearLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.toolbarTitle;
      TextView travelDateOrientation = rootView.findViewById(id);
      if (travelDateOrientation == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException. The
      // toolbarContent LinearLayout is passed to the constructor once found.
      return new ToolbarBinding((RelativeLayout) rootView, travelDateCollapseButton, travelDateDate, toolbar,
          travelDateOrientation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.toolbar, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
