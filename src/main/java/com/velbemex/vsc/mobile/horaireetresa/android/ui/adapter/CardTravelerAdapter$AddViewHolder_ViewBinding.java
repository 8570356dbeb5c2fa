/*
 * Connects the add-card holder of CardTravelerAdapter to its inflated views and later releases
 * them. The constructor finds the layout, icon and label by id and stores them in the holder's
 * fields. unbind clears those fields and detaches the binding.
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

public class CardTravelerAdapter$AddViewHolder_ViewBinding implements Unbinder {
  private CardTravelerAdapter.AddViewHolder target;

  @UiThread
  public CardTravelerAdapter$AddViewHolder_ViewBinding(CardTravelerAdapter.AddViewHolder target, View source) {
    this.target = target;

    // If an id is missing, the lookup throws an IllegalStateException that names the field. A
    // typed lookup also throws when the view has the wrong class.
    target.mLayout = Utils.findRequiredView(source, R.id.view_card_traveler_item_add_layout, "field 'mLayout'");
    target.mImage = Utils.findRequiredViewAsType(source, R.id.view_card_traveler_item_add_image, "field 'mImage'", ImageView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.view_card_traveler_add_text, "field 'mText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardTravelerAdapter.AddViewHolder target = this.target;
    // target is nulled before the fields are cleared, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;
    target.mImage = null;
    target.mText = null;
  }
}
