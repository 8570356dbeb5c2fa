package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Fills MyTicketsFragment's view fields. A missing required view makes bind throw with the field
 * name in the message. Optional views are left null when absent from the layout.
 */
public class MyTicketsFragment$$ViewBinder<T extends MyTicketsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_tickets_push_fid_dematerialization, "field 'mPushFidDematerializationView'");
    target.mPushFidDematerializationView = view;
    view = finder.findRequiredView(source, R.id.empty_tickets_view, "field 'mEmptyTicketsView'");
    target.mEmptyTicketsView = view;
    // Optional view: the field may be null when the layout has no offer container.
    view = finder.findOptionalView(source, R.id.my_tickets_xsell_push_container, null);
    target.mXSellPushesContainer = view;
    view = finder.findRequiredView(source, R.id.my_tickets_ticket_container, "field 'mTicketsContainer'");
    target.mTicketsContainer = finder.castView(view, R.id.my_tickets_ticket_container, "field 'mTicketsContainer'");
    view = finder.findRequiredView(source, R.id.my_tickets_offers_grid, "field 'mXSellGridView'");
    target.mXSellGridView = finder.castView(view, R.id.my_tickets_offers_grid, "field 'mXSellGridView'");
    view = finder.findRequiredView(source, R.id.my_tickets_additionnal_fee, "field 'mAdditionnalFeeInfoLabel'");
    target.mAdditionnalFeeInfoLabel = finder.castView(view, R.id.my_tickets_additionnal_fee, "field 'mAdditionnalFeeInfoLabel'");
    view = finder.findRequiredView(source, R.id.my_tickets_sync_infos, "field 'mLastUpdateInfoLabel'");
    target.mLastUpdateInfoLabel = finder.castView(view, R.id.my_tickets_sync_infos, "field 'mLastUpdateInfoLabel'");
    view = finder.findRequiredView(source, R.id.my_tickets_swipe, "field 'mSwipeLayout'");
    target.mSwipeLayout = finder.castView(view, R.id.my_tickets_swipe, "field 'mSwipeLayout'");
    view = finder.findOptionalView(source, R.id.my_ticket_add_ticket_button, null);
    target.mAddDvButton = view;
  }

  /**
   * Clears every bound field, so the views are not referenced once unbound.
   */
  @Override public void unbind(final T target) {
    target.mPushFidDematerializationView = null;
    target.mEmptyTicketsView = null;
    target.mXSellPushesContainer = null;
    target.mTicketsContainer = null;
    target.mXSellGridView = null;
    target.mAdditionnalFeeInfoLabel = null;
    target.mLastUpdateInfoLabel = null;
    target.mSwipeLayout = null;
    target.mAddDvButton = null;
  }
}
