package com.quavinia.fusion.designsystemlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavinia.fusion.designsystemlib.R;

/**
 * A view binding for the ds_view_loading_button layout with typed access to its views.
 *
 * <p>The layout is inflated directly into the given parent, which becomes the root.
 * <ul>
 *   <li>{@link TextView} view_loading_button_text
 *   <li>{@link ProgressBar} view_loading_button_progress_bar
 * </ul> */
public final class DsViewLoadingButtonBinding implements ViewBinding {
  /**
   * This is the parent given to inflate. The button's text and progress bar are added into it
   * directly.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ProgressBar viewLoadingButtonProgressBar;

  @NonNull
  public final TextView viewLoadingButtonText;

  public DsViewLoadingButtonBinding(@NonNull View rootView,
      @NonNull ProgressBar viewLoadingButtonProgressBar, @NonNull TextView viewLoadingButtonText) {
    this.rootView = rootView;
    this.viewLoadingButtonProgressBar = viewLoadingButtonProgressBar;
    this.viewLoadingButtonText = viewLoadingButtonText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DsViewLoadingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout is added straight into it and then bound as the
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent immediately.
    inflater.inflate(R.layout.ds_view_loading_button, parent);
    return bind(parent);
  }

  @NonNull
  public static DsViewLoadingButtonBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The progress bar is checked before the text, so if both are missing the error names the
      // progress bar.
      id = R.id.view_loading_button_progress_bar;
      ProgressBar viewLoadingButtonProgressBar = rootView.findViewById(id);
      if (viewLoadingButtonProgressBar == null) {
        break missingId;
      }

      id = R.id.view_loading_button_text;
      TextView viewLoadingButtonText = rootView.findViewById(id);
      if (viewLoadingButtonText == null) {
        break missingId;
      }

      return new DsViewLoadingButtonBinding(rootView, viewLoadingButtonProgressBar,
          viewLoadingButtonText);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
