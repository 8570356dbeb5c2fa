package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Fills the six view fields by id. findRequiredView fails when the layout lacks an id, and
 * castView fails when a view has the wrong type, so the layout must declare all six.
 */
public class ConfirmTravelDetailFragment$$ViewBinder<T extends com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.ConfirmTravelDetailFragment>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131755797, "field 'mCb2dView'");
    target.mCb2dView = finder.castView(view, 2131755797, "field 'mCb2dView'");
    view = finder.findRequiredView(source, 2131755796, "field 'mDeliveryModesInfoView'");
    target.mDeliveryModesInfoView = finder.castView(view, 2131755796, "field 'mDeliveryModesInfoView'");
    view = finder.findRequiredView(source, 2131755798, "field 'mSupplementaryServiceView'");
    target.mSupplementaryServiceView = finder.castView(view, 2131755798, "field 'mSupplementaryServiceView'");
    view = finder.findRequiredView(source, 2131755795, "field 'mInwardTravelDetailView'");
    target.mInwardTravelDetailView = finder.castView(view, 2131755795, "field 'mInwardTravelDetailView'");
    view = finder.findRequiredView(source, 2131755793, "field 'mTravelDetailHeaderView'");
    target.mTravelDetailHeaderView = finder.castView(view, 2131755793, "field 'mTravelDetailHeaderView'");
    view = finder.findRequiredView(source, 2131755794, "field 'mOutwardTravelDetailView'");
    target.mOutwardTravelDetailView = finder.castView(view, 2131755794, "field 'mOutwardTravelDetailView'");
  }

  @Override
  public void unbind(T target) {
    // Nulls all six fields. After this the display methods, which dereference them, must not run.
    target.mCb2dView = null;
    target.mDeliveryModesInfoView = null;
    target.mSupplementaryServiceView = null;
    target.mInwardTravelDetailView = null;
    target.mTravelDetailHeaderView = null;
    target.mOutwardTravelDetailView = null;
  }
}
