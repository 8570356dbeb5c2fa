/*
 * Wraps a layout that has only a LinearLayout root and no bound children. inflate creates it
 * detached, optionally adds it to the parent, and bind only checks and casts the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;

import java.util.Objects;

public final class LinearRootBinding implements ViewBinding {
  private final LinearLayout rootView;

  private LinearRootBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LinearRootBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.layoutLinearRoot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LinearRootBinding bind(View rootView) {
    // Null is rejected with the message "rootView"; a root that is not a LinearLayout throws
    // ClassCastException on the next line.
    Objects.requireNonNull(rootView, "rootView");
    return new LinearRootBinding((LinearLayout) rootView);
  }
}
