/*
 * Typed view references for a layout inflated straight into a parent, so the parent itself serves
 * as the root and every lookup runs inside it. inflate attaches the layout's views to the parent
 * and then passes that parent to bind, which finds the separator, the tab layout and the view
 * pager by id.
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

/**
 * Typed references to the views of R.layout.mytickets_tab_layout, a merge layout inflated into its parent.
 */
public final class MyticketsTabLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View myticketsTabLayoutSeparator;

  @NonNull
  public final TabLayout myticketsTabLayoutTablayout;

  @NonNull
  public final NonSwipeableViewPager myticketsTabLayoutViewpager;

  private MyticketsTabLayoutBinding(@NonNull View rootView, @NonNull View myticketsTabLayoutSeparator,
      @NonNull TabLayout myticketsTabLayoutTablayout, @NonNull NonSwipeableViewPager myticketsTabLayoutViewpager) {
    this.rootView = rootView;
    this.myticketsTabLayoutSeparator = myticketsTabLayoutSeparator;
    this.myticketsTabLayoutTablayout = myticketsTabLayoutTablayout;
    this.myticketsTabLayoutViewpager = myticketsTabLayoutViewpager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MyticketsTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The two-argument inflate attaches the views to parent, so its return value is not needed and
    // bind(parent) finds them there.
    inflater.inflate(R.layout.mytickets_tab_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static MyticketsTabLayoutBinding bind(@NonNull View rootView) {
    // Each lookup searches rootView and its descendants, which is why bind works on the parent the
    // views were added to.
    return new MyticketsTabLayoutBinding(rootView, rootView.findViewById(R.id.mytickets_tab_layout_separator),
        rootView.findViewById(R.id.mytickets_tab_layout_tablayout), rootView.findViewById(R.id.mytickets_tab_layout_viewpager));
  }
}
