package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Binds background_view to mView as a plain View, without a cast. The bind fails if the id is
 * missing, and unbind clears the field.
 */
public class DeliveryModeActivity$$ViewBinder<T extends DeliveryModeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.background_view, "field 'mView'");
    target.mView = view;
  }

  @Override public void unbind(T target) {
    target.mView = null;
  }
}
