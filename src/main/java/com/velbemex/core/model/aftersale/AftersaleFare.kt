package com.velbemex.core.model.aftersale

import com.velbemex.core.model.common.IncludedService
import com.velbemex.core.model.common.ProposalFlag
import java.io.Serializable

/**
 * Fare used in after-sale
 */
data class AftersaleFare(
    val id: String?,
    val code: String?,
    val name: String?,
    val conditions: String?,
    val passengerId: String?,
    val flags: List<ProposalFlag>?,
    val includedServices: List<IncludedService>?
) : Serializable
