package com.velbemex.vsc.mobile.horaireetresa.android.model.enums;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

/**
 * Associated product kinds, each with the label shown for it on a ticket.
 */
public enum AssociatedProduct {
  CAR_AVIS(R.string.associated_product_car_avis),
  SERVICE_TRAVEL_INSURANCE(R.string.associated_product_service_travel_insurance),
  SERVICE_CANCELATION_INSURANCE(R.string.associated_product_service_cancelation_insurance);

  public final int resId;

  AssociatedProduct(int resId) {
    this.resId = resId;
  }
}
