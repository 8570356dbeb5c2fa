/*
 * Binds the ticket list screen of a MyTicketsFragment. It mixes required lookups, which throw when
 * an id is missing, with two optional ones made through plain findViewById, so a layout without
 * those two ids still binds. unbind clears all nine fields.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class MyTicketsFragment_ViewBinding implements Unbinder {
  private MyTicketsFragment target;

  public MyTicketsFragment_ViewBinding(final MyTicketsFragment target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.my_tickets_push_fid_dematerialization, "field 'mPushFidDematerializationView'");
    // Plain View fields get no type check, only a presence check.
    target.mPushFidDematerializationView = view;
    view = Utils.findRequiredView(source, R.id.empty_tickets_view, "field 'mEmptyTicketsView'");
    target.mEmptyTicketsView = view;
    // Optional: findViewById returns null when the layout lacks this id, and the field then stays
    // null, so the fragment must check it before use.
    view = source.findViewById(R.id.my_tickets_xsell_push_container);
    target.mXSellPushesContainer = view;
    view = Utils.findRequiredView(source, R.id.my_tickets_ticket_container, "field 'mTicketsContainer'");
    target.mTicketsContainer = Utils.castView(view, R.id.my_tickets_ticket_container, "field 'mTicketsContainer'", android.widget.LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.my_tickets_offers_grid, "field 'mXSellGridView'");
    target.mXSellGridView = Utils.castView(view, R.id.my_tickets_offers_grid, "field 'mXSellGridView'", com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.ExpandableHeightGridView.class);
    view = Utils.findRequiredView(source, R.id.my_tickets_additionnal_fee, "field 'mAdditionnalFeeInfoLabel'");
    target.mAdditionnalFeeInfoLabel = Utils.castView(view, R.id.my_tickets_additionnal_fee, "field 'mAdditionnalFeeInfoLabel'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.my_tickets_sync_infos, "field 'mLastUpdateInfoLabel'");
    target.mLastUpdateInfoLabel = Utils.castView(view, R.id.my_tickets_sync_infos, "field 'mLastUpdateInfoLabel'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.my_tickets_swipe, "field 'mSwipeLayout'");
    // Cast to the support-library SwipeRefreshLayout, so the layout must use that class or a
    // subclass, not another refresh container.
    target.mSwipeLayout = Utils.castView(view, R.id.my_tickets_swipe, "field 'mSwipeLayout'", android.support.v4.widget.SwipeRefreshLayout.class);
    // Also optional and kept as a plain View, so it may be null and offers only View methods.
    view = source.findViewById(R.id.my_ticket_add_ticket_button);
    target.mAddDvButton = view;
  }

  @Override
  public void unbind() {
    MyTicketsFragment target = this.target;
    // The optional fields are cleared as well, even when they were already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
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
