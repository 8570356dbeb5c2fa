/*
 * Card types, each with its security-code length and whether it is enabled, plus the accepted
 * number length range and where spaces go when the number is displayed.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.enums;

import java.io.Serializable;

public enum CreditCardType implements Serializable {
  NO_CARD(0, false), VISA(3, true), MASTERCARD(3, true), CB(3, true), MAESTRO(3, true), AMEX(4, true), COFINOGA(3, false);

  /**
   * Both length bounds are inclusive in hasValidLength.
   */
  public static final int CREDIT_CARD_MIN_LENGTH = 10;
  public static final int CREDIT_CARD_MAX_LENGTH = 19;
  private static final int[] AMEX_SPACE_INDICES = new int[]{4, 10};
  private static final int[] DEFAULT_SPACE_INDICES = new int[]{4, 8, 12};
  public final int cryptoLength;
  public final boolean enabled;

  CreditCardType(int cryptoLength, boolean enabled) {
    this.cryptoLength = cryptoLength;
    this.enabled = enabled;
  }

  /**
   * Returns a shared static array: AMEX breaks after positions 4 and 10, every other type after 4,
   * 8 and 12, and a change to the array affects all callers.
   */
  public int[] getSpaceIndices() {
    return this == AMEX ? AMEX_SPACE_INDICES : DEFAULT_SPACE_INDICES;
  }

  /**
   * The argument is a digit count, not the card number: 10 and 19 pass, 9 and 20 fail.
   */
  public boolean hasValidLength(int number) {
    return CREDIT_CARD_MIN_LENGTH <= number && number <= CREDIT_CARD_MAX_LENGTH;
  }

}
