/*
 * Wires the card list of an ItineraryCardsView to the RecyclerView with id cards_list in the given
 * view, and clears that reference on unbind.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class ItineraryCardsView_ViewBinding implements Unbinder {
  private ItineraryCardsView target;

  public ItineraryCardsView_ViewBinding(ItineraryCardsView target) {
    this(target, target);
  }

  public ItineraryCardsView_ViewBinding(ItineraryCardsView target, View source) {
    this.target = target;
    // Butter Knife's findRequiredViewAsType throws when the id is missing or the view has another
    // type.
    target.cardsList = Utils.findRequiredViewAsType(source, R.id.cards_list, "field 'cardsList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ItineraryCardsView target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.cardsList = null;
  }
}
