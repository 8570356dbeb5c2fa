/*
 * Context of a push: none, at purchase, or before or after renewal.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.enums;

public enum BradeLiaPushContext {
  NONE,
  PURCHASE,
  RENEW_BEFORE,
  RENEW_AFTER
}
