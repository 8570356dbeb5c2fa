package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

public class PaymentActivity$$ViewBinder<T extends com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.PaymentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131755205, "field 'mFragmentPlaceHolder'");
    target.mFragmentPlaceHolder = finder.castView(view, 2131755205, "field 'mFragmentPlaceHolder'");
    view = finder.findRequiredView(source, 2131755282, "field 'mBackgroundView'");
    target.mBackgroundView = view;
  }

  @Override public void unbind(T target) {
    // Both views are null after unbind and must not be used.
    target.mFragmentPlaceHolder = null;
    target.mBackgroundView = null;
  }
}
