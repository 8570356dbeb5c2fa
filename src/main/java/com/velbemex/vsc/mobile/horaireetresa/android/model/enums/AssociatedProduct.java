package com.velbemex.vsc.mobile.horaireetresa.android.model.enums;

/**
 * Associated product kinds; the constants carry no data beyond their names.
 */
public enum AssociatedProduct {
  CAR_AVIS,
  SERVICE_TRAVEL_INSURANCE,
  SERVICE_CANCELATION_INSURANCE
}
