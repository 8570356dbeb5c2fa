package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

public class MyAccountWelcomeActivity$$ViewBinder<T extends MyAccountWelcomeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when a view is absent, so the layout must contain all four.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131755259, "field 'mLoginUser'");
    target.mLoginUser = finder.castView(view, 2131755259, "field 'mLoginUser'");
    view = finder.findRequiredView(source, 2131755260, "field 'mCreateAccount'");
    target.mCreateAccount = finder.castView(view, 2131755260, "field 'mCreateAccount'");
    view = finder.findRequiredView(source, 2131755256, "field 'mPager'");
    target.mPager = finder.castView(view, 2131755256, "field 'mPager'");
    view = finder.findRequiredView(source, 2131755257, "field 'mIndicator'");
    target.mIndicator = finder.castView(view, 2131755257, "field 'mIndicator'");
  }

  /**
   * Clears the same four fields set in bind, so the activity no longer holds its views.
   */
  @Override public void unbind(T target) {
    target.mLoginUser = null;
    target.mCreateAccount = null;
    target.mPager = null;
    target.mIndicator = null;
  }
}
