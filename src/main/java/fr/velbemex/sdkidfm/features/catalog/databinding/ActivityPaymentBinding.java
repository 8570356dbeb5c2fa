/*
 * Binds the activity_payment layout's views once, at creation. inflate builds the layout and hands
 * it to bind, which looks up each required child by id. The root must be a FrameLayout, since bind
 * casts it.
 */
package fr.velbemex.sdkidfm.features.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import fr.velbemex.sdkidfm.features.catalog.R;

/**
 * View binding of activity_payment: the payment page's web view and the progress bar shown while a
 * page loads.
 */
public final class ActivityPaymentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView webview;

  @NonNull
  public final ProgressBar webviewProgressBar;

  /**
   * Private: only bind creates a binding, and bind does so only once both views are found, so
   * neither field is ever null.
   */
  private ActivityPaymentBinding(@NonNull FrameLayout rootView, @NonNull WebView webview,
      @NonNull ProgressBar webviewProgressBar) {
    this.rootView = rootView;
    this.webview = webview;
    this.webviewProgressBar = webviewProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still uses parent for layout params, and the view is
    // added by hand below. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that finds no view breaks out of the labelled block with id still set to the
    // missing view's id. For example, with no webview_progress_bar, id stays
    // R.id.webview_progress_bar and the message names it.
    missingId: {
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.webview_progress_bar;
      ProgressBar webviewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (webviewProgressBar == null) {
        break missingId;
      }

      // A root of any other view type throws ClassCastException here.
      return new ActivityPaymentBinding((FrameLayout) rootView, webview, webviewProgressBar);
    }
    // getResourceName gives the id in package:id/name form, so the message names the missing view
    // exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
