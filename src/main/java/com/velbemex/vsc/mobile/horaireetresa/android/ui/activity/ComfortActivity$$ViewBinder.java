package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Binds comfort_root_layout into mRootLayout. findRequiredView fails when the layout lacks that
 * id.
 */
public class ComfortActivity$$ViewBinder<T extends ComfortActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.comfort_root_layout, "field 'mRootLayout'");
    target.mRootLayout = finder.<FrameLayout>castView(view, R.id.comfort_root_layout, "field 'mRootLayout'");
  }

  /**
   * Clears the reference so the activity no longer holds the view after unbinding.
   */
  @Override public void unbind(T target) {
    target.mRootLayout = null;
  }
}
