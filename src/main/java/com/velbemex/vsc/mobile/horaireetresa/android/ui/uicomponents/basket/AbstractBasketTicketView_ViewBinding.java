/*
 * Wires eight fields of the basket ticket view to child views found by id under a source view, and
 * clears them again. The constructor looks up each id under source, casts it where a type is
 * given, and stores the result straight into the target's fields. unbind sets the same fields to
 * null. The binding keeps the target between the two calls, so unbind works only once and only
 * after construction.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.CollapsibleLayout;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.VerticalODView;

public class AbstractBasketTicketView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private AbstractBasketTicketView target;

  @UiThread
  public AbstractBasketTicketView_ViewBinding(AbstractBasketTicketView target, View source) {
    this.target = target;

    // Plain View lookup with no cast, so any view class at this id is accepted.
    target.mHeaderWrapper = Utils.findRequiredView(source, R.id.basket_ticket_header_wrapper, "field 'mHeaderWrapper'");
    // A required lookup fails with an error quoting the field description if the id is absent
    // under source, or if a typed lookup finds another class.
    target.mODView = Utils.findRequiredViewAsType(source, R.id.basket_ticket_header_od, "field 'mODView'", VerticalODView.class);
    target.mPassengerCountView = Utils.findRequiredViewAsType(source, R.id.basket_ticket_nb_passenger, "field 'mPassengerCountView'", HumanPassengerCountView.class);
    target.mPetPassengerCountView = Utils.findRequiredViewAsType(source, R.id.basket_ticket_nb_pet_passenger, "field 'mPetPassengerCountView'", PetPassengerCountView.class);
    target.mPriceView = Utils.findRequiredViewAsType(source, R.id.basket_ticket_price, "field 'mPriceView'", TextView.class);
    target.mLocalPriceView = Utils.findRequiredViewAsType(source, R.id.basket_ticket_local_price, "field 'mLocalPriceView'", TextView.class);
    target.mRecapOd = Utils.findRequiredViewAsType(source, R.id.basket_ticket_recap_od, "field 'mRecapOd'", LinearLayout.class);
    target.mContentWrapper = Utils.findRequiredViewAsType(source, R.id.basket_ticket_content, "field 'mContentWrapper'", CollapsibleLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbstractBasketTicketView target = this.target;
    // A repeated unbind throws instead of passing silently, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first, then the target's fields are emptied.
    this.target = null;

    // After this the target no longer holds any of its bound child views.
    target.mHeaderWrapper = null;
    target.mODView = null;
    target.mPassengerCountView = null;
    target.mPetPassengerCountView = null;
    target.mPriceView = null;
    target.mLocalPriceView = null;
    target.mRecapOd = null;
    target.mContentWrapper = null;
  }
}
