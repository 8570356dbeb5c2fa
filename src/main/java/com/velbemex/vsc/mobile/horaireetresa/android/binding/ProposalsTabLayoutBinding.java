/*
 * Holds typed references to a separator, a tab strip and a non-swipeable pager for the proposals
 * tab layout. inflate adds the layout's content directly into a required parent and binds against
 * that parent, so the parent becomes the root. bind checks the three IDs in a fixed order and
 * throws NullPointerException naming the first one it cannot find.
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

public final class ProposalsTabLayoutBinding implements ViewBinding {
  @NotNull
  private final View rootView;

  @NotNull
  public final View separator;

  @NotNull
  public final TabLayout tabLayout;

  @NotNull
  public final NonSwipeableViewPager viewPager;

  private ProposalsTabLayoutBinding(@NotNull View rootView, @NotNull View separator,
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
  public static ProposalsTabLayoutBinding bind(@NotNull View rootView) {
    int id;
    // id always carries the ID being searched. After a break, the code below can still name the
    // missing view.
    missingId:
    {
      id = R.id.proposals_tab_layout_separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.proposals_tab_layout_tablayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.proposals_tab_layout_viewpager;
      NonSwipeableViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ProposalsTabLayoutBinding(rootView, separator, tabLayout, viewPager);
    }
    // Converts the failed numeric id to its package:type/entry resource name for a readable
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NotNull
  public static ProposalsTabLayoutBinding inflate(@NotNull LayoutInflater inflater,
      @NotNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // inflate with a non-null root attaches the content to parent. bind therefore searches parent,
    // and getRoot later returns it.
    inflater.inflate(R.layout.proposals_tab_layout, parent);
    return bind(parent);
  }
}
