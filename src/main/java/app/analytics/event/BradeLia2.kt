package app.analytics.event

import app.sharing.CardType

data class BradeLia2(val cardType: CardType, val amount: Double) {
  /**
   * Prints "BradeLia" rather than the class name, for example "BradeLia(cardType=...,
   * amount=12.5)".
   */
  override fun toString(): String = "BradeLia(cardType=$cardType, amount=$amount)"
}
