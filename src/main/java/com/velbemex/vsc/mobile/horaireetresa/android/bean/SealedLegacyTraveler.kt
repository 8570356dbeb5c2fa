package com.velbemex.vsc.mobile.horaireetresa.android.bean

/**
 * Common base of the legacy traveler beans. It is abstract rather than sealed, because the Java
 * class Traveler extends it.
 */
abstract class SealedLegacyTraveler
