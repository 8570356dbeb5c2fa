/*
 * Binds eight fields of the basket footer to views found by id under a source view, and later
 * nulls them. The footer's travel container, exchange stub, total labels and prices, validate
 * button, price notice and policy link are each looked up once in the constructor and written into
 * the target. unbind clears them in the same order. A binding can be unbound only once, because it
 * forgets its target on the first call.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.policy.SalesAndPrivacyPolicyView;

public class BasketFooterView_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which makes any later unbind throw.
   */
  private BasketFooterView target;

  @UiThread
  public BasketFooterView_ViewBinding(BasketFooterView target, View source) {
    this.target = target;

    // Each required lookup fails with an error naming the quoted field if the id is missing or the
    // view has another class.
    target.mFooterTravelContainer = Utils.findRequiredViewAsType(source, R.id.basket_footer_travel_container, "field 'mFooterTravelContainer'", LinearLayout.class);
    // Bound as the ViewStub itself; nothing here inflates it.
    target.mExchangeViewStub = Utils.findRequiredViewAsType(source, R.id.basket_footer_exchange_viewstub, "field 'mExchangeViewStub'", ViewStub.class);
    target.mFooterTotalLabelView = Utils.findRequiredViewAsType(source, R.id.basket_footer_total_title, "field 'mFooterTotalLabelView'", TextView.class);
    target.mFooterLocaleTotalPriceView = Utils.findRequiredViewAsType(source, R.id.basket_footer_total_locale_price, "field 'mFooterLocaleTotalPriceView'", TextView.class);
    target.mFooterTotalPriceView = Utils.findRequiredViewAsType(source, R.id.basket_footer_total_price, "field 'mFooterTotalPriceView'", TextView.class);
    target.mFooterValidateBtn = Utils.findRequiredViewAsType(source, R.id.basket_footer_validate_btn, "field 'mFooterValidateBtn'", Button.class);
    // Untyped lookup, so any view class with this id fits.
    target.mInfoPriceMention = Utils.findRequiredView(source, R.id.basket_info_price_mention, "field 'mInfoPriceMention'");
    target.mPolicyView = Utils.findRequiredViewAsType(source, R.id.basket_footer_cgvs_link, "field 'mPolicyView'", SalesAndPrivacyPolicyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasketFooterView target = this.target;
    // Guards against clearing twice; the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field leaves the footer holding none of the bound children.
    target.mFooterTravelContainer = null;
    target.mExchangeViewStub = null;
    target.mFooterTotalLabelView = null;
    target.mFooterLocaleTotalPriceView = null;
    target.mFooterTotalPriceView = null;
    target.mFooterValidateBtn = null;
    target.mInfoPriceMention = null;
    target.mPolicyView = null;
  }
}
