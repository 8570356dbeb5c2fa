/*
 * Wraps the view_dropdown layout, whose root is itself an AppCompatTextView, in a binding object.
 * Both inflate overloads create the view and pass it to bind, which casts the root and stores that
 * one view in both fields, so rootView and dropdownText always refer to the same object.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import fr.velbemex.sdkidfm.libraries.sdkcore.R;

public final class ViewDropdownBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView dropdownText;

  public ViewDropdownBinding(@NonNull final AppCompatTextView rootView,
      @NonNull final AppCompatTextView dropdownText) {
    this.rootView = rootView;
    this.dropdownText = dropdownText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDropdownBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent must be non-null whenever attachToParent is true, because addView is called on it
   * directly.
   */
  @NonNull
  public static ViewDropdownBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view yet.
    final View root = inflater.inflate(R.layout.view_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
		}
		return bind(root);
  }

  @NonNull
  public static ViewDropdownBinding bind(@NonNull final View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the dropdown text view
    final AppCompatTextView typedRootView = (AppCompatTextView) rootView;
    final AppCompatTextView dropdownText = typedRootView;
    return new ViewDropdownBinding(typedRootView, dropdownText);
	}
}
