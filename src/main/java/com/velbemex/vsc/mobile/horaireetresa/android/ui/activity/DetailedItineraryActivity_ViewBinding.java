/*
 * Binds DetailedItineraryActivity's pager, its tab layout and that tab layout's shadow view, and
 * clears all three on unbind.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class DetailedItineraryActivity_ViewBinding implements Unbinder {
  private DetailedItineraryActivity target;

  public DetailedItineraryActivity_ViewBinding(final DetailedItineraryActivity target, View source) {
    this.target = target;
    View view;
    // The pager must be a support ViewPager and the tabs a design-library TabLayout, or castView
    // throws.
    view = Utils.findRequiredView(source, R.id.pager, "field 'mViewPager'");
    target.mViewPager = Utils.castView(view, R.id.pager, "field 'mViewPager'", android.support.v4.view.ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = Utils.castView(view, R.id.tab_layout, "field 'tabLayout'", android.support.design.widget.TabLayout.class);
    // The shadow view is kept as a plain View, so any type is accepted under tab_layout_shadow.
    view = Utils.findRequiredView(source, R.id.tab_layout_shadow, "field 'tabLayoutShadow'");
    target.tabLayoutShadow = view;
  }

  @Override
  public void unbind() {
    DetailedItineraryActivity target = this.target;
    // Once target is cleared, repeated unbind calls throw instead of nulling the three fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mViewPager = null;
    target.tabLayout = null;
    target.tabLayoutShadow = null;
  }
}
