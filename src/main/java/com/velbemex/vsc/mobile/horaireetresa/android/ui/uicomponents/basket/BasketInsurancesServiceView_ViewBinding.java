/*
 * Binds six fields of the insurance card (title, price, name, logo, info icon and radio group) to
 * views found by id under a source view. The constructor fills them and unbind nulls them. Because
 * the target is forgotten on the first unbind, unbinding twice throws.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class BasketInsurancesServiceView_ViewBinding implements Unbinder {
  /**
   * Null once unbound; that state is what the guard in unbind checks.
   */
  private BasketInsurancesServiceView target;

  @UiThread
  public BasketInsurancesServiceView_ViewBinding(BasketInsurancesServiceView target,
      View source) {
    this.target = target;

    // A missing id, or a view of the wrong class, makes the required lookup fail with the quoted
    // field description.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.basket_insurances_card_title, "field 'titleView'", TextView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.basket_insurances_card_price, "field 'priceView'", TextView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.basket_insurances_card_name, "field 'nameView'", TextView.class);
    target.logoView = Utils.findRequiredViewAsType(source, R.id.basket_insurances_card_logo, "field 'logoView'", ImageView.class);
    // The info icon is looked up untyped, so any view class is accepted.
    target.infoIcon = Utils.findRequiredView(source, R.id.basket_insurances_card_info, "field 'infoIcon'");
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.basket_insurances_group, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasketInsurancesServiceView target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The same six fields set in the constructor are cleared here.
    target.titleView = null;
    target.priceView = null;
    target.nameView = null;
    target.logoView = null;
    target.infoIcon = null;
    target.radioGroup = null;
  }
}
