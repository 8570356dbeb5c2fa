/*
 * Groups four nullable passenger-info objects, one per named source, into one Serializable value;
 * any of them may be null.
 */
package com.velbemex.core.model.proposal

import java.io.Serializable

data class PassengerInfo(val miInfo: MiPassengerInfo?,
                         val sqillsBusInfo: SqillsBusPassengerInfo?,
                         val paoInfo: PaoPassengerInfo?,
                         val flixMobilityInfo: FlixMobilityPassengerInfo?) : Serializable
