/*
 * Requires each pet traveler to expose an optional, read-only name beyond Traveler.
 */
package com.velbemex.core.model.common

abstract class IPetTraveler : Traveler() {
    abstract val name: String?
}
