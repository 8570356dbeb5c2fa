/*
 * Binder for AbstractCB2DTicketView. It looks up the origin/destination view, the time text and
 * the content frame by id in the given root, assigns them to the target's fields, and unbind nulls
 * them. AbstractCB2DTicketView's constructors reach this class through ButterKnife.bind right
 * after inflating view_cb2d_ticket.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.aftersale.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.VerticalODView;

public class AbstractCB2DTicketView_ViewBinding implements Unbinder {
  private AbstractCB2DTicketView target;

  @UiThread
  public AbstractCB2DTicketView_ViewBinding(AbstractCB2DTicketView target, View view) {
    this.target = target;

    // Each lookup also checks the view's type, so a missing id or a wrong view class throws with
    // the quoted field name in the message.
    target.odView = Utils.findRequiredViewAsType(view, R.id.cbd2_ticket_od, "field 'odView'", VerticalODView.class);
    target.departureTime = Utils.findRequiredViewAsType(view, R.id.cbd2_ticket_time, "field 'departureTime'", TextView.class);
    target.contentWrapper = Utils.findRequiredViewAsType(view, R.id.cbd2_ticket_content, "field 'contentWrapper'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbstractCB2DTicketView target = this.target;
    // Guards against a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.odView = null;
    target.departureTime = null;
    target.contentWrapper = null;
  }
}
