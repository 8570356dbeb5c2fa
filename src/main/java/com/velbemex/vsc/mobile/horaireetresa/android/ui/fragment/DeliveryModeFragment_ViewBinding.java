/*
 * Binds two CardViews, a LinearLayout and a validate Button of a DeliveryModeFragment from R.id
 * constants, and clears them all in unbind().
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class DeliveryModeFragment_ViewBinding implements Unbinder {
  private DeliveryModeFragment target;

  public DeliveryModeFragment_ViewBinding(final DeliveryModeFragment target, View source) {
    this.target = target;
    View view;
    // CardView comes from the v7 support library and is named with its full class name. castView
    // throws IllegalStateException if the view at this id is of another class.
    view = Utils.findRequiredView(source, R.id.optionCardView, "field 'mOptionCardView'");
    target.mOptionCardView = Utils.castView(view, R.id.optionCardView, "field 'mOptionCardView'", android.support.v7.widget.CardView.class);
    view = Utils.findRequiredView(source, R.id.deliveryModeChoicesLinearLayout, "field 'mDeliveryModeChoicesLinearLayout'");
    target.mDeliveryModeChoicesLinearLayout = Utils.castView(view, R.id.deliveryModeChoicesLinearLayout, "field 'mDeliveryModeChoicesLinearLayout'", android.widget.LinearLayout.class);
    // If the layout lacks R.id.validateButton, the constructor throws here, after the first two
    // fields have already been set.
    view = Utils.findRequiredView(source, R.id.validateButton, "field 'mValidateButton'");
    target.mValidateButton = Utils.castView(view, R.id.validateButton, "field 'mValidateButton'", android.widget.Button.class);
    view = Utils.findRequiredView(source, R.id.deliveryModeChoicesCardView, "field 'mDeliveryModeChoicesCardView'");
    target.mDeliveryModeChoicesCardView = Utils.castView(view, R.id.deliveryModeChoicesCardView, "field 'mDeliveryModeChoicesCardView'", android.support.v7.widget.CardView.class);
  }

  @Override
  public void unbind() {
    DeliveryModeFragment target = this.target;
    // The check throws on a second call because this.target becomes null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mOptionCardView = null;
    target.mDeliveryModeChoicesLinearLayout = null;
    target.mValidateButton = null;
    // All four fields bound above are released, so the fragment keeps no view references after
    // this call.
    target.mDeliveryModeChoicesCardView = null;
  }
}
