/*
 * Assigns the disconnected-info text, connection button and add-ticket button of a
 * MyTicketsNoTravelView from the source view, and clears them on unbind. findRequiredViewAsType
 * throws if an id is missing or the view has another type, so the layout must contain all three.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.aftersale.order;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.LeftDrawableButton;

public class MyTicketsNoTravelView_ViewBinding implements Unbinder {
  private MyTicketsNoTravelView target;

  @UiThread
  public MyTicketsNoTravelView_ViewBinding(MyTicketsNoTravelView target, View source) {
    this.target = target;

    target.mDisconnectedInfo = Utils.findRequiredViewAsType(source, R.id.mytickets_no_travel_disconnected_info, "field 'mDisconnectedInfo'", TextView.class);
    target.mConnectionButton = Utils.findRequiredViewAsType(source, R.id.mytickets_no_travel_connection_btn, "field 'mConnectionButton'", Button.class);
    target.mAddTicketButton = Utils.findRequiredViewAsType(source, R.id.mytickets_add_ticket_button, "field 'mAddTicketButton'", LeftDrawableButton.class);
  }

  @Override
  public void unbind() {
    MyTicketsNoTravelView target = this.target;
    // Unbind works only once: the target is nulled first, so a second call throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDisconnectedInfo = null;
    target.mConnectionButton = null;
    target.mAddTicketButton = null;
  }
}
