/*
 * Wraps the inflated fragment_cgvs layout and exposes its root as a LinearLayout. Both inflate
 * forms inflate the layout detached, add it to the parent only on request, and then hand the root
 * to bind. A view that was inflated elsewhere can go straight to bind.
 */
package com.velbemex.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.velbemex.core.ui.R;

/**
 * Typed references to the views of R.layout.fragment_cgvs.
 */
public final class FragmentCgvsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentCgvsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCgvsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCgvsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false still lets the parent supply the root's layout params, but leaves attaching to
    // the single addView below.
    View root = inflater.inflate(R.layout.fragment_cgvs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCgvsBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout; any other view type fails this cast with a
    // ClassCastException.
    return new FragmentCgvsBinding((LinearLayout) rootView);
  }
}
