package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

public class PassengersInformationActivity$$ViewBinder<T extends com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.PassengersInformationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both views are required, and castView throws if either is not a FrameLayout, so layout
    // mismatches surface at bind time.
    view = finder.findRequiredView(source, 2131755282, "field 'mParentLayout'");
    target.mParentLayout = (FrameLayout) finder.castView(view, 2131755282, "field 'mParentLayout'");
    view = finder.findRequiredView(source, 2131755205, "field 'mFragmentPlaceholder'");
    target.mFragmentPlaceholder = (FrameLayout) finder.castView(view, 2131755205, "field 'mFragmentPlaceholder'");
  }

  /**
   * Clears both references so the activity no longer holds the views after unbinding.
   */
  @Override public void unbind(T target) {
    target.mParentLayout = null;
    target.mFragmentPlaceholder = null;
  }
}
