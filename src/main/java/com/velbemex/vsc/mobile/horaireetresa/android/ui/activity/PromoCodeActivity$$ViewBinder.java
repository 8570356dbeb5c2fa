package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

public class PromoCodeActivity$$ViewBinder<T extends PromoCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the view is absent, naming the field in the message.
    view = finder.findRequiredView(source, 2131755281, "field 'mRootLayout'");
    target.mRootLayout = finder.castView(view, 2131755281, "field 'mRootLayout'");
  }

  @Override public void unbind(T target) {
    // Cleared on unbind so the activity holds no view reference.
    target.mRootLayout = null;
  }
}
