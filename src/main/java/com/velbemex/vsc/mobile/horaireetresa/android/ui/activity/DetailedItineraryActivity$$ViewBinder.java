package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Binds the pager and tab layout with casts, and the shadow as a plain View. Each is required, so
 * a missing id fails the bind and names the field.
 */
public class DetailedItineraryActivity$$ViewBinder<T extends DetailedItineraryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.tab_layout_shadow, "field 'tabLayoutShadow'");
    target.tabLayoutShadow = view;
  }

  /**
   * Clears all three fields so the views are not held after unbinding.
   */
  @Override public void unbind(T target) {
    target.mViewPager = null;
    target.tabLayout = null;
    target.tabLayoutShadow = null;
  }
}
