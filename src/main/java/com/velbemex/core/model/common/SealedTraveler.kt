/*
 * Declares an empty abstract base type with no members, usable only through subclasses.
 */
package com.velbemex.core.model.common

abstract class SealedTraveler()
