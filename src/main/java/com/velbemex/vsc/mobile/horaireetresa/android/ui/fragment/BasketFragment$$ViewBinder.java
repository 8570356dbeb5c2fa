package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.BasketHeaderView;

public class BasketFragment$$ViewBinder<T extends BasketFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131755731, "field 'mBasketAddItemButton'");
    target.mBasketAddItemButton = (Button) finder.castView(view, 2131755731, "field 'mBasketAddItemButton'");
    view = finder.findRequiredView(source, 2131755729, "field 'mOrderItemViewsContainer'");
    target.mOrderItemViewsContainer = (ViewGroup) finder.castView(view, 2131755729, "field 'mOrderItemViewsContainer'");
    view = finder.findRequiredView(source, 2131755734, "field 'mInfoPriceMention'");
    target.mInfoPriceMention = view;
    view = finder.findRequiredView(source, 2131755733, "field 'mCgvLinks'");
    target.mCgvLinks = (TextView) finder.castView(view, 2131755733, "field 'mCgvLinks'");
    view = finder.findRequiredView(source, 2131755732, "field 'mBasketConfirmationButton'");
    target.mBasketConfirmationButton = (Button) finder.castView(view, 2131755732, "field 'mBasketConfirmationButton'");
    view = finder.findRequiredView(source, 2131755728, "field 'mBasketHeaderView'");
    target.mBasketHeaderView = (BasketHeaderView) finder.castView(view, 2131755728, "field 'mBasketHeaderView'");
  }

  @Override
  public void unbind(T target) {
    // Drops every view reference so the fragment keeps no views once they are gone.
    target.mBasketAddItemButton = null;
    target.mOrderItemViewsContainer = null;
    target.mInfoPriceMention = null;
    target.mCgvLinks = null;
    target.mBasketConfirmationButton = null;
    target.mBasketHeaderView = null;
  }
}
