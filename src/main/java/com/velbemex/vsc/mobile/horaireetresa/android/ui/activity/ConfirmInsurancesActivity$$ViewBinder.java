package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Binds mParentLayout to parent_layout as a FrameLayout. bind fails when that view is missing or
 * of another type.
 */
public class ConfirmInsurancesActivity$$ViewBinder<T extends ConfirmInsurancesActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.parent_layout, "field 'mParentLayout'");
    target.mParentLayout = finder.<FrameLayout>castView(view, R.id.parent_layout, "field 'mParentLayout'");
  }

  @Override
  public void unbind(T target) {
    target.mParentLayout = null;
  }
}
