/*
 * Carries the same ten IPetTraveler fields as Pet, each with a default, in a serializable data
 * class.
 */
package com.velbemex.core.model.common

import com.velbemex.core.model.Alert
import java.io.Serializable

/**
 * name here defaults to null rather than an empty string; the three flags, key and alerts can
 * still be reassigned after construction.
 */
data class PetTraveler(
    override val name: String? = null,
    override val profile: Profile = Profile(),
    override var isIdentityAlterable: Boolean? = false,
    override var isIdentityRequired: Boolean? = false,
    override var isContactInformationRequired: Boolean? = false,
    override val idPassenger: String? = null,
    override val newPassengerId: String? = null,
    override var key: String? = null,
    override val promoCode: String? = null,
    override var alerts: List<Alert>? = null
) : IPetTraveler(), Serializable
