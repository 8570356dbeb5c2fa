package com.velbemex.vsc.mobile.horaireetresa.android.bean

/**
 * Being sealed, a when over its subclasses can be exhaustive without else.
 */
sealed class SealedLegacyTraveler
