/*
 * Binds the views that R.layout.view_fare_travel adds to a parent. The layout is a merge, so
 * inflate always attaches it to the given parent, and that parent becomes the root. A caller must
 * therefore supply a parent.
 */
package com.velbemex.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.velbemex.core.ui.R;

/**
 * Typed references to the views of R.layout.view_fare_travel, a merge layout inflated into its
 * parent.
 */
public final class ViewFareTravelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView viewFareTravelCondition;

  @NonNull
  public final TextView viewFareTravelName;

  private ViewFareTravelBinding(@NonNull View rootView, @NonNull CardView card,
      @NonNull TextView viewFareTravelCondition, @NonNull TextView viewFareTravelName) {
    this.rootView = rootView;
    this.card = card;
    this.viewFareTravelCondition = viewFareTravelCondition;
    this.viewFareTravelName = viewFareTravelName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFareTravelBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The two-argument inflate attaches to parent, which a merge layout requires; the merged views
    // become direct children of parent.
    inflater.inflate(R.layout.view_fare_travel, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFareTravelBinding bind(@NonNull View rootView) {
    // Each lookup searches the whole subtree of rootView, which for this merge layout is the
    // parent passed to inflate.
    return new ViewFareTravelBinding(rootView, rootView.findViewById(R.id.card),
        rootView.findViewById(R.id.view_fare_travel_condition),
        rootView.findViewById(R.id.view_fare_travel_name));
  }
}
