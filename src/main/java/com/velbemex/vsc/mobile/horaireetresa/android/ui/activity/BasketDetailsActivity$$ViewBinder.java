package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class BasketDetailsActivity$$ViewBinder<T extends BasketDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This throws if the layout lacks basket_details_parent.
    view = finder.findRequiredView(source, R.id.basket_details_parent, "field 'mParentLayout'");
    target.mParentLayout = view;
  }

  @Override public void unbind(T target) {
    // Clearing the field drops the view reference on unbind.
    target.mParentLayout = null;
  }
}
