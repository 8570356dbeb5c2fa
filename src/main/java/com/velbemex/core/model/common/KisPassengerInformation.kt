package com.velbemex.core.model.common

import java.io.Serializable

/**
 * Information of one passenger
 */
data class KisPassengerInformation(
    /**
     * The type of this beneficiary (if recipient/agent).
     */
    val type: SncfBeneficiaryType,
    /**
     * The masked SNCF card number.
     */
    val maskedCPNumber: String?
) : Serializable
