/*
 * Binds the dropdown_item layout, whose root is itself a TextView, so no child lookup by ID
 * happens and both fields refer to that one view.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.velbemex.sdkidfm.libraries.sdkcore.R;

public final class DropdownItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView dropdownText;

  public DropdownItemBinding(@NonNull TextView rootView, @NonNull TextView dropdownText) {
    this.rootView = rootView;
    this.dropdownText = dropdownText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownItemBinding bind(@NonNull View rootView) {
    // Guards null despite the annotation, since the casts below would otherwise let null through
    // into both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // dropdownText is the root cast again, so rootView and dropdownText are the same object; a
    // root of any other class throws ClassCastException.
    TextView dropdownText = (TextView) rootView;

    return new DropdownItemBinding((TextView) rootView, dropdownText);
  }
}
