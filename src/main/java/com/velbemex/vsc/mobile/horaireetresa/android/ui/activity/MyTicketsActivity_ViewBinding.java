/*
 * Binds two optional views, a RelativeLayout container and a MyTicketsAdView, to the activity.
 * Both lookups tolerate a missing view, and unbind nulls both fields.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.RelativeLayout;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dart.MyTicketsAdView;

/**
 * Auto generated class
 *
 * @see MyTicketsActivity
 */
public class MyTicketsActivity_ViewBinding implements Unbinder {
  private MyTicketsActivity target;

  public MyTicketsActivity_ViewBinding(final MyTicketsActivity target, View source) {
    this.target = target;
    View view;
    // Plain findViewById is used instead of findRequiredView, so a layout without this id yields
    // null; castView passes the null through, and the field stays null.
    view = source.findViewById(R.id.my_ticket_tablet_left_container);
    target.mMyTicketTabletLeftContainer = Utils.castView(view, R.id.my_ticket_tablet_left_container, "field 'mMyTicketTabletLeftContainer'", android.widget.RelativeLayout.class);
    // This is the same optional lookup for the ad view, so mAdView is null in any layout lacking
    // ad_view and readers must allow for that.
    view = source.findViewById(R.id.ad_view);
    target.mAdView = Utils.castView(view, R.id.ad_view, "field 'mAdView'", com.velbemex.vsc.mobile.horaireetresa.android.ui.dart.MyTicketsAdView.class);
  }

  @Override
  public void unbind() {
    MyTicketsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mMyTicketTabletLeftContainer = null;
    target.mAdView = null;
  }
}
