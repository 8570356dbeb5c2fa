/*
 * Wraps a single LeftDrawableButton that is itself the root of its layout, so getRoot and the
 * button field return the same object. bind does no id lookup: it checks for null and casts.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.View;

import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.LeftDrawableButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LeftDrawableButtonBinding implements ViewBinding {
  @NonNull
  private final LeftDrawableButton rootView;

  @NonNull
  public final LeftDrawableButton button;

  private LeftDrawableButtonBinding(@NonNull LeftDrawableButton rootView,
      @NonNull LeftDrawableButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public LeftDrawableButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftDrawableButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails this cast with ClassCastException, and the same cast is
    // repeated for the root argument below.
    LeftDrawableButton button = (LeftDrawableButton) rootView;

    return new LeftDrawableButtonBinding((LeftDrawableButton) rootView, button);
  }
}
