/*
 * Notification types, written in lower case, including one named undefined.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.enums;

public enum NotifType {
  option_expiration,
  train_departure, train_immediate_departure,
  bus_immediate_departure,
  order_finalized,
  cancellation_finalized, new_version_available,
  undefined
}
