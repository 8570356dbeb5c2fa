package com.velbemex.core.model.basket.travel

import com.velbemex.core.model.common.SncfBeneficiaryType
import java.io.Serializable

/**
 * Serializable like the rest of the basket model; maskedId defaults to null.
 */
data class SncfBeneficiaryInformation(
    /** Beneficiary type */
    val type: SncfBeneficiaryType,
    /** Masked Sncf beneficiary ID or identification number */
    val maskedId: String? = null
) : Serializable
