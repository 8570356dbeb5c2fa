package com.velbemex.repository.proposal.travel.model.search.query

import com.velbemex.repository.common.model.LocalDate
import com.velbemex.repository.proposal.travel.model.common.BradeLia
import com.velbemex.repository.proposal.travel.model.common.SncfBeneficiaryInformation

/**
 * Every argument has a default, so QueryPassenger() yields an ADULT of type HUMAN with a default
 * BradeLia and every other field null.
 */
data class QueryPassenger(
        val advantageCode: String? = null,
        val age: Int? = null,
        val ageRank: String = "ADULT",
        val birthday: LocalDate? = null,
        val bradeLia: BradeLia = BradeLia(),
        val fidNumber: String? = null,
        val id: String? = null,
        val type: String = "HUMAN",
        val firstName: String? = null,
        val lastName: String? = null,
        val sncfBeneficiaryInformation: SncfBeneficiaryInformation? = null
)
