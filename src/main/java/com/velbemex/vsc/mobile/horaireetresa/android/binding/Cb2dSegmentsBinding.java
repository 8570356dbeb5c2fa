/*
 * Binds the fragment_cb2d_segments layout under a RelativeLayout root: two RecyclerViews for the
 * inward and outward lists, a TabLayout with its shadow view, and a Space. inflate creates the
 * root and optionally attaches it. bind then resolves every child in a fixed order and either
 * builds the binding or throws with the first missing ID.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class Cb2dSegmentsBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RecyclerView inwardList;

  public final RecyclerView outwardList;

  public final TabLayout tabLayout;

  public final View tabLayoutShadow;

  private Cb2dSegmentsBinding(RelativeLayout rootView,
      RecyclerView inwardList, RecyclerView outwardList,
      TabLayout tabLayout, View tabLayoutShadow, Space view) {
    this.rootView = rootView;
    this.inwardList = inwardList;
    this.outwardList = outwardList;
    this.tabLayout = tabLayout;
    this.tabLayoutShadow = tabLayoutShadow;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static Cb2dSegmentsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cb2d_segments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static Cb2dSegmentsBinding bind(View rootView) {
    int id;
    missingId: {
      RecyclerView inwardList = (RecyclerView) rootView.findViewById(R.id.cb2d_segments_inward_list);
      if (inwardList == null) {
        id = R.id.cb2d_segments_inward_list;
        break missingId;
      }

      RecyclerView outwardList = (RecyclerView) rootView.findViewById(R.id.cb2d_segments_outward_list);
      if (outwardList == null) {
        id = R.id.cb2d_segments_outward_list;
        break missingId;
      }

      TabLayout tabLayout = (TabLayout) rootView.findViewById(R.id.cb2d_segments_tablayout);
      if (tabLayout == null) {
        id = R.id.cb2d_segments_tablayout;
        break missingId;
      }

      // The shadow is typed as a plain View, so any view class is accepted under this ID. Only its
      // presence is checked.
      View tabLayoutShadow = rootView.findViewById(R.id.cb2d_segments_tablayout_shadow);
      if (tabLayoutShadow == null) {
        id = R.id.cb2d_segments_tablayout_shadow;
        break missingId;
      }

      // The Space must exist like every other child, so removing fragment_cb2d_space from the
      // layout makes bind throw with that ID.
      Space view = (Space) rootView.findViewById(R.id.fragment_cb2d_space);
      if (view == null) {
        id = R.id.fragment_cb2d_space;
        break missingId;
      }

      return new Cb2dSegmentsBinding((RelativeLayout) rootView, inwardList, outwardList, tabLayout,
          tabLayoutShadow, view);
    }
    // getResourceName turns the numeric ID into its full resource name (package, type and entry),
    // so the message reads like a layout reference rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
