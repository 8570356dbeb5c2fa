/*
 * Connects CB2DSegmentsFragment to its layout: the constructor finds the tab layout, its shadow
 * and the two segment lists in the source view and puts them in the fragment's fields. unbind sets
 * all four to null and works only once per binding, so the fragment must not touch these views
 * afterwards.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class CB2DSegmentsFragment_ViewBinding implements Unbinder {
  private CB2DSegmentsFragment target;

  @UiThread
  public CB2DSegmentsFragment_ViewBinding(CB2DSegmentsFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has the wrong type, so all four views are
    // required in the layout.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.cb2d_segments_tablayout, "field 'tabLayout'", TabLayout.class);
    // The shadow is only used for visibility, so a plain View is enough and no type check is made.
    target.tabLayoutShadow = Utils.findRequiredView(source, R.id.cb2d_segments_tablayout_shadow, "field 'tabLayoutShadow'");
    target.outwardListView = Utils.findRequiredViewAsType(source, R.id.cb2d_segments_outward_list, "field 'outwardListView'", RecyclerView.class);
    target.inwardListView = Utils.findRequiredViewAsType(source, R.id.cb2d_segments_inward_list, "field 'inwardListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CB2DSegmentsFragment target = this.target;
    // A second unbind throws because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.tabLayoutShadow = null;
    target.outwardListView = null;
    target.inwardListView = null;
  }
}
