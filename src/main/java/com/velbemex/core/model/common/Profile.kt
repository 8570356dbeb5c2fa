/*
 * Mutable, serializable traveler profile combining age rank, passenger type, a BradeLia card and
 * fidelity program data; every property has a default, so Profile() gives a HUMAN passenger with
 * NO_CARD and NO_PROGRAM.
 */
package com.velbemex.core.model.common

import java.io.Serializable
import java.util.Date

data class Profile(var ageRank: AgeRank? = null,
                   var passengerType: PassengerType = PassengerType.HUMAN,
                   var bradeLia: BradeLia = BradeLia(BradeLiaType.NO_CARD),
                   var pushedCardType: BradeLiaType? = null,
                   var fidelityCard: FidelityProgram = FidelityProgram.NO_PROGRAM,
                   var fidelityProgramCardNumber: String? = null,
                   var fidelityProgramPassword: String? = null,
                   var fidelityProgramQRCode: String? = null,
                   var isFidelityProgramDematerializationEligible: Boolean = false,
                   var fidelityProgramQRCodeLastUpdate: Date? = null,
                   var remoteFidelityType: String? = null) : Serializable {

    /**
     * Positional shortcut that sets only the passenger type; the BradeLia argument repeats the
     * primary default and builds a fresh instance on each call.
     */
    constructor(passengerType: PassengerType) : this(passengerType = passengerType,
            bradeLia = BradeLia(BradeLiaType.NO_CARD))
}
