/*
 * Connects the traveler-card holder of CardTravelerAdapter to its close cross, avatar, title and
 * card label. The constructor finds each view by id in the source view and stores it in the
 * holder's fields. unbind clears them once.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class CardTravelerAdapter$TravelerViewHolder_ViewBinding implements Unbinder {
  private CardTravelerAdapter.TravelerViewHolder target;

  @UiThread
  public CardTravelerAdapter$TravelerViewHolder_ViewBinding(CardTravelerAdapter.TravelerViewHolder target, View source) {
    this.target = target;

    // mClose stays a plain View. The adapter only toggles its visibility and click listener, so no
    // cast is needed.
    target.mClose = Utils.findRequiredView(source, R.id.view_card_traveler_item_cross, "field 'mClose'");
    // A missing id or a view of another class throws an IllegalStateException that names the
    // field, so a layout change shows up at bind time.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.view_card_traveler_item_image, "field 'mImage'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.view_card_traveler_item_title, "field 'mTitle'", TextView.class);
    target.mBradeLia = Utils.findRequiredViewAsType(source, R.id.view_card_traveler_item_commercial_card, "field 'mBradeLia'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardTravelerAdapter.TravelerViewHolder target = this.target;
    // Clearing target first lets a repeated unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClose = null;
    target.mImage = null;
    target.mTitle = null;
    target.mBradeLia = null;
  }
}
