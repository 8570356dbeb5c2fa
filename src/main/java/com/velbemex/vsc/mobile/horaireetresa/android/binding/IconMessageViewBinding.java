/*
 * Wraps a view that is itself an IconMessageView and exposes it both as the root and as
 * messageView; the class offers bind over an existing view but no inflate.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.View;

import com.velbemex.core.ui.widget.IconMessageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IconMessageViewBinding implements ViewBinding {
  @NonNull
  private final IconMessageView rootView;

  @NonNull
  public final IconMessageView messageView;

  private IconMessageViewBinding(@NonNull IconMessageView rootView,
      @NonNull IconMessageView messageView) {
    this.rootView = rootView;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public IconMessageView getRoot() {
    return rootView;
  }

  @NonNull
  public static IconMessageViewBinding bind(@NonNull View rootView) {
    // This check is needed because no lookup runs; without it, a null root would pass the casts
    // and produce a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the given view is an IconMessageView.
    IconMessageView messageView = (IconMessageView) rootView;

    return new IconMessageViewBinding((IconMessageView) rootView, messageView);
  }
}
