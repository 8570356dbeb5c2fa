/*
 * Converts aftersale booking models into the metrics model types, with one extension function per
 * source type. toMetricsFolder drives the conversion. Its journeys go through toMetricsJourney and
 * toMetricsSegment, which call toMetricsTransport, toMetricsTownInfo, toMetricsTravelClass and
 * toMetricsFare. Passengers, cross-sell products, insurance, travels and cards are each mapped by
 * their own function. Most enum mappings are one-to-one, but classification can yield null,
 * unknown card types fall back to NO_CARD, and EADN merges into EAD. The functions share no state;
 * only toMetricsJourney reads the clock.
 */
package app.cardtype

import app.aftersale.rules.TransportCodeRules
import app.booking.model.Fare2
import app.booking.model.Folder2
import app.booking.model.Insurance2
import app.booking.model.Journey2
import app.booking.model.AgeRank2
import app.booking.model.PassengerType3
import app.booking.model.Segment2
import app.booking.model.TicketType
import app.booking.model.TownInfo2
import app.booking.model.Transport2
import app.booking.model.TransportType
import app.booking.model.Travel2
import app.booking.model.TravelClass2
import app.booking.model.TravelScope
import app.booking.model.Traveler2
import app.booking.model.XsellProduct2
import app.sharing.CardType
import com.velbemex.core.model.aftersale.AftersaleFare
import com.velbemex.core.model.aftersale.AftersaleFolder
import com.velbemex.core.model.aftersale.AftersaleInsurance
import com.velbemex.core.model.aftersale.AftersaleSegment
import com.velbemex.core.model.aftersale.AftersaleTravel
import com.velbemex.core.model.aftersale.Passenger
import com.velbemex.core.model.aftersale.inwardTravel
import com.velbemex.core.model.aftersale.outwardTravel
import com.velbemex.core.model.aftersale.referenceTravel
import com.velbemex.core.model.aftersale.xsell.XsellProduct
import com.velbemex.core.model.common.AgeRank
import com.velbemex.core.model.common.ClassificationType
import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.core.model.common.DeliveryMode
import com.velbemex.core.model.common.PassengerType
import com.velbemex.core.model.common.TownInfo
import com.velbemex.core.model.common.TravelClass
import java.util.Date

/**
 * The when has no else branch, so it must cover every AgeRank value; adding a constant stops
 * compilation until it is mapped here.
 */
fun AgeRank.toMetricsAgeRank(): AgeRank2 {
  return when(this) {
    AgeRank.ADULT -> AgeRank2.ADULT
    AgeRank.SENIOR -> AgeRank2.SENIOR
    AgeRank.YOUNG -> AgeRank2.YOUNG
    AgeRank.CHILD -> AgeRank2.CHILD
    AgeRank.CHILD_UNDER_FOUR -> AgeRank2.CHILD_UNDER_FOUR
    AgeRank.CHILD_BUSBUD_AGE -> AgeRank2.CHILD_BUSBUD_AGE
    AgeRank.KID_BUSBUD_AGE -> AgeRank2.KID_BUSBUD_AGE
    AgeRank.YOUNG_BUSBUD_AGE -> AgeRank2.YOUNG_BUSBUD_AGE
    AgeRank.ADULT_BUSBUD_AGE -> AgeRank2.ADULT_BUSBUD_AGE
    AgeRank.CHILD_OUIBUS_AGE -> AgeRank2.CHILD_OUIBUS_AGE
    AgeRank.KID_OUIBUS_AGE -> AgeRank2.KID_OUIBUS_AGE
    AgeRank.YOUNG_OUIBUS_AGE -> AgeRank2.YOUNG_OUIBUS_AGE
    AgeRank.ADULT_OUIBUS_AGE -> AgeRank2.ADULT_OUIBUS_AGE
  }
}

/**
 * Only four classifications map; any other value returns null, which toMetricsTravel stores as a
 * null classification.
 */
fun ClassificationType.toMetricsClassification(): TravelScope? {
  return when(this) {
    ClassificationType.BUS -> TravelScope.BUS
    ClassificationType.DOMESTIC -> TravelScope.DOMESTIC
    ClassificationType.FOREIGN -> TravelScope.FOREIGN
    ClassificationType.INTERNATIONAL -> TravelScope.INTERNATIONAL
    else -> null
  }
}

/**
 * Any card type outside the ten listed becomes NO_CARD rather than null, and LIBERTE_PASS_FE is
 * reported as LIBERTE_PASS.
 */
fun BradeLiaType.toMetricsBradeLiaType(): CardType {
  return when(this) {
    BradeLiaType.JEUNE -> CardType.JEUNE
    BradeLiaType.WEEK_END -> CardType.WEEK_END
    BradeLiaType.SENIOR_PLUS -> CardType.SENIOR_PLUS
    BradeLiaType.ENFANT_PLUS -> CardType.ENFANT_PLUS
    BradeLiaType.HAPPY_CARD -> CardType.HAPPY_CARD
    BradeLiaType.SENIOR_PASS -> CardType.SENIOR_PASS
    BradeLiaType.FAMILY_PASS -> CardType.FAMILY_PASS
    BradeLiaType.WEEKEND_PASS -> CardType.WEEKEND_PASS
    BradeLiaType.YOUNG_PASS -> CardType.YOUNG_PASS
    BradeLiaType.LIBERTE_PASS_FE -> CardType.LIBERTE_PASS
    else -> CardType.NO_CARD
  }
}

/**
 * Both EAD and EADN report as TicketType.EAD, so the metrics cannot tell them apart; the when is
 * exhaustive with no else.
 */
fun DeliveryMode.toMetricsDeliveryMode(): TicketType {
  return when(this) {
    DeliveryMode.BLS -> TicketType.BLS
    DeliveryMode.IAD -> TicketType.IAD
    DeliveryMode.EAD -> TicketType.EAD
    DeliveryMode.EADN -> TicketType.EAD
    DeliveryMode.ELT -> TicketType.ELT
    DeliveryMode.PAH -> TicketType.PAH
    DeliveryMode.REC -> TicketType.REC
    DeliveryMode.TKD -> TicketType.TKD
    DeliveryMode.TKD_FLIXBUS -> TicketType.TKD_FLIXBUS
    DeliveryMode.TKD_BLABLABUS -> TicketType.TKD_BLABLABUS
    DeliveryMode.TKL -> TicketType.TKL
    DeliveryMode.TOD -> TicketType.TOD
    DeliveryMode.TODI -> TicketType.TODI
    DeliveryMode.EADI -> TicketType.EADI
    DeliveryMode.EADU -> TicketType.EADU
    DeliveryMode.OPTION -> TicketType.OPTION
    DeliveryMode.DIGITAL -> TicketType.DIGITAL
    DeliveryMode.TKOUIBUS -> TicketType.TKOUIBUS
    DeliveryMode.TKD_EUROSTAR -> TicketType.TKD_EUROSTAR
    DeliveryMode.OUIGO -> TicketType.OUIGO
    DeliveryMode.DEMATERIALIZED -> TicketType.DEMATERIALIZED
    DeliveryMode.PHYSICAL_TICKET -> TicketType.PHYSICAL_TICKET
  }
}

/**
 * Only the fare name is carried over.
 */
fun AftersaleFare.toMetricsFare(): Fare2 {
  return Fare2(name)
}

/**
 * Origin and destination come from the reference travel, but journeys and operators come from the
 * outward and inward travels. A folder with no reference segments therefore gets null towns even
 * if it has an outward journey.
 */
fun AftersaleFolder.toMetricsFolder(trainTravel: Boolean): Folder2 {
  val referenceSegments = referenceTravel?.segments
  val firstReferenceSegment = referenceSegments?.firstOrNull()
  val lastReferenceSegment = referenceSegments?.lastOrNull()
  val outward = outwardTravel?.toMetricsJourney()
  val inward = inwardTravel?.toMetricsJourney()
  val originTown = firstReferenceSegment?.departureStation?.toMetricsTownInfo()
  val targetTown = lastReferenceSegment?.destinationStation?.toMetricsTownInfo()
  // Segments with a null transport or a null type are skipped, and distinct keeps first-seen
  // order: types outward [A, B] and inward [B, null] give [A, B].
  val transports = (outwardTravel?.segments.orEmpty() + inwardTravel?.segments.orEmpty())
      .mapNotNull { it.transport }
      .mapNotNull { it.type }
      .distinct()
  val travelers = passengers?.map { it.toMetricsPassenger() }.orEmpty()
  val products = xsellProducts?.map { it.toMetricsXsellProduct() }.orEmpty()
  // Holds zero or one entry: a null deliveryMode gives an empty list.
  val ticketType = listOfNotNull(deliveryMode?.toMetricsDeliveryMode())
  val insurance = insurance?.toMetricsInsurance()
  val travels = travels.orEmpty().map { it.toMetricsTravel() }
  // Unlike the other lists, this stays null when commercialCards is null instead of becoming
  // empty.
  val bradeLiaType = commercialCards?.map { it.type.toMetricsBradeLiaType() }

  // A missing folder price is reported as 0.0. trainTravel is passed through unchanged.
  return Folder2(
      origin = originTown,
      destination = targetTown,
      outward = outward,
      inward = inward,
      price = price ?: 0.0,
      trainTravel = trainTravel,
      operators = transports,
      passengers = travelers,
      xsellProducts = products,
      deliveryModes = ticketType,
      insurance = insurance,
      travels = travels,
      bradeLiaTypes = bradeLiaType
  )
}

/**
 * A missing name becomes an empty string and a missing price 0.0; the second argument is always
 * null.
 */
fun AftersaleInsurance.toMetricsInsurance(): Insurance2 {
  return Insurance2(name.orEmpty(), null, price = price ?: 0.0)
}

fun AftersaleTravel.toMetricsJourney(): Journey2 {
  // An empty or null segment list falls through to the current time and null stations.
  val firstSegment = segments?.firstOrNull()
  // The fallback is the moment of the call, so converting the same segment-less travel twice can
  // give different dates.
  val date = firstSegment?.departureDate ?: Date()
  val departureStation = firstSegment?.departureStation?.toMetricsTownInfo()
  // The arrival is taken from the last segment, so with a single segment both stations come from
  // that one segment.
  val destinationStation = segments?.lastOrNull()?.destinationStation?.toMetricsTownInfo()
  // From here on, this local shadows the receiver's segments property.
  val segments = segments?.map { it.toMetricsSegment() }.orEmpty()
  return Journey2(
      departureDate = date,
      departureStation = departureStation,
      arrivalStation = destinationStation,
      segments = segments,
      insurances = null)
}

/**
 * Alerts are always empty; ageRank and bradeLia stay null when absent, and an unlisted card type
 * becomes NO_CARD.
 */
fun Passenger.toMetricsPassenger(): Traveler2 {
  return Traveler2(
      passengerType = type.toMetricsPassengerType(),
      ageRank = ageRank?.toMetricsAgeRank(),
      bradeLia = bradeLia?.toMetricsBradeLiaType(),
      alerts = emptyList())
}

fun PassengerType.toMetricsPassengerType(): PassengerType3 {
  return when(this) {
    PassengerType.HUMAN -> PassengerType3.HUMAN
    PassengerType.BIG_PET -> PassengerType3.BIG_PET
    PassengerType.SMALL_PET -> PassengerType3.SMALL_PET
  }
}

/**
 * A transport is built even when the segment has none; it then falls to whatever type
 * toMetricsTransport's checks give for null, with null detail fields.
 */
fun AftersaleSegment.toMetricsSegment(): Segment2 {
  return Segment2(
      transport = toMetricsTransport(),
      departureStation = departureStation?.toMetricsTownInfo(),
      destinationStation = destinationStation?.toMetricsTownInfo(),
      travelClass = travelClass?.toMetricsTravelClass(),
      fares = fares?.map { it.toMetricsFare() }.orEmpty())
}

fun TownInfo.toMetricsTownInfo(): TownInfo2 {
  // Only a null station code is replaced, by an empty string; the other three fields pass through
  // as they are.
  return TownInfo2(stationName, stationCode.orEmpty(), townName, townCode)
}

fun AftersaleSegment.toMetricsTransport(): Transport2 {
  return Transport2(
      type = when {
        // The bus check runs before the car check, so a code accepted by both counts as BUS.
        // Anything neither check accepts counts as TRAIN.
        TransportCodeRules.isBusType(transport?.type) -> TransportType.BUS
        TransportCodeRules.isCarCode(transport?.type) -> TransportType.CAR
        else -> TransportType.TRAIN
      },
      category = transport?.category,
      equipment = transport?.equipment,
      kind = transport?.type,
      number = transport?.number)
}

/**
 * Only the classification is carried over, and it is null when the source has none or it is
 * unmapped.
 */
fun AftersaleTravel.toMetricsTravel(): Travel2 {
  return Travel2(classification = classification?.toMetricsClassification())
}

/**
 * Exhaustive when with no else; a new TravelClass value must be mapped here before this compiles.
 */
fun TravelClass.toMetricsTravelClass(): TravelClass2 {
  return when(this) {
    TravelClass.FIRST -> TravelClass2.FIRST
    TravelClass.SECOND -> TravelClass2.SECOND
    TravelClass.UNIQUE -> TravelClass2.UNIQUE
  }
}

fun XsellProduct.toMetricsXsellProduct(): XsellProduct2 {
  // A null tracking gives a null trackingPath.
  return XsellProduct2(trackingPath = tracking?.path)
}
