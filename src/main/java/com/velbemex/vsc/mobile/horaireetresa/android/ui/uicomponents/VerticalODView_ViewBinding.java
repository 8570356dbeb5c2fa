/*
 * Connects VerticalODView's arrow, origin and destination fields to views in its inflated layout,
 * and clears them on unbind. ButterKnife.bind in that view creates this object.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class VerticalODView_ViewBinding implements Unbinder {
  private VerticalODView target;

  @UiThread
  public VerticalODView_ViewBinding(VerticalODView target, View source) {
    this.target = target;

    // Each id must exist and hold a TextView, otherwise the lookup throws with the field name in
    // its message.
    target.arrow = Utils.findRequiredViewAsType(source, R.id.view_vertical_od_arrow, "field 'arrow'", TextView.class);
    target.origin = Utils.findRequiredViewAsType(source, R.id.view_vertical_od_origin, "field 'origin'", TextView.class);
    target.destination = Utils.findRequiredViewAsType(source, R.id.view_vertical_od_destination, "field 'destination'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerticalODView target = this.target;
    // A second unbind throws, because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arrow = null;
    target.origin = null;
    target.destination = null;
  }
}
