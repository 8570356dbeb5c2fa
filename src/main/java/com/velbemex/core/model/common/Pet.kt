/*
 * Models a pet as a serializable IPetTraveler whose every field has a default, so it can be built
 * empty or only partly filled.
 */
package com.velbemex.core.model.common

import com.velbemex.core.model.Alert
import java.io.Serializable

/**
 * Unlike PetTraveler, name can never be null and id and publicCompanionID are added; equality and
 * copy cover all twelve fields.
 */
data class Pet(
    override val name: String = "",
    override val profile: Profile = Profile(),
    override var isIdentityAlterable: Boolean? = false,
    override var isIdentityRequired: Boolean? = false,
    override var isContactInformationRequired: Boolean? = false,
    override val idPassenger: String? = null,
    override val newPassengerId: String? = null,
    override var key: String? = null,
    override val promoCode: String? = null,
    override var alerts: List<Alert>? = null,
    val id: Int? = null,
    val publicCompanionID: String? = null
) : IPetTraveler(), Serializable
