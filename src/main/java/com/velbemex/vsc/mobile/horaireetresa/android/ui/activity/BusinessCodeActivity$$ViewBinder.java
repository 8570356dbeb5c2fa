package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Binds root_layout into mRootLayout. findRequiredView fails if the layout has no view with that
 * id.
 */
public class BusinessCodeActivity$$ViewBinder<T extends BusinessCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.root_layout, "field 'mRootLayout'");
    target.mRootLayout = finder.<FrameLayout>castView(view, R.id.root_layout, "field 'mRootLayout'");
  }

  /**
   * Clears the reference so the view is no longer held after unbinding.
   */
  @Override public void unbind(T target) {
    target.mRootLayout = null;
  }
}
