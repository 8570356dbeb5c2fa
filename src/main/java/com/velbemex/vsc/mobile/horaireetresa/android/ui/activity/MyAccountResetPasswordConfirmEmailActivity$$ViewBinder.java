package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

// Generated code from Butter Knife. Do not modify!
public class MyAccountResetPasswordConfirmEmailActivity$$ViewBinder<T extends MyAccountResetPasswordConfirmEmailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Both views are required: binding fails if either is missing from the layout, so neither field
   * stays null after bind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131755280, "field 'mActivityImageBackground'");
    target.mActivityImageBackground = finder.castView(view, 2131755280, "field 'mActivityImageBackground'");
    view = finder.findRequiredView(source, 2131755284, "field 'mResetPwdCardDialog'");
    target.mResetPwdCardDialog = finder.castView(view, 2131755284, "field 'mResetPwdCardDialog'");
  }

  /**
   * Clears both references so the activity keeps no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.mActivityImageBackground = null;
    target.mResetPwdCardDialog = null;
  }
}
