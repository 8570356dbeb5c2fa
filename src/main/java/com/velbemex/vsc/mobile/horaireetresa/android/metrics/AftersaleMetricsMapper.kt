/*
 * Converts the aftersale core model (folders, travels, segments, passengers, fares, insurance,
 * cross-sell products and several enums) into the booking metrics model types.
 * AftersaleFolder.toMetrics is the entry point: it asks AftersaleHelper for the first and last
 * segments and the outward and inward travels, then hands each nested object to the smaller
 * mappers below. Missing values mostly become defaults, such as empty lists, 0.0 prices or empty
 * codes, instead of failing. Traveler.toMetrics builds the same Traveler2 from the legacy traveler
 * bean. The functions keep no state of their own and need no call order.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics

import com.velbemex.core.model.aftersale.AftersaleFare
import com.velbemex.core.model.aftersale.AftersaleFolder
import com.velbemex.core.model.aftersale.AftersaleInsurance
import com.velbemex.core.model.aftersale.AftersaleSegment
import com.velbemex.core.model.aftersale.AftersaleTravel
import com.velbemex.core.model.aftersale.Passenger
import com.velbemex.core.model.aftersale.xsell.XsellProduct
import com.velbemex.core.model.common.AdvantageType
import com.velbemex.core.model.common.ClassificationType
import com.velbemex.core.model.common.CreditCardType
import com.velbemex.core.model.common.TownInfo
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.AftersaleHelper
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.enummap.ageRankToMetrics
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.enummap.bradeLiaTypeToMetrics
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.enummap.legacyPassengerTypeToMetrics
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.enummap.passengerTypeToMetrics
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.enummap.travelClassToMetrics
import app.booking.confirmation.data.AdvantageType2
import app.booking.confirmation.data.CardType
import app.booking.model.Fare2
import app.booking.model.Folder2
import app.booking.model.Insurance2
import app.booking.model.Journey2
import app.booking.model.Segment2
import app.booking.model.TownInfo2
import app.booking.model.Transport2
import app.booking.model.TransportType
import app.booking.model.Travel2
import app.booking.model.TravelScope
import app.booking.model.Traveler2
import app.booking.model.XsellProduct2
import app.aftersale.rules.AftersaleRules
import app.aftersale.rules.TransportCodeRules
import java.util.Date

/**
 * The when has no else branch, so adding an AdvantageType constant breaks compilation until it is
 * mapped here.
 */
fun AdvantageType.toMetrics(): AdvantageType2 = when (this) {
    AdvantageType.BV -> AdvantageType2.BV
    AdvantageType.VOUCHER -> AdvantageType2.VOUCHER
    AdvantageType.OTHER -> AdvantageType2.OTHER
}

/**
 * Exhaustive like the advantage mapping, so every card type needs an explicit counterpart.
 */
fun CreditCardType.toMetrics(): CardType = when (this) {
    CreditCardType.AMEX -> CardType.AMEX
    CreditCardType.CB -> CardType.CB
    CreditCardType.MASTERCARD -> CardType.MASTERCARD
    CreditCardType.VISA -> CardType.VISA
    CreditCardType.MAESTRO -> CardType.MAESTRO
}

/**
 * Unlike the extension mappers, this takes a nullable type and returns null for null or for any
 * classification not listed, rather than failing.
 */
fun mapClassificationType(type: ClassificationType?): TravelScope? = when (type) {
    ClassificationType.BUS -> TravelScope.BUS
    ClassificationType.DOMESTIC -> TravelScope.DOMESTIC
    ClassificationType.FOREIGN -> TravelScope.FOREIGN
    ClassificationType.INTERNATIONAL -> TravelScope.INTERNATIONAL
    else -> null
}

/**
 * Only the fare name is carried over.
 */
fun AftersaleFare.toMetrics(): Fare2 = Fare2(
    name
)

/**
 * Absent prices become 0.0 and absent passenger or xsell lists become empty, while travels and
 * bradeLiaTypes stay null. deliveryModes holds the folder's delivery mode, or nothing when none
 * is set.
 */
fun AftersaleFolder.toMetrics(): Folder2 {
    // Origin and destination span the whole folder: the first segment's departure station and the
    // last segment's destination station, whichever travel they belong to.
    val firstSegment = AftersaleHelper.getFirstSegment(this)
    val lastSegment = AftersaleHelper.getLastSegment(this)
    val outwardTravel = AftersaleHelper.getOutwardTravel(this)
    val inwardTravel = AftersaleHelper.getInwardTravel(this)
    // Operators lists outward segment transport types followed by inward ones, skipping segments
    // without a transport or type and keeping duplicates; for example, two outward segments and
    // one inward segment give three entries. trainTravel is true unless
    // AftersaleRules.isOuibusProduct reports this folder.
    return Folder2(
        origin = firstSegment?.departureStation?.toMetricsTownInfo(),
        destination = lastSegment?.destinationStation?.toMetricsTownInfo(),
        outward = outwardTravel?.toMetricsJourney(),
        inward = inwardTravel?.toMetricsJourney(),
        price = this.price ?: 0.0,
        trainTravel = !AftersaleRules.isOuibusProduct(this),
        operators = ((outwardTravel?.segments?.mapNotNull { segment -> segment.transport?.type }
                ?: emptyList())
                + (inwardTravel?.segments?.mapNotNull { segment -> segment.transport?.type }
            ?: emptyList())).toList(),
        passengers = this.passengers?.map { it.toMetrics() } ?: emptyList(),
        xsellProducts = this.xsellProducts?.map { it.toMetrics() } ?: emptyList(),
        deliveryModes = listOfNotNull(this.deliveryMode?.let { deliveryModeMetrics(it) }),
        insurance = insurance?.toMetrics(),
        travels = travels?.map { it.toMetrics() },
        bradeLiaTypes = commercialCards?.map {it.type.bradeLiaTypeToMetrics()}
    )
}

/**
 * Stations come from the first and last segment of this travel, and insurances are always left
 * null.
 */
fun AftersaleTravel.toMetricsJourney(): Journey2 = Journey2(
    // Falls back to the current date when the travel has no dated first segment
    departureDate = (segments?.firstOrNull()?.departureDate ?: Date()),
    departureStation = segments?.firstOrNull()?.departureStation?.toMetricsTownInfo(),
    arrivalStation = segments?.lastOrNull()?.destinationStation?.toMetricsTownInfo(),
    segments = segments?.map { it.toMetrics() } ?: emptyList(),
    insurances = null
)

/**
 * Missing codes become empty strings, while names pass through unchanged.
 */
fun TownInfo.toMetricsTownInfo(): TownInfo2 = TownInfo2(
    stationName = this.stationName,
    stationCode = stationCode ?: "",
    townName = this.townName,
    townCode = townCode ?: ""
)

fun AftersaleSegment.toTransportMetrics(): Transport2 = Transport2(
    type = when {
        // The bus check runs before the car check, so a code matching both is reported as BUS; a
        // null transport or any other code ends up as TRAIN.
        TransportCodeRules.isBusType(transport?.type) -> TransportType.BUS
        TransportCodeRules.isCarCode(transport?.type) -> TransportType.CAR
        else -> TransportType.TRAIN
    },
    category = transport?.category,
    kind = transport?.kind
)

/**
 * Transport is always filled, even when the segment has no transport (it then reads TRAIN with
 * null category and kind), and missing fares give an empty list.
 */
fun AftersaleSegment.toMetrics(): Segment2 = Segment2(
    transport = toTransportMetrics(),
    departureStation = departureStation?.toMetricsTownInfo(),
    destinationStation = destinationStation?.toMetricsTownInfo(),
    travelClass = travelClass?.travelClassToMetrics(),
    fares = fares?.map { it.toMetrics() } ?: emptyList()
)

/**
 * Only the classification is kept, so a null or unlisted classification gives a Travel2 holding
 * null.
 */
fun AftersaleTravel.toMetrics(): Travel2 = Travel2(
    mapClassificationType(classification)
)

/**
 * Alerts are always empty; type is mapped without a null check, unlike ageRank and bradeLia.
 */
fun Passenger.toMetrics(): Traveler2 = Traveler2(
    passengerType = this.type.passengerTypeToMetrics(),
    ageRank = this.ageRank?.ageRankToMetrics(),
    bradeLia = this.bradeLia?.bradeLiaTypeToMetrics(),
    alerts = emptyList()
)

/**
 * bradeLia is null when the profile has no bradeLia or its type is missing.
 */
fun Traveler.toMetrics(): Traveler2 = Traveler2(
    passengerType = this.profile.passengerType.legacyPassengerTypeToMetrics(),
    ageRank = this.profile.ageRank?.ageRankToMetrics(),
    bradeLia = this.profile.bradeLia?.type?.bradeLiaTypeToMetrics(),
    alerts = emptyList()
)

/**
 * Only the tracking path is kept, null when there is no tracking.
 */
fun XsellProduct.toMetrics(): XsellProduct2 = XsellProduct2(
    trackingPath = tracking?.path
)

/**
 * Arguments are positional: the name defaults to an empty string, the second value is always null,
 * and the price defaults to 0.0.
 */
fun AftersaleInsurance.toMetrics(): Insurance2 = Insurance2(
    name ?: "",
    null,
    price ?: 0.0
)
