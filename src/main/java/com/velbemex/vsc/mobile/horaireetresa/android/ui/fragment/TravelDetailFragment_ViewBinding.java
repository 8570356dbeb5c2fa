/*
 * Binds and clears the two views of TravelDetailFragment. The constructor looks up the price note
 * and the detailed ticket container in the inflated layout and stores them in the fragment's
 * fields, failing if either is missing or of another type, and unbind nulls both fields and
 * forgets the fragment.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket.BasketDetailedTicketView;

public class TravelDetailFragment_ViewBinding implements Unbinder {
  private TravelDetailFragment target;

  @UiThread
  public TravelDetailFragment_ViewBinding(TravelDetailFragment target, View source) {
    this.target = target;

    target.mInfoPriceTextView = Utils.findRequiredViewAsType(source, R.id.traveldetail_info_price, "field 'mInfoPriceTextView'", TextView.class);
    target.mTravelDetailContainer = Utils.findRequiredViewAsType(source, R.id.traveldetail_container, "field 'mTravelDetailContainer'", BasketDetailedTicketView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelDetailFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInfoPriceTextView = null;
    target.mTravelDetailContainer = null;
  }
}
