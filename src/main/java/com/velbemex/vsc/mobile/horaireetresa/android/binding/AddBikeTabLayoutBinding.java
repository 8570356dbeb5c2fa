/*
 * Holds typed references to a separator, a tab strip and a non-swipeable pager, found by ID under
 * one root view. inflate adds the layout's content directly into a caller-supplied parent and then
 * binds against that same parent, so getRoot returns the parent and not a newly created view. bind
 * checks the three IDs in a fixed order and stops at the first one it cannot find.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.velbemex.core.ui.viewpager.NonSwipeableViewPager;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class AddBikeTabLayoutBinding implements ViewBinding {
  @NotNull
  private final View rootView;

  @NotNull
  public final View separator;

  @NotNull
  public final TabLayout tabLayout;

  @NotNull
  public final NonSwipeableViewPager viewPager;

  private AddBikeTabLayoutBinding(@NotNull View rootView, @NotNull View separator,
      @NotNull TabLayout tabLayout, @NotNull NonSwipeableViewPager viewPager) {
    this.rootView = rootView;
    this.separator = separator;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NotNull
  public View getRoot() {
    return rootView;
  }

  @NotNull
  public static AddBikeTabLayoutBinding bind(@NotNull View rootView) {
    int id;
    // id always holds the ID currently being searched. When a lookup fails and control breaks out
    // of this labeled block, the code below still knows which view was absent.
    missingId:
    {
      id = R.id.add_bike_tab_layout_separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.add_bike_tab_layout_tablayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.add_bike_tab_layout_viewpager;
      NonSwipeableViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new AddBikeTabLayoutBinding(rootView, separator, tabLayout, viewPager);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception text
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NotNull
  public static AddBikeTabLayoutBinding inflate(@NotNull LayoutInflater inflater,
      @NotNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent. That is why parent must be
    // non-null, and why bind then searches parent itself.
    inflater.inflate(R.layout.add_bike_tab_layout, parent);
    return bind(parent);
  }
}
