/*
 * Converts alert data both ways between the core telrono model and the app's TelroNo beans.
 * Reading starts at AlertConsult.toTelroNo, which calls toTelroNoTravelSchedules for each leg;
 * that step turns "HH:MM" strings into hour and minute ints and parses dates with DATE_FORMAT.
 * Writing starts at TelroNo.toAlertCreate, which calls toTravel for each leg and formats the
 * numbers back, so a well-formed "08:30" comes back unchanged.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.bean

import com.velbemex.core.model.telrono.AlertConsult
import com.velbemex.core.model.telrono.AlertCreate
import com.velbemex.core.model.telrono.Amount
import com.velbemex.core.model.telrono.BradeLiaRes
import com.velbemex.core.model.telrono.DateRange
import com.velbemex.core.model.telrono.Passenger
import com.velbemex.core.model.telrono.TimeSlotRange
import com.velbemex.core.model.telrono.Travel
import com.velbemex.core.model.common.AgeRank
import com.velbemex.core.model.common.LocaleCurrency
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNo
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoBradeLiaType
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoDateRange
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoDayOfWeek
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoTimeSlotRange
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoTravelSchedules
import app.activity.format
import app.activity.parse
import java.util.LinkedList

/**
 * Bounds for clamping parsed times; a value outside its range is replaced by the upper bound, even
 * when it is below the range.
 */
const val MIN_VALUE_HOUR = 0
const val MAX_VALUE_HOUR = 23
const val MIN_VALUE_MINUTE = 0
const val MAX_VALUE_MINUTE = 59
const val TIME_SLOT_RANGE_SEPARATOR = ":"
/**
 * Zero-pads both fields, so hour 8 and minute 5 give "08:05", the form the parsers below split on
 * TIME_SLOT_RANGE_SEPARATOR.
 */
const val TIME_SLOT_RANGE_FORMAT = "%02d:%02d"
const val DATE_FORMAT = "yyyy-MM-dd"

fun AlertConsult.toTelroNo(): TelroNo {
    val telroNo = TelroNo()
    telroNo.origin = Station()
    telroNo.origin.label = this.departureStation.name
    telroNo.origin.codeRR = this.departureStation.code

    telroNo.destination = Station()
    telroNo.destination.label = this.arrivalStation.name
    telroNo.destination.codeRR = this.arrivalStation.code

    telroNo.outwardSchedules = this.outward?.toTelroNoTravelSchedules()
    telroNo.price = this.maxAmount.value.toDouble()

    // Inside apply, this is the inward Travel; the round-trip flag is set only when an inward leg
    // exists.
    inward?.apply {
        telroNo.inwardSchedules = toTelroNoTravelSchedules()
        telroNo.setRoundTrip(true)
    }

    // A passenger replaces travelers with a one-element list. Exceptions from the valueOf lookups
    // are not caught and reach the caller.
    passenger?.let { passenger ->
        telroNo.travelers = LinkedList()
        val traveler = HumanTraveler()
        traveler.profile.ageRank = AgeRank.valueOf(passenger.ageRank)
        val telroNoBradeLiaType = TelroNoBradeLiaType.valueOf(passenger.bradeLia.type.toString())
        traveler.profile.bradeLia.type = telroNoBradeLiaType.cclCardType
        traveler.email = passenger.email
        traveler.idPassenger = passenger.messengerId
        // This only switches notification on; a null or blank messengerId leaves isNotification at
        // its default.
        if (passenger.messengerId.orEmpty().isNotBlank()) {
            telroNo.isNotification = true
        }
        telroNo.travelers.add(traveler)
    }

    telroNo.uuid = this.id
    return telroNo
}

fun Travel.toTelroNoTravelSchedules(): TelroNoTravelSchedules {
    val travelSchedules = TelroNoTravelSchedules()
    val weekDay = this.weekDay
    // A blank day is skipped, and a name with no TelroNoDayOfWeek constant is stored as null
    // instead of aborting the conversion.
    if (weekDay.isNotBlank()) {
        try {
            travelSchedules.weekDay = TelroNoDayOfWeek.valueOf(weekDay)
        } catch (e: IllegalArgumentException) {
            travelSchedules.weekDay = null
        }

    }
    travelSchedules.timeSlotRange = this.timeSlotRange.toTelroNoTimeSlotRange()
    travelSchedules.dateRange = dateRange?.toTelroNoDateRange()
    return travelSchedules
}

/**
 * Reads the part before the separator: "08:30" gives 8 and "27:15" gives 23. Text with no
 * separator gives 0, and a non-numeric part throws NumberFormatException.
 */
private fun convertFormattedTimeToHourInt(formattedTime: String): Int {
    if (formattedTime.contains(TIME_SLOT_RANGE_SEPARATOR)) {
        val parts = formattedTime.split(TIME_SLOT_RANGE_SEPARATOR).toTypedArray()
        var hourValue = Integer.parseInt(parts[0])
        if (hourValue < MIN_VALUE_HOUR || MAX_VALUE_HOUR < hourValue) {
            hourValue = MAX_VALUE_HOUR
        }
        return hourValue
    }
    return MIN_VALUE_HOUR
}

/**
 * Reads the part after the separator: "08:30" gives 30 and "08:75" gives 59. No separator gives 0,
 * and "08:" throws because the empty part cannot be parsed.
 */
private fun convertFormattedTimeToMinuteInt(formattedTime: String): Int {
    if (formattedTime.contains(TIME_SLOT_RANGE_SEPARATOR)) {
        val parts = formattedTime.split(TIME_SLOT_RANGE_SEPARATOR).toTypedArray()
        var minuteValue = Integer.parseInt(parts[1])
        if (minuteValue < MIN_VALUE_MINUTE || MAX_VALUE_MINUTE < minuteValue) {
            minuteValue = MAX_VALUE_MINUTE
        }
        return minuteValue
    }
    return MIN_VALUE_MINUTE
}

fun formatTimeSlotRange(hour: Int, minute: Int): String {
    return String.format(TIME_SLOT_RANGE_FORMAT, hour, minute)
}

fun DateRange.toTelroNoDateRange(): TelroNoDateRange {
    val dateRange = TelroNoDateRange()
    dateRange.start = start.parse(DATE_FORMAT)
    dateRange.end = end.parse(DATE_FORMAT)
    return dateRange
}

/**
 * Each bound string is parsed twice, once for the hour and once for the minute, so "07:00" to
 * "09:45" becomes (7, 0, 9, 45).
 */
fun TimeSlotRange.toTelroNoTimeSlotRange(): TelroNoTimeSlotRange {
    return TelroNoTimeSlotRange(
            convertFormattedTimeToHourInt(start),
            convertFormattedTimeToMinuteInt(start),
            convertFormattedTimeToHourInt(end),
            convertFormattedTimeToMinuteInt(end))
}

fun TelroNoTravelSchedules.toTravel(): Travel {
    return Travel(
            weekDay.name,
            timeSlotRange.toTimeSlotRange(),
            dateRange?.toDateRange()
    )
}

fun TelroNoDateRange.toDateRange(): DateRange {
    return DateRange(start.format(DATE_FORMAT), end.format(DATE_FORMAT))
}

fun TelroNoTimeSlotRange.toTimeSlotRange(): TimeSlotRange {
    return TimeSlotRange(
            formatTimeSlotRange(startHour, startMin),
            formatTimeSlotRange(endHour, endMin))
}

/**
 * The price is truncated toward zero, so 49.9 is sent as "49". Only the first traveler is read,
 * and a traveler that is not a HumanTraveler yields a null passenger.
 */
fun TelroNo.toAlertCreate(currency: LocaleCurrency): AlertCreate {
    return AlertCreate(
            com.velbemex.core.model.telrono.Station(destination.codeRR, destination.label),
            com.velbemex.core.model.telrono.Station(origin.codeRR, origin.label),
            outwardSchedules?.toTravel(),
            inwardSchedules?.toTravel(),
            Amount(currency.name, price.toInt().toString()),
            ((travelers[0] as? HumanTraveler)?.toPassenger()),
            isNotification)
}

/**
 * Sends the age rank as its toString text, with the profile's card number and card type.
 */
fun HumanTraveler.toPassenger(): Passenger {
    return Passenger(profile.ageRank.toString(),
            BradeLiaRes(profile.bradeLia.cardNumber, profile.bradeLia.type),
            email,
            idPassenger)
}
