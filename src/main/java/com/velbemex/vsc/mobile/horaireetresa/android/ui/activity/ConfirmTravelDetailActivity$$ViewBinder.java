package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * mParentLayout is a plain View, so it is assigned without a cast. A missing parent_layout makes
 * bind fail.
 */
public class ConfirmTravelDetailActivity$$ViewBinder<T extends ConfirmTravelDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.parent_layout, "field 'mParentLayout'");
    target.mParentLayout = view;
  }

  @Override
  public void unbind(T target) {
    target.mParentLayout = null;
  }
}
