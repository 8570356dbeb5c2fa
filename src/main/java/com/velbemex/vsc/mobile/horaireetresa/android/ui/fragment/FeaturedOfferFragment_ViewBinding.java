/*
 * Connects a FeaturedOfferFragment to its inflated layout. The constructor fills three text fields
 * from the given root view and routes the confirmation button's clicks to the fragment. unbind
 * later drops the field references.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class FeaturedOfferFragment_ViewBinding implements Unbinder {
  private FeaturedOfferFragment target;

  public FeaturedOfferFragment_ViewBinding(final FeaturedOfferFragment target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.featured_offer_destination, "field 'destinationTextView'");
    target.destinationTextView = Utils.castView(view, R.id.featured_offer_destination, "field 'destinationTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.featured_offer_origin, "field 'originTextView'");
    target.originTextView = Utils.castView(view, R.id.featured_offer_origin, "field 'originTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.featured_offer_amount_price, "field 'amountPriceTextView'");
    target.amountPriceTextView = Utils.castView(view, R.id.featured_offer_amount_price, "field 'amountPriceTextView'", android.widget.TextView.class);
    // The button is looked up only to receive a listener and is not stored on the fragment, so
    // unbind has no field to clear for it.
    view = Utils.findRequiredView(source, R.id.featured_offer_confirmation_button, "method 'onConfirmationButtonClick'");
    // Butter Knife's debouncing listener drops a click that lands before its posted re-enable has
    // run, so a rapid double tap reaches onConfirmationButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onConfirmationButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    FeaturedOfferFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.destinationTextView = null;
    target.originTextView = null;
    target.amountPriceTextView = null;
  }
}
