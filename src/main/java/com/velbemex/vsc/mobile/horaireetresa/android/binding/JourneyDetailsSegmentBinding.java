/*
 * Wraps the journey_details_segment layout, whose only exposed view is its LinearLayout root.
 * inflate builds the tree, and bind wraps that root without searching for any children.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class JourneyDetailsSegmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout segmentLayout;

  private JourneyDetailsSegmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout segmentLayout) {
    this.rootView = rootView;
    this.segmentLayout = segmentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JourneyDetailsSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.journey_details_segment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Makes no child lookups: bind only rejects a null root with NullPointerException("rootView")
   * and then casts it, throwing ClassCastException for any view that is not a LinearLayout.
   */
  @NonNull
  public static JourneyDetailsSegmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // segmentLayout and rootView end up as the same object, so getRoot() and segmentLayout are
    // interchangeable.
    LinearLayout segmentLayout = (LinearLayout) rootView;

    return new JourneyDetailsSegmentBinding((LinearLayout) rootView, segmentLayout);
  }
}
