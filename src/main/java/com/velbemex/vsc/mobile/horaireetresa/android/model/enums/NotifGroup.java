/*
 * Notification groups; the names are lower case, so name() returns lower-case text.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.enums;

public enum NotifGroup {
  default_grp,
  option_exp,
  departure,
  immediate_departure
}
