/*
 * Two step labels, each usable as a CharSequence through its valeur text.
 */
package com.cysafen.sdk.ugap.common.events

enum class EventValueInformation(val valeur: String) : CharSequence by valeur {
    REMOTE_STEP("REMOTE STEP"),
    LOCAL_STEP("LOCAL STEP");

    override fun toString(): String = valeur
}
