package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

/**
 * Binds the background image by id, and fails if the layout lacks it.
 */
public class MyAccountCreateSecondStepActivity$$ViewBinder<T extends MyAccountCreateSecondStepActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131755280, "field 'mActivityImageBackground'");
    target.mActivityImageBackground = finder.castView(view, 2131755280, "field 'mActivityImageBackground'");
  }

  @Override public void unbind(T target) {
    // The field is written directly, so it must not be private.
    target.mActivityImageBackground = null;
  }
}
