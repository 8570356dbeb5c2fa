/*
 * Wraps an already inflated view as a view binding that exposes only that view, as its root.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

/**
 * Binds the multi-inventory message that fragment_confirm includes; no view inside it is looked up.
 */
public final class MultiInventoryMessageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private MultiInventoryMessageBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiInventoryMessageBinding bind(@NonNull View rootView) {
    // Fails at once with a NullPointerException naming rootView, so a null view is never stored as
    // the root.
    Objects.requireNonNull(rootView, "rootView");
    return new MultiInventoryMessageBinding(rootView);
  }
}
