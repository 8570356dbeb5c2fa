/*
 * Lists loyalty card programs and converts them to and from the FidelityProgram type and to and
 * from plain name strings. The two conversions pair up the named programs one to one, and the
 * leftover cases fall into catch-all branches: AUTRE_CARTE_SNCF on this side, and SHARP or any
 * unlisted fidelity value on the other side.
 */
package com.velbemex.core.model

import com.velbemex.core.model.common.FidelityProgram

enum class LoyaltyProgram {
    NONE,
    VOYAGEUR,
    GRAND_VOYAGEUR,
    GRAND_VOYAGEUR_PLUS,
    GRAND_VOYAGEUR_LE_CLUB,
    CLUB_EUROSTAR,
    THALYS_THE_CARD,
    AUTRE_CARTE_SNCF;

    companion object {
        @JvmStatic
        fun getFidelityProgram(loyaltyProgram: LoyaltyProgram): FidelityProgram = when (loyaltyProgram) {
            NONE -> FidelityProgram.NO_PROGRAM
            VOYAGEUR -> FidelityProgram.VOYAGEUR
            GRAND_VOYAGEUR -> FidelityProgram.GRAND_VOYAGEUR
            GRAND_VOYAGEUR_PLUS -> FidelityProgram.GRAND_VOYAGEUR_PLUS
            GRAND_VOYAGEUR_LE_CLUB -> FidelityProgram.GRAND_VOYAGEUR_CLUB
            CLUB_EUROSTAR -> FidelityProgram.CLUB_EUROSTAR
            THALYS_THE_CARD -> FidelityProgram.CYBELIS
            else -> FidelityProgram.SHARP
        }

        @JvmStatic
        fun getLoyaltyProgram(fidelityProgram: FidelityProgram): LoyaltyProgram =
                when (fidelityProgram) {
                    FidelityProgram.NO_PROGRAM -> NONE
                    FidelityProgram.VOYAGEUR -> VOYAGEUR
                    FidelityProgram.GRAND_VOYAGEUR -> GRAND_VOYAGEUR
                    FidelityProgram.GRAND_VOYAGEUR_PLUS -> GRAND_VOYAGEUR_PLUS
                    FidelityProgram.GRAND_VOYAGEUR_CLUB -> GRAND_VOYAGEUR_LE_CLUB
                    FidelityProgram.CLUB_EUROSTAR -> CLUB_EUROSTAR
                    FidelityProgram.CYBELIS -> THALYS_THE_CARD
                    else -> AUTRE_CARTE_SNCF
                }

        @JvmStatic
        fun getLoyaltyProgram(name: String?): LoyaltyProgram =
                when (name) {
                    LoyaltyProgram.VOYAGEUR.name -> LoyaltyProgram.VOYAGEUR
                    LoyaltyProgram.GRAND_VOYAGEUR.name -> LoyaltyProgram.GRAND_VOYAGEUR
                    LoyaltyProgram.GRAND_VOYAGEUR_PLUS.name -> LoyaltyProgram.GRAND_VOYAGEUR_PLUS
                    LoyaltyProgram.GRAND_VOYAGEUR_LE_CLUB.name -> LoyaltyProgram.GRAND_VOYAGEUR_LE_CLUB
                    LoyaltyProgram.CLUB_EUROSTAR.name -> LoyaltyProgram.CLUB_EUROSTAR
                    LoyaltyProgram.THALYS_THE_CARD.name -> LoyaltyProgram.THALYS_THE_CARD
                    LoyaltyProgram.AUTRE_CARTE_SNCF.name -> LoyaltyProgram.AUTRE_CARTE_SNCF
                    else -> LoyaltyProgram.NONE
                }
    }
}
