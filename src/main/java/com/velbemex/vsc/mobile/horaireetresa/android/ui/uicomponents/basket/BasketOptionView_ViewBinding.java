/*
 * Looks up the five views of BasketOptionView by ID in the source view and assigns them to its
 * fields; unbind clears them again. Each lookup fails with the quoted field name when the view is
 * absent or of another type. unbind drops its target first, so a second call throws
 * IllegalStateException.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.core.ui.widget.IconMessageView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class BasketOptionView_ViewBinding implements Unbinder {
  private BasketOptionView target;

  public BasketOptionView_ViewBinding(BasketOptionView target, View source) {
    this.target = target;

    target.mOptionMessage = Utils.findRequiredViewAsType(source, R.id.option_booking_before_message, "field 'mOptionMessage'", IconMessageView.class);
    target.mInfoIcon = Utils.findRequiredView(source, R.id.basket_option_card_info, "field 'mInfoIcon'");
    target.mSwitchView = Utils.findRequiredViewAsType(source, R.id.basket_option_card_switch, "field 'mSwitchView'", SwitchCompat.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.basket_option_card_title, "field 'mTitleView'", TextView.class);
    target.mDescriptionView = Utils.findRequiredViewAsType(source, R.id.basket_option_card_name, "field 'mDescriptionView'", TextView.class);
  }

  @Override
  public void unbind() {
    BasketOptionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields releases the target's references to its views.
    target.mOptionMessage = null;
    target.mInfoIcon = null;
    target.mSwitchView = null;
    target.mTitleView = null;
    target.mDescriptionView = null;
  }
}
