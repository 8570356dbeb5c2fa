/*
 * Binds the basket screen's six views onto BasketFragment: the header, the order item container,
 * the add-item and confirmation buttons, the CGV links text and the price mention. All ids are
 * required, and unbind clears target and each field once.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.BasketHeaderView;

public class BasketFragment_ViewBinding implements Unbinder {
  private BasketFragment target;

  public BasketFragment_ViewBinding(final BasketFragment target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, 2131755731, "field 'mBasketAddItemButton'");
    // mBasketAddItemButton and mInfoPriceMention are stored as plain Views with no class check,
    // unlike the other four fields.
    target.mBasketAddItemButton = view;
    view = Utils.findRequiredView(source, 2131755729, "field 'mOrderItemViewsContainer'");
    target.mOrderItemViewsContainer = Utils.castView(view, 2131755729, "field 'mOrderItemViewsContainer'", android.view.ViewGroup.class);
    view = Utils.findRequiredView(source, 2131755734, "field 'mInfoPriceMention'");
    target.mInfoPriceMention = view;
    view = Utils.findRequiredView(source, 2131755733, "field 'mCgvLinks'");
    target.mCgvLinks = Utils.castView(view, 2131755733, "field 'mCgvLinks'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, 2131755732, "field 'mBasketConfirmationButton'");
    target.mBasketConfirmationButton = Utils.castView(view, 2131755732, "field 'mBasketConfirmationButton'", android.widget.Button.class);
    view = Utils.findRequiredView(source, 2131755728, "field 'mBasketHeaderView'");
    // The header must be the app's BasketHeaderView, or castView throws IllegalStateException
    // naming this field.
    target.mBasketHeaderView = Utils.castView(view, 2131755728, "field 'mBasketHeaderView'", com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.BasketHeaderView.class);
  }

  @Override
  public void unbind() {
    BasketFragment target = this.target;
    // Reached on a second unbind: target is already null, so the call throws instead of nulling
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mBasketAddItemButton = null;
    target.mOrderItemViewsContainer = null;
    target.mInfoPriceMention = null;
    target.mCgvLinks = null;
    target.mBasketConfirmationButton = null;
    target.mBasketHeaderView = null;
  }
}
