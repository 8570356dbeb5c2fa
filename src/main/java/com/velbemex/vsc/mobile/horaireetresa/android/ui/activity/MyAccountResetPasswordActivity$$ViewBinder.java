package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

// Generated code from Butter Knife. Do not modify!
public class MyAccountResetPasswordActivity$$ViewBinder<T extends MyAccountResetPasswordActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when the view is missing, so the field is never left null after bind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131755280, "field 'mActivityImageBackground'");
    target.mActivityImageBackground = finder.castView(view, 2131755280, "field 'mActivityImageBackground'");
  }

  /**
   * Clears the reference so the activity keeps no view after unbinding.
   */
  @Override public void unbind(T target) {
    target.mActivityImageBackground = null;
  }
}
