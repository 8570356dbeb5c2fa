package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Used by ButterKnife.bind to fill FeaturedOfferFragment's annotated views and to wire its click
 * handler.
 */
public class FeaturedOfferFragment$$ViewBinder<T extends FeaturedOfferFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout; the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.featured_offer_destination, "field 'destinationTextView'");
    target.destinationTextView = finder.castView(view, R.id.featured_offer_destination, "field 'destinationTextView'");
    view = finder.findRequiredView(source, R.id.featured_offer_origin, "field 'originTextView'");
    target.originTextView = finder.castView(view, R.id.featured_offer_origin, "field 'originTextView'");
    view = finder.findRequiredView(source, R.id.featured_offer_amount_price, "field 'amountPriceTextView'");
    target.amountPriceTextView = finder.castView(view, R.id.featured_offer_amount_price, "field 'amountPriceTextView'");
    view = finder.findRequiredView(source, R.id.featured_offer_confirmation_button, "method 'onConfirmationButtonClick'");
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap gives one confirmation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onConfirmationButtonClick();
      }
    });
  }

  /**
   * Only the view fields are cleared here; the button's click listener stays set.
   */
  @Override public void unbind(T target) {
    target.destinationTextView = null;
    target.originTextView = null;
    target.amountPriceTextView = null;
  }
}
