/*
 * Binds BasketFragment's four view fields to the views with the matching ids through ButterKnife;
 * unbind clears them so the fragment no longer holds those views.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.baskethome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket.BasketFooterView;

public class BasketFragment_ViewBinding implements Unbinder {
  private BasketFragment target;

  @UiThread
  public BasketFragment_ViewBinding(BasketFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, while
    // findRequiredView for the button and the Concur section only needs the id to exist.
    target.mBasketRecapTicketViewsContainer = Utils.findRequiredViewAsType(source, R.id.basket_travels_container, "field 'mBasketRecapTicketViewsContainer'", ViewGroup.class);
    target.mBasketAddItemButton = Utils.findRequiredView(source, R.id.basket_add_item_button, "field 'mBasketAddItemButton'");
    target.mBasketConcurSectionView = Utils.findRequiredView(source, R.id.basket_concur_section_view, "field 'mBasketConcurSectionView'");
    target.mBasketFooterView = Utils.findRequiredViewAsType(source, R.id.basket_footer, "field 'mBasketFooterView'", BasketFooterView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasketFragment target = this.target;
    // Calling unbind a second time throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBasketRecapTicketViewsContainer = null;
    target.mBasketAddItemButton = null;
    target.mBasketConcurSectionView = null;
    target.mBasketFooterView = null;
  }
}
