/*
 * Kinds of basket, as carried in Proposals.basketType; three values.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.enums;

public enum BasketType {
  MRE_BOOK_TRAVELS,
  MRE_BOOK_TRAVELS_STATELESS,
  VMC
}
