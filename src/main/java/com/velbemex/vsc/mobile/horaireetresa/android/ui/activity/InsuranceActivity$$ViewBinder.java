package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Binds mParentLayout to main_content, which InsuranceActivity passes to setUpBackground. unbind
 * releases the reference.
 */
public class InsuranceActivity$$ViewBinder<T extends InsuranceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_content, "field 'mParentLayout'");
    target.mParentLayout = finder.castView(view, R.id.main_content, "field 'mParentLayout'");
  }

  @Override public void unbind(T target) {
    target.mParentLayout = null;
  }
}
