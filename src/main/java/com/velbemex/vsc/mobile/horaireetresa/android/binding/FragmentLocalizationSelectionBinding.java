/*
 * Wraps a layout whose root view is itself the RecyclerView, so no child lookup is needed and
 * getRoot and recyclerView refer to the same object.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FragmentLocalizationSelectionBinding implements ViewBinding {
  @NotNull
  private final RecyclerView rootView;

  @NotNull
  public final RecyclerView recyclerView;

  private FragmentLocalizationSelectionBinding(@NotNull RecyclerView rootView,
      @NotNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NotNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NotNull
  public static FragmentLocalizationSelectionBinding bind(@NotNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // No ID is looked up here; the root is only cast. A root that is not a RecyclerView therefore
    // throws ClassCastException instead of a missing-ID error.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new FragmentLocalizationSelectionBinding((RecyclerView) rootView, recyclerView);
  }

  @NotNull
  public static FragmentLocalizationSelectionBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent set to false, so parent only supplies layout params. The view
    // is added explicitly afterwards, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_localization_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
