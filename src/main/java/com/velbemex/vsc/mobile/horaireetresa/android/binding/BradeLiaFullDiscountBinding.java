/*
 * Wraps a layout whose only view is a RecyclerView and gives typed access to it. inflate builds
 * R.layout.fragment_commercial_card_full_discount without attaching it, then passes the root to
 * bind, which casts it instead of searching by id.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * The layout is a single RecyclerView, so the root and bradeLiaFullDiscountList are the same
 * object.
 */
public final class BradeLiaFullDiscountBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView bradeLiaFullDiscountList;

  private BradeLiaFullDiscountBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView bradeLiaFullDiscountList) {
    this.rootView = rootView;
    this.bradeLiaFullDiscountList = bradeLiaFullDiscountList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static BradeLiaFullDiscountBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here. With no id lookup, this
    // method never produces a missing-view message.
    RecyclerView bradeLiaFullDiscountList = (RecyclerView) rootView;
    return new BradeLiaFullDiscountBinding((RecyclerView) rootView,
        bradeLiaFullDiscountList);
  }

  @NonNull
  public static BradeLiaFullDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_commercial_card_full_discount, parent, false);
    // Passing true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
