/*
 * Connects MyTicketsFragment to its layout: the constructor looks up each view by id and stores it
 * in the fragment's fields, and unbind sets them all back to null. The required lookups throw when
 * a view is missing or has the wrong type. The add button uses a plain findViewById and the ad
 * view an optional lookup, so these two fields may be null.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dart.MyTicketsAdView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.aftersale.order.MyTicketsNoTravelView;

public class MyTicketsFragment_ViewBinding implements Unbinder {
  private MyTicketsFragment target;

  @UiThread
  public MyTicketsFragment_ViewBinding(MyTicketsFragment target, View view) {
    this.target = target;

    // A plain lookup, so the field is null when the layout has no add button, which matches its
    // Nullable annotation.
    target.mAddDvButton = view.findViewById(R.id.mytickets_add_ticket_button);
    target.mTicketsContainer = Utils.findRequiredViewAsType(view, R.id.mytickets_tickets_container, "field 'mTicketsContainer'", LinearLayout.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(view, R.id.tickets_refresh_container, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    target.mAdditionalFeeInfoLabel = Utils.findRequiredView(view, R.id.mytickets_fdd, "field 'mAdditionalFeeInfoLabel'");
    target.mPushFidDematerializationView = Utils.findRequiredView(view, R.id.push_nsd_frame, "field 'mPushFidDematerializationView'");
    target.mMyTicketsNoTravelView = Utils.findRequiredViewAsType(view, R.id.my_tickets_no_travel_view, "field 'mMyTicketsNoTravelView'", MyTicketsNoTravelView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(view, R.id.fragment_my_tickets_layout, "field 'mLinearLayout'", LinearLayout.class);
    // The optional lookup leaves mAdView null instead of throwing when the layout lacks it.
    target.mAdView = Utils.findOptionalViewAsType(view, R.id.dart_my_tickets_ad_view, "field 'mAdView'", MyTicketsAdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTicketsFragment target = this.target;
    // A second unbind throws, since the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddDvButton = null;
    target.mTicketsContainer = null;
    target.mSwipeLayout = null;
    target.mAdditionalFeeInfoLabel = null;
    target.mPushFidDematerializationView = null;
    target.mMyTicketsNoTravelView = null;
    target.mLinearLayout = null;
    target.mAdView = null;
  }
}
