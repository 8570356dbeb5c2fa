/*
 * Binds the four layout containers that HRAActivity declares and clears them on unbind. All four
 * lookups are required, so a missing container fails construction. Subclass bindings call this
 * constructor first and unbind() last, so base fields are set before theirs and cleared after
 * them. A second unbind() throws IllegalStateException.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class HRAActivity_ViewBinding implements Unbinder {
  private HRAActivity target;

  @UiThread
  public HRAActivity_ViewBinding(HRAActivity target, View source) {
    this.target = target;

    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.hra_activity_parent_layout, "field 'mParentLayout'", ViewGroup.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.hra_activity_coordinator_layout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.hra_activity_common_scrollview, "field 'mScrollView'", ScrollView.class);
    // mFragmentPlaceholder is the container into which BestOffersActivity inflates its own layout.
    target.mFragmentPlaceholder = Utils.findRequiredViewAsType(source, R.id.hra_activity_fragment_placeholder, "field 'mFragmentPlaceholder'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HRAActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParentLayout = null;
    target.mCoordinatorLayout = null;
    target.mScrollView = null;
    target.mFragmentPlaceholder = null;
  }
}
