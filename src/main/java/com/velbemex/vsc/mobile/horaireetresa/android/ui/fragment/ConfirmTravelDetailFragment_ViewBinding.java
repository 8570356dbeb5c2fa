/*
 * Binds six views of a ConfirmTravelDetailFragment by literal numeric id: three plain ViewGroup
 * containers, a TravelDetailHeaderView, and two TravelDetailJourneyView fields,
 * mOutwardTravelDetailView and mInwardTravelDetailView. unbind() clears the stored fragment and
 * then each field.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;

public class ConfirmTravelDetailFragment_ViewBinding implements Unbinder {
  private ConfirmTravelDetailFragment target;

  public ConfirmTravelDetailFragment_ViewBinding(final ConfirmTravelDetailFragment target, View source) {
    this.target = target;
    View view;
    // Each field is assigned directly, so it must be visible from this package. The fragment's
    // layout holding these ids must already be inflated under source.
    view = Utils.findRequiredView(source, 2131755797, "field 'mCb2dView'");
    target.mCb2dView = Utils.castView(view, 2131755797, "field 'mCb2dView'", android.view.ViewGroup.class);
    view = Utils.findRequiredView(source, 2131755796, "field 'mDeliveryModesInfoView'");
    target.mDeliveryModesInfoView = Utils.castView(view, 2131755796, "field 'mDeliveryModesInfoView'", android.view.ViewGroup.class);
    view = Utils.findRequiredView(source, 2131755798, "field 'mSupplementaryServiceView'");
    target.mSupplementaryServiceView = Utils.castView(view, 2131755798, "field 'mSupplementaryServiceView'", android.view.ViewGroup.class);
    view = Utils.findRequiredView(source, 2131755795, "field 'mInwardTravelDetailView'");
    // The inward and outward journey views share one class but come from two different ids.
    // Swapping the ids would still pass the cast and bind each field to the other view.
    target.mInwardTravelDetailView = Utils.castView(view, 2131755795, "field 'mInwardTravelDetailView'", com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.TravelDetailJourneyView.class);
    view = Utils.findRequiredView(source, 2131755793, "field 'mTravelDetailHeaderView'");
    target.mTravelDetailHeaderView = Utils.castView(view, 2131755793, "field 'mTravelDetailHeaderView'", com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.TravelDetailHeaderView.class);
    view = Utils.findRequiredView(source, 2131755794, "field 'mOutwardTravelDetailView'");
    target.mOutwardTravelDetailView = Utils.castView(view, 2131755794, "field 'mOutwardTravelDetailView'", com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.TravelDetailJourneyView.class);
  }

  @Override
  public void unbind() {
    ConfirmTravelDetailFragment target = this.target;
    // A repeat call throws here because the first call nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mCb2dView = null;
    target.mDeliveryModesInfoView = null;
    target.mSupplementaryServiceView = null;
    target.mInwardTravelDetailView = null;
    target.mTravelDetailHeaderView = null;
    // Fields are cleared in the same order they were bound.
    target.mOutwardTravelDetailView = null;
  }
}
