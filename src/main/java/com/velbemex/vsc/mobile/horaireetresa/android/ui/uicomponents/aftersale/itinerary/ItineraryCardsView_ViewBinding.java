/*
 * Binds the single RecyclerView of ItineraryCardsView by id and clears it again on unbind. The
 * constructor fills cardsList before ItineraryCardsView sets its adapter and layout manager on it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.aftersale.itinerary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class ItineraryCardsView_ViewBinding implements Unbinder {
  private ItineraryCardsView target;

  @UiThread
  public ItineraryCardsView_ViewBinding(ItineraryCardsView target, View view) {
    this.target = target;

    target.cardsList = Utils.findRequiredViewAsType(view, R.id.local_itinerary_cards_list, "field 'cardsList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItineraryCardsView target = this.target;
    // Unbind works once: the first call nulls this.target, so any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardsList = null;
  }
}
