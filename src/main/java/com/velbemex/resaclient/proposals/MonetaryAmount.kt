/*
 * Holds a currency string and a Double value; equality compares both fields together.
 */
package com.velbemex.resaclient.proposals

data class MonetaryAmount(
      val currency: String,
      val value: Double
)
