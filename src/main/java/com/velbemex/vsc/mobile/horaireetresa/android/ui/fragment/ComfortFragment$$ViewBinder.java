package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class ComfortFragment$$ViewBinder<T extends ComfortFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the layout lacks this id, so both views must exist in the
    // inflated layout.
    view = finder.findRequiredView(source, R.id.comfort_confirm_button, "field 'mConfirmButton'");
    target.mConfirmButton = finder.castView(view, R.id.comfort_confirm_button, "field 'mConfirmButton'");
    view = finder.findRequiredView(source, R.id.comfort_segmentContainer, "field 'mSegmentContainer'");
    target.mSegmentContainer = finder.castView(view, R.id.comfort_segmentContainer, "field 'mSegmentContainer'");
  }

  /**
   * Drops the view references so the destroyed view hierarchy is not retained.
   */
  @Override public void unbind(final T target) {
    target.mConfirmButton = null;
    target.mSegmentContainer = null;
  }
}
