/*
 * Assigns TravelDetailFragment's price text and ticket container from the inflated layout when
 * ButterKnife.bind constructs it, and nulls them in unbind. Each lookup throws if the id is
 * missing or the view has another type.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.traveldetail;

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
    // target is cleared on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInfoPriceTextView = null;
    target.mTravelDetailContainer = null;
  }
}
