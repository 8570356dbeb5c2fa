package com.velbemex.vsc.mobile.horaireetresa.android.model.enums;

/**
 * Single-value enum; TRAVEL_INSURANCE is the only insurance type.
 */
public enum InsuranceType {
  TRAVEL_INSURANCE
}
