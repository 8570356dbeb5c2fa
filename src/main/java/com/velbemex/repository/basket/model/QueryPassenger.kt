package com.velbemex.repository.basket.model

import com.google.gson.annotations.SerializedName
import com.velbemex.repository.common.model.LocalDate
import com.velbemex.repository.common.model.booking.LoyaltyCard

/**
 * This class represent passenger to fill booking
 */
data class QueryPassenger(
        val id : String,
        val type : String,
        val rank : Int,
        val firstName: String?,
        val lastName: String?,
        val age : Int? = 30,
        val bicycle: String?,
        @SerializedName("birthday")
        val birthDate: LocalDate?,
        val bradeLia: QueryBradeLia,
        val loyaltyCard: LoyaltyCard?,
        val info: PassengerInfo?,
        val advantageCodeInformation: AdvantageCodeInformation?,
        val sncfBeneficiaryInformation: QuerySncfBeneficiaryInformation?
)
