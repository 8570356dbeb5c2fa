/*
 * Binds the my-tickets tab views, a separator, a TabLayout and a NonSwipeableViewPager, into one
 * object. Unlike a detached inflate, inflate here always adds the layout's contents into the given
 * parent and binds parent itself, so parent becomes the root. bind requires all three ids and
 * throws naming the first one missing.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.velbemex.core.ui.viewpager.NonSwipeableViewPager;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class MyTicketsTabLayoutBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever parent was passed in, not a fixed layout
   * class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View separator;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  /**
   * All four arguments are stored, so every view bind checks is exposed.
   */
  private MyTicketsTabLayoutBinding(@NonNull View rootView, @NonNull View separator,
      @NonNull TabLayout tabLayout, @NonNull NonSwipeableViewPager viewPager) {
    this.rootView = rootView;
    this.separator = separator;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTicketsTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" before any inflation, since parent is both the inflate
    // target and the future root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, inflate adds the inflated views to parent.
    inflater.inflate(R.layout.mytickets_tab_layout, parent);
    // Binds parent rather than the inflated view, so getRoot returns the caller's own container.
    return bind(parent);
  }

  @NonNull
  public static MyTicketsTabLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.mytickets_tab_layout_separator;
      // No cast: any view type is accepted as the separator.
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.mytickets_tab_layout_tablayout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.mytickets_tab_layout_viewpager;
      NonSwipeableViewPager viewPager = (NonSwipeableViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is stored uncast, so any view type is accepted.
      return new MyTicketsTabLayoutBinding(rootView, separator, tabLayout, viewPager);
    }
    // Names the first id whose lookup failed, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
