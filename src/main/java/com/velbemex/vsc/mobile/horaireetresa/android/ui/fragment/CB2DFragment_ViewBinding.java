/*
 * Binds two LinearLayout containers, a TabLayout and a plain shadow View of a CB2DFragment by
 * numeric view id, and nulls them all in unbind().
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;

public class CB2DFragment_ViewBinding implements Unbinder {
  private CB2DFragment target;

  public CB2DFragment_ViewBinding(final CB2DFragment target, View source) {
    this.target = target;
    View view;
    // The ids here are literal integers rather than R.id constants. findRequiredView looks each
    // one up under source and throws IllegalStateException if it is missing.
    view = Utils.findRequiredView(source, 2131755774, "field 'mOutwardView'");
    target.mOutwardView = Utils.castView(view, 2131755774, "field 'mOutwardView'", android.widget.LinearLayout.class);
    view = Utils.findRequiredView(source, 2131755775, "field 'mInwardView'");
    target.mInwardView = Utils.castView(view, 2131755775, "field 'mInwardView'", android.widget.LinearLayout.class);
    view = Utils.findRequiredView(source, 2131755771, "field 'tabLayout'");
    target.tabLayout = Utils.castView(view, 2131755771, "field 'tabLayout'", android.support.design.widget.TabLayout.class);
    view = Utils.findRequiredView(source, 2131755772, "field 'tabLayoutShadow'");
    // tabLayoutShadow is stored as a bare View with no cast, so any view type at that id is
    // accepted.
    target.tabLayoutShadow = view;
  }

  @Override
  public void unbind() {
    CB2DFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting this.target to null before the fields makes a repeated unbind() fail at the check
    // above.
    this.target = null;
    target.mOutwardView = null;
    target.mInwardView = null;
    target.tabLayout = null;
    target.tabLayoutShadow = null;
  }
}
