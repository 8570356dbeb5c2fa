/*
 * Binds the alert TextView of AfterSaleTicketView on top of the parent bindings and clears it on
 * unbind. The parent constructor runs first, so its fields are set before this one. unbind clears
 * its own field, then delegates to the parent; a second unbind throws IllegalStateException.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.aftersale.order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class AfterSaleTicketView_ViewBinding extends AbstractAfterSaleTicketView_ViewBinding {
  private AfterSaleTicketView target;

  @UiThread
  public AfterSaleTicketView_ViewBinding(AfterSaleTicketView target, View source) {
    super(target, source);

    this.target = target;

    target.mAlertMessage = Utils.findRequiredViewAsType(source, R.id.ticket_alert_message, "field 'mAlertMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    AfterSaleTicketView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAlertMessage = null;

    super.unbind();
  }
}
