package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

public class PassengerInformationActivity$$ViewBinder<T extends com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.PassengerInformationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the layout lacks this view, so a missing view fails at bind
    // time instead of leaving the field null.
    view = finder.findRequiredView(source, 2131755281, "field 'mBackgroundView'");
    target.mBackgroundView = view;
  }

  @Override public void unbind(T target) {
    target.mBackgroundView = null;
  }
}
