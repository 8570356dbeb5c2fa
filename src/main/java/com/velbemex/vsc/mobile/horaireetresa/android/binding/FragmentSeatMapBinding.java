/*
 * Binds the seat map layout, a ConstraintLayout root that holds one WebView. inflate creates it
 * detached, attaches it only on request, then calls bind, which checks for the WebView and wraps
 * both views.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class FragmentSeatMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView webviewSeatMap;

  private FragmentSeatMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout seatMapLayout, @NonNull WebView webviewSeatMap) {
    this.rootView = rootView;
    this.webviewSeatMap = webviewSeatMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeatMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_seat_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeatMapBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root of another type fails with ClassCastException
    // even when the WebView exists.
    ConstraintLayout seatMapLayout = (ConstraintLayout) rootView;

    int id = R.id.webview_seat_map;
    WebView webviewSeatMap = rootView.findViewById(id);
    // A missing WebView is reported by its resource name, so the message ends with
    // id/webview_seat_map.
    if (webviewSeatMap == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The same root object is passed for both layout parameters.
    return new FragmentSeatMapBinding(seatMapLayout, seatMapLayout, webviewSeatMap);
  }
}
