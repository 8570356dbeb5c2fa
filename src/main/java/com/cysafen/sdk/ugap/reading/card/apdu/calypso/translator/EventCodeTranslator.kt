/*
 * Builds a "vehicle - action" label from the first byte by splitting its hex text into two digits,
 * each looked up in its own enum.
 */
package com.cysafen.sdk.ugap.reading.card.apdu.calypso.translator

import com.cysafen.sdk.ugap.common.extension.toHex

internal class EventCodeTranslator : ITranslator {

    override fun translate(value: ByteArray): Any {
        // Only the first byte is read, so an empty array throws.
        val hexValue = value[0].toHex()

        // All but the last character picks the vehicle and, below, all but the first picks the
        // action; for a hex string "31", "3" gives METRO and "1" gives ENTREE, so the result is
        // "Métro - Entrée".
        val vehicles = VehiclesType.fromValue(hexValue.dropLast(1))
        // The when needs no else branch because fromValue never returns null: an unknown digit
        // falls back to BUS or ENTREE.
        val vehicleString = vehicles.let {
            when (it) {
                VehiclesType.BUS -> "Bus"
                VehiclesType.METRO -> "Métro"
                VehiclesType.TRAM -> "Tramway"
                VehiclesType.RER -> "RER/Train"
            }
        }

        val action = EventType.fromValue(hexValue.drop(1))
        val actionString = action.let {
            when (it) {
                EventType.ENTREE -> "Entrée"
                EventType.SORTIE -> "Sortie"
                EventType.BORNE_BANAL -> "Borne Banalisée"
                EventType.CORRESSPONDANCE_RER -> "Correspondance vers RER"
                EventType.CORRESSPONDANCE_METRO -> "Correspondance vers métro"
                EventType.ENTREE_CVP -> "Entrée CVP"
                EventType.SORTIE_CVP -> "Sortie CVP"
            }
        }

        return String.format("%s - %s" , vehicleString , actionString)
    }

}
