/*
 * Wraps an arbitrary view as a ViewBinding with no child lookups, and bind only rejects null.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class RootOnlyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private RootOnlyBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RootOnlyBinding bind(@NonNull View rootView) {
    // Fails at once with a message naming rootView instead of returning a binding whose getRoot
    // would be null.
    Objects.requireNonNull(rootView, "rootView");
    return new RootOnlyBinding(rootView);
  }
}
