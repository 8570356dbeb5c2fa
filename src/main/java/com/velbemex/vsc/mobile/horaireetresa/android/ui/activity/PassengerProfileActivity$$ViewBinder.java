package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

public class PassengerProfileActivity$$ViewBinder<T extends com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.PassengerProfileActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the layout lacks this view, so binding fails early rather than
    // leaving the field null.
    view = finder.findRequiredView(source, 2131755281, "field 'monoFragmentOpaque'");
    target.monoFragmentOpaque = view;
  }

  @Override public void unbind(T target) {
    target.monoFragmentOpaque = null;
  }
}
