/*
 * Lists the kinds of offers: advantage, business and promotional.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.enums

enum class OfferType {
    ADVANTAGE,
    BUSINESS,
    PROMO
}
