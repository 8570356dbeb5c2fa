/*
 * Assigns the ticket RecyclerView, the add-ticket button and its surrounding layout of a
 * MyTicketsWithTravelView from the source view, and sets them back to null on unbind. The
 * add-ticket button uses the same id as in the no-travel panel, but each lookup searches only the
 * given source view.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.aftersale.order;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.LeftDrawableButton;

public final class MyTicketsWithTravelView_ViewBinding implements Unbinder {
  private MyTicketsWithTravelView target;

  @UiThread
  public MyTicketsWithTravelView_ViewBinding(MyTicketsWithTravelView target, View source) {
    this.target = target;

    target.ticketsRecycler = Utils.findRequiredViewAsType(source, R.id.mytickets_tickets_recycler, "field 'ticketsRecycler'", RecyclerView.class);
    target.addTicketButton = Utils.findRequiredViewAsType(source, R.id.mytickets_add_ticket_button, "field 'addTicketButton'", LeftDrawableButton.class);
    target.addTicketLayout = Utils.findRequiredViewAsType(source, R.id.mytickets_add_ticket_layout, "field 'addTicketLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyTicketsWithTravelView target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ticketsRecycler = null;
    target.addTicketButton = null;
    target.addTicketLayout = null;
  }
}
