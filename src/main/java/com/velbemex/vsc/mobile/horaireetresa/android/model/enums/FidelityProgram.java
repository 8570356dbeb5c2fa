/*
 * Loyalty programs, each with the prefix its card numbers carry and an id used in deep links.
 * Static helpers detect a program from a card number's prefix, find one by deep-link id, and add
 * or strip the prefix. In the add and strip helpers, a null program returns the card unchanged.
 * Several programs share one prefix, so detection by prefix cannot tell them apart.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.enums;

import app.crashlytics.CrashlyticsLogger;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import app.ui.dimens.Logger2;

public enum FidelityProgram {
  NO_PROGRAM("", ""),
  VOYAGEUR("29090109", "8"),
  GRAND_VOYAGEUR("29090109", "9"),
  GRAND_VOYAGEUR_PLUS("29090109", "10"),
  GRAND_VOYAGEUR_CLUB("29090109", "11"),
  CYBELIS("30840601", "2"),
  CLUB_EUROSTAR("308381", "1"),
  SHARP("29090109", "7");

  final public static String DEPRECATED_FIDELITY_PROGRAM = "EUROSTAR_FREQUENT_TRAVELLER";
  public final String prefix;
  public final String deepLinkId;

  FidelityProgram(String prefix, String deepLinkId) {
    this.prefix = prefix;
    this.deepLinkId = deepLinkId;
  }

  public static String addPrefix(String card, FidelityProgram fidelityProgram) {
    return null == fidelityProgram ? card : fidelityProgram.getCardNumberWithPrefix(card);
  }

  /**
   * Tests prefixes in a fixed order and returns the first match. VOYAGEUR, the three
   * grand-voyageur levels and SHARP all share GRAND_VOYAGEUR's prefix, so any number with it
   * resolves to GRAND_VOYAGEUR.
   */
  public static FidelityProgram getFidelityProgram(String cardNumber) {
    if (StringUtils.isEmpty(cardNumber)) {
      return NO_PROGRAM;
    }
    if (cardNumber.startsWith(GRAND_VOYAGEUR.prefix)) {
      return GRAND_VOYAGEUR;
    }
    if (cardNumber.startsWith(CYBELIS.prefix)) {
      return CYBELIS;
    }
    if (cardNumber.startsWith(CLUB_EUROSTAR.prefix)) {
      return CLUB_EUROSTAR;
    }
    if (cardNumber.startsWith(SHARP.prefix)) {
      return SHARP;
    }
    return NO_PROGRAM;
  }

  /**
   * Returns the first program, in declaration order, whose deepLinkId equals the argument; a null
   * or unknown id yields NO_PROGRAM.
   */
  public static FidelityProgram getProgramTypeFromDeepLinkId(String deepLinkId) {
    for (FidelityProgram program : values()) {
      if (program.deepLinkId.equals(deepLinkId)) {
        return program;
      }
    }
    return NO_PROGRAM;
  }

  public static String removePrefix(String card, FidelityProgram fidelityProgram) {
    return null == fidelityProgram ? card : fidelityProgram.getCardNumberWithoutPrefix(card);
  }

  /**
   * Prepends the prefix unless the card is empty or already contains the prefix anywhere, not only
   * at its start.
   */
  public String getCardNumberWithPrefix(String card) {
    return StringUtils.isNotEmpty(card) && !card.contains(prefix) ? prefix + card : card;
  }

  /**
   * Drops the first prefix.length() characters, whatever they are: with a six-character prefix, a
   * 16-character number keeps its last 10. A null or empty card, or NO_PROGRAM, is returned as is
   * with a warning. A card shorter than the prefix is logged and returned unchanged.
   */
  public String getCardNumberWithoutPrefix(String card) {
    if (card == null || card.isEmpty() || this.equals(NO_PROGRAM)) {
      Logger2.logWarning("Fidelity card prefix was not removed because either number or card was empty");
      return card;
    }

    int fidelityCardPrefixLength = prefix.length();

    if (card.length() < fidelityCardPrefixLength) {
      CrashlyticsLogger.log("Trying to remove prefix on card that has short length. Card " + card + " program : " + this);
      return card;
    }

    return card.substring(fidelityCardPrefixLength);
  }

  /**
   * True for VOYAGEUR and the three grand-voyageur levels; isGv is the same set without VOYAGEUR.
   */
  public boolean isElixirFidelityCard() {
    return this == GRAND_VOYAGEUR || this == GRAND_VOYAGEUR_CLUB || this == GRAND_VOYAGEUR_PLUS || this == VOYAGEUR;
  }

  public boolean isGv() {
    return this == GRAND_VOYAGEUR || this == GRAND_VOYAGEUR_CLUB || this == GRAND_VOYAGEUR_PLUS;
  }
}
