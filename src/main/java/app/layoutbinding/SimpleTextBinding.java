/*
 * Binds a LinearLayout-rooted layout that holds a single required TextView, looked up under
 * ViewIds.warningText. inflate creates the layout from LayoutIds.simpleText, adds it to parent if
 * asked, and passes the new root to bind.
 */
package app.layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import aftersale.exchange.navigation.LayoutIds;
import aftersale.exchange.navigation.ViewIds;

public final class SimpleTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewAftersalePassedTitle;

  private SimpleTextBinding(@NonNull LinearLayout rootView, @NonNull TextView viewAftersalePassedTitle) {
    this.rootView = rootView;
    this.viewAftersalePassedTitle = viewAftersalePassedTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleTextBinding bind(@NonNull View rootView) {
    // The child view is required; if missing it is reported by its resource name.
    int id;
    missingId: {
      id = ViewIds.warningText;
      TextView viewAftersalePassedTitle = rootView.findViewById(id);
      if (viewAftersalePassedTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other type throws ClassCastException here.
      return new SimpleTextBinding((LinearLayout) rootView, viewAftersalePassedTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout parameters. parent must also be
    // non-null when attachToParent is true, or addView below throws.
    View root = inflater.inflate(LayoutIds.simpleText, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
