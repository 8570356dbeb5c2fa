/*
 * Binds and clears the grid view of ServicesPlusFragment. The constructor looks up
 * services_plus_grid in the inflated layout and stores it in the fragment's field, failing if the
 * view is missing or of another type, and unbind nulls that field and forgets the fragment.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.ExpandableHeightGridView;

public class ServicesPlusFragment_ViewBinding implements Unbinder {
  private ServicesPlusFragment target;

  @UiThread
  public ServicesPlusFragment_ViewBinding(ServicesPlusFragment target, View source) {
    this.target = target;

    target.mServicesPlusGrid = Utils.findRequiredViewAsType(source, R.id.services_plus_grid, "field 'mServicesPlusGrid'", ExpandableHeightGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServicesPlusFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mServicesPlusGrid = null;
  }
}
