/*
 * Binds the age rank list layout. inflate builds the view tree without attaching it, adds it to
 * the parent only when asked, and then hands it to bind. bind finds the single RecyclerView and
 * stores it with the root in an immutable holder.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class FragmentAgeRankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ageRankList;

  private FragmentAgeRankListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ageRankList) {
    this.rootView = rootView;
    this.ageRankList = ageRankList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgeRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater size the root from the parent's
    // layout params, while attaching is left to the next step.
    View root = inflater.inflate(R.layout.fragment_agerank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgeRankListBinding bind(@NonNull View rootView) {
    int id = R.id.fragment_agerank_list_view;
    RecyclerView ageRankList = rootView.findViewById(id);
    // If the list is absent, the layout does not match this binding. getResourceName turns the
    // numeric id into its readable name, so the message names the view.
    if (ageRankList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentAgeRankListBinding((LinearLayout) rootView, ageRankList);
  }
}
