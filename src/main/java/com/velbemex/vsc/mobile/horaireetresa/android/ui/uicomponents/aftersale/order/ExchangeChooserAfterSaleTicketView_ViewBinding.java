/*
 * Binder for ExchangeChooserAfterSaleTicketView, layered on the parent's binder. The constructor
 * first lets AbstractAfterSaleTicketView_ViewBinding bind the inherited fields, then looks up the
 * date view and the checkbox. unbind clears these two fields and then delegates up.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.aftersale.order;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;

import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.TravelDateView;

public class ExchangeChooserAfterSaleTicketView_ViewBinding extends AbstractAfterSaleTicketView_ViewBinding {
  /**
   * Kept separately from the superclass's own reference and typed to the subclass, so its fields
   * can be reached.
   */
  private ExchangeChooserAfterSaleTicketView target;

  @UiThread
  public ExchangeChooserAfterSaleTicketView_ViewBinding(ExchangeChooserAfterSaleTicketView target, View view) {
    super(target, view);

    this.target = target;

    target.mExchangeChooserTravelDateView = Utils.findRequiredViewAsType(view, R.id.exchange_tickets_chooser_travel_date, "field 'mExchangeChooserTravelDateView'", TravelDateView.class);
    target.mExchangeChooserCheckBox = Utils.findRequiredViewAsType(view, R.id.exchange_tickets_chooser_checkbox, "field 'mExchangeChooserCheckBox'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    ExchangeChooserAfterSaleTicketView target = this.target;
    // Throws on a second call, before anything reaches the superclass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExchangeChooserTravelDateView = null;
    target.mExchangeChooserCheckBox = null;

    // Called last, so the superclass clears the inherited fields after this level's. Its own
    // once-only guard applies there too.
    super.unbind();
  }
}
