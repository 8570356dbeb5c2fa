/*
 * Converts repository basket models into core travel models, with toTravel as the entry point that
 * fans out to journeys, segments, passengers, folders, insurance, delivery modes and supplementary
 * services. Most string codes are parsed into enums with valueOf, and a blank or unknown value
 * falls back to a fixed default or to null instead of throwing. The bicycle flag from hasBicycle
 * is passed down through toJourney, toSegment and toPlacement to toSpaceComfort, where it can
 * override the space comfort type. Each function builds a new object from its receiver, and none
 * keeps state between calls.
 */
package aftersale.xsell.mapper

import com.velbemex.core.model.basket.travel.DeliveryModeAssociation as TravelDeliveryModeAssociation
import com.velbemex.core.model.basket.travel.Fare as TravelFare
import com.velbemex.core.model.basket.travel.Folder as TravelFolder
import com.velbemex.core.model.basket.travel.Insurance as TravelInsurance
import com.velbemex.core.model.basket.travel.InsuranceType
import com.velbemex.core.model.basket.travel.Journey as TravelJourney
import com.velbemex.core.model.basket.travel.Passenger as TravelPassenger
import com.velbemex.core.model.basket.travel.PassengerCard as TravelPassengerCard
import com.velbemex.core.model.basket.travel.PolicyInfo as TravelPolicyInfo
import com.velbemex.core.model.basket.travel.Segment as TravelSegment
import com.velbemex.core.model.basket.travel.SncfBeneficiaryInformation as TravelSncfBeneficiaryInformation
import com.velbemex.core.model.basket.travel.SupplementaryService as TravelSupplementaryService
import com.velbemex.core.model.basket.travel.Transport
import com.velbemex.core.model.basket.travel.Travel
import com.velbemex.core.model.common.AgeRank
import com.velbemex.core.model.common.Civility
import com.velbemex.core.model.common.CommercialInformation
import com.velbemex.core.model.common.Connection
import com.velbemex.core.model.common.DeliveryMode
import com.velbemex.core.model.common.FlexibilityLevel
import com.velbemex.core.model.common.InventoryType
import com.velbemex.core.model.common.PassengerType
import com.velbemex.core.model.common.Placement as TravelPlacement
import com.velbemex.core.model.common.ProposalFlag
import com.velbemex.core.model.common.SncfBeneficiaryType
import com.velbemex.core.model.common.SpaceComfort
import com.velbemex.core.model.common.SpaceComfortType
import com.velbemex.core.model.common.StationInfo
import com.velbemex.core.model.common.SupplementaryServiceType
import com.velbemex.core.model.common.TownInfo
import com.velbemex.core.model.common.TravelClass
import com.velbemex.repository.common.model.basket.CommercialInformation as RepositoryCommercialInformation
import com.velbemex.repository.common.model.basket.Connection as RepositoryConnection
import com.velbemex.repository.common.model.basket.DeliveryModeAssociation as RepositoryAssociation
import com.velbemex.repository.common.model.basket.Fare as RepositoryFare
import com.velbemex.repository.common.model.basket.Folder as RepositoryFolder
import com.velbemex.repository.common.model.basket.Insurance as RepositoryInsurance
import com.velbemex.repository.common.model.basket.Journey as RepositoryJourney
import com.velbemex.repository.common.model.basket.Passenger as RepositoryPassenger
import com.velbemex.repository.common.model.basket.PassengerCard as RepositoryPassengerCard
import com.velbemex.repository.common.model.basket.Placement as RepositoryPlacement
import com.velbemex.repository.common.model.basket.PolicyInfo as RepositoryPolicyInfo
import com.velbemex.repository.common.model.basket.Segment as RepositorySegment
import com.velbemex.repository.common.model.basket.SncfBeneficiaryInformation as RepositoryBeneficiary
import com.velbemex.repository.common.model.basket.Station as RepositoryStation
import com.velbemex.repository.common.model.basket.SupplementaryService as RepositorySupplementaryService
import com.velbemex.repository.common.model.basket.Transport as RepositoryTransport
import com.velbemex.repository.common.model.basket.Travel as RepositoryTravel
import java.util.Date

/**
 * True when at least one passenger has a non-null bicycle and false for an empty passenger list;
 * this flag later decides the space comfort of every placement in the travel.
 */
fun RepositoryTravel.hasBicycle() = passengers.any { it.bicycle != null }

/**
 * Each blank or unknown available mode becomes TKD, so the output list is always the same size as
 * the input; the chosen mode becomes null in the same cases, so nothing is preselected.
 */
fun RepositoryAssociation.toDeliveryModeAssociation() =
  TravelDeliveryModeAssociation(
    folderReferences = folderPnrs,
    legacyTravelId = legacyTravelId,
    availableDeliveryModes = availableDeliveryModes.map {
      if (it.isNullOrBlank()) {
        DeliveryMode.TKD
      } else {
        // Enum valueOf only matches exact constant names, so a value in a different case also
        // lands in the TKD fallback.
        try {
          DeliveryMode.valueOf(it)
        } catch (ignored: IllegalArgumentException) {
          DeliveryMode.TKD
        }
      }
    },
    chosenDeliveryMode = if (defaultDeliveryMode.isNullOrBlank()) {
      null
    } else {
      try {
        DeliveryMode.valueOf(defaultDeliveryMode)
      } catch (ignored: IllegalArgumentException) {
        null
      }
    },
  )

/**
 * A blank or unknown flexibility level falls back to NO_FLEXIBILITY; a null flags list stays null,
 * while null, blank or unknown entries are dropped, so three stored flags of which only one names
 * a ProposalFlag give a one-element list.
 */
fun RepositoryFare.toFare() =
  TravelFare(
    segmentIds = segmentIds,
    passengerIds = passengerIds,
    code = code,
    name = name,
    conditions = conditions,
    flexibilityLevel = if (flexibilityLevel.isNullOrBlank()) {
      FlexibilityLevel.NO_FLEXIBILITY
    } else {
      try {
        FlexibilityLevel.valueOf(flexibilityLevel)
      } catch (ignored: IllegalArgumentException) {
        FlexibilityLevel.NO_FLEXIBILITY
      }
    },
    flags = flags?.mapNotNull {
      if (it == null || it.isBlank()) {
        null
      } else {
        try {
          ProposalFlag.valueOf(it)
        } catch (e: IllegalArgumentException) {
          null
        }
      }
    },
  )

/**
 * The pnr becomes the reference, and the amount is reduced to its price, which is null when the
 * amount is absent.
 */
fun RepositoryFolder.toFolder() =
  TravelFolder(
    reference = pnr,
    supplierReference = supplierReference,
    amount = amount?.price,
    inventoryExpirationDate = inventoryExpirationDate,
    segmentIds = segmentIds,
  )

/**
 * A blank or unknown insurance type gives null; the amount is dereferenced without a null check,
 * and a null policyInfos list stays null rather than becoming empty.
 */
fun RepositoryInsurance.toInsurance() =
  TravelInsurance(
    id = id,
    name = name,
    type = if (type.isNullOrBlank()) {
      null
    } else {
      try {
        InsuranceType.valueOf(type)
      } catch (e: IllegalArgumentException) {
        null
      }
    },
    price = amount.price,
    policyInfos = policyInfos?.map { it.toPolicyInfo() },
    cgvURL = cgvUrl
  )

/**
 * The withBicycle flag is handed unchanged to every segment; null connections or fares stay null
 * rather than becoming empty lists.
 */
fun RepositoryJourney.toJourney(withBicycle: Boolean) =
  TravelJourney(
    id = id,
    departureDate = departureDate,
    departureStation = departureStation.toTownInfo(),
    destinationStation = arrivalStation.toTownInfo(),
    type = type,
    segments = segments.map { it.toSegment(withBicycle) },
    connections = connections?.map { it.toConnection() },
    fares = fares?.map { it.toFare() },
  )

/**
 * A missing or unknown type or civility falls back to a default; the age rank is computed from the
 * age, and the birthday is copied into a new Date from its epoch milliseconds, so the result does
 * not share the repository's Date instance.
 */
fun RepositoryPassenger.toPassenger() =
  TravelPassenger(
    id = id,
    code = code,
    type = if (type.isNullOrBlank()) {
      // Falls back to HUMAN when the type is blank or names no PassengerType.
      PassengerType.HUMAN
    } else {
      try {
        PassengerType.valueOf(type)
      } catch (ignored: IllegalArgumentException) {
        PassengerType.HUMAN
      }
    },
    civility = if (civility.isNullOrBlank()) {
      // Falls back to MR when the civility is blank or names no Civility.
      Civility.MR
    } else {
      try {
        Civility.valueOf(civility)
      } catch (ignored: IllegalArgumentException) {
        Civility.MR
      }
    },
    firstName = firstname,
    lastName = lastname,
    isIdentityAlterable = identityAlterable,
    isIdentityRequired = identityRequired,
    isContactInformationRequired = contactInformationRequired,
    email = emailAddress,
    phoneNumber = mobilePhone,
    ageRank = AgeRank.computeAgeRank(age),
    age = age,
    birthday = birthday?.let { Date(it.time) },
    loyaltyCard = loyaltyCard?.toPassengerCard(),
    bradeLia = bradeLia?.toPassengerCard(),
    alerts = alerts?.map { it.toCoreAlert() },
    sncfBeneficiaryInformation = sncfBeneficiaryInformation
      ?.toSncfBeneficiaryInformation(),
    bicycle = bicycle,
  )

/**
 * Copies type, number and label unchanged; it is used for both the loyalty card and bradeLia.
 */
fun RepositoryPassengerCard.toPassengerCard() =
  TravelPassengerCard(
    type = type,
    number = number,
    label = label,
  )

fun RepositoryPolicyInfo.toPolicyInfo() =
  TravelPolicyInfo(
    label = label,
    description = description,
  )

/**
 * The stored duration is passed as durationInMillis; a blank or unknown travel class falls back to
 * SECOND and an inventory to WDI, and each placement receives the withBicycle flag.
 */
fun RepositorySegment.toSegment(withBicycle: Boolean) =
  TravelSegment(
    id = id,
    departureStation = departureStation.toTownInfo(),
    destinationStation = arrivalStation.toTownInfo(),
    departureDate = departureDate,
    arrivalDate = arrivalDate,
    durationInMillis = duration,
    onboardServices = onboardServices,
    travelClass = if (travelClass.isNullOrBlank()) {
      TravelClass.SECOND
    } else {
      try {
        TravelClass.valueOf(travelClass)
      } catch (ignored: IllegalArgumentException) {
        TravelClass.SECOND
      }
    },
    inventory = if (inventory.isNullOrBlank()) {
      InventoryType.WDI
    } else {
      try {
        InventoryType.valueOf(inventory)
      } catch (ignored: IllegalArgumentException) {
        InventoryType.WDI
      }
    },
    transport = transport.toTransport(),
    placements = placements
      ?.map { it.toPlacement(withBicycle) },
  )

/**
 * The type is matched to SncfBeneficiaryType by constant name with no fallback, so a repository
 * type name with no matching constant makes valueOf throw IllegalArgumentException.
 */
fun RepositoryBeneficiary.toSncfBeneficiaryInformation() =
    TravelSncfBeneficiaryInformation(
        type = SncfBeneficiaryType.valueOf(type.name),
        maskedId = maskedId,
    )

/**
 * Missing passenger ids become an empty list; an unknown or blank code leaves code null.
 */
fun RepositorySupplementaryService.toSupplementaryService() =
  TravelSupplementaryService(
    segmentIds = segmentIds,
    passengerIds = passengerIds ?: emptyList(),
    code = if (code.isNullOrBlank()) {
      null
    } else {
      try {
        SupplementaryServiceType.valueOf(code)
      } catch (e: IllegalArgumentException) {
        null
      }
    },
    count = count,
    price = price.price,
    included = included,
    additionalInfo = additionalInfo,
    reserved = reserved,

  )

/**
 * Commercial information is converted only when present and is otherwise null.
 */
fun RepositoryTransport.toTransport() =
  Transport(
    number = number,
    label = label,
    category = category,
    type = type,
    commercialInformation = commercialInformation?.toCommercialInformation(),
    kind = kind,
  )

/**
 * The amount is required, and a missing advantage amount becomes 0.0; hasBicycle() is evaluated
 * for each journey, only the first converted insurance is kept (null for a null or empty list),
 * and orderIdForFinalisation becomes finalisationId.
 */
fun RepositoryTravel.toTravel() =
  Travel(
    id = id,
    amount = amount.price,
    advantageAmount = advantageAmount?.price ?: 0.0,
    isRoundTrip = roundTrip,
    journeys = journeys.map { it.toJourney(hasBicycle()) },
    passengers = passengers.map { it.toPassenger() },
    folders = folders.map { it.toFolder() },
    insurance = insurances
      ?.map { it.toInsurance() }
      ?.firstOrNull(),
    route = route,
    bookingSource = bookingSource,
    finalisationId = orderIdForFinalisation,
    deliveryModeAssociations = deliveryModeAssociations
      .map { it.toDeliveryModeAssociation() },
    supplementaryServices = supplementaryServices?.map { it.toSupplementaryService() },
    isMultiInventory = multiInventory,
  )

/**
 * Copies the line, colours and brand fields one to one.
 */
fun RepositoryCommercialInformation.toCommercialInformation() =
  CommercialInformation(
    line = line,
    fontColor = fontColor,
    backgroundColor = backgroundColor,
    brandLabel = brandLabel,
    brandGroup = brandGroup,
  )

/**
 * The second and third positional arguments are passed as null; both durations go through
 * toLong(), and a missing disrupted duration stays null.
 */
fun RepositoryConnection.toConnection() =
  Connection(
    id,
    null,
    null,
    isSameStation = sameStation,
    duration = duration.toLong(),
    durationImpactedByDisruption = durationImpactedByDisruption?.toLong(),
  )

/**
 * The names are remapped (seatNumber to placeNumber, seatPosition to seatPlacement,
 * seatArrangement to roomName), the eighth positional argument is null, and the space comfort
 * comes from toSpaceComfort with the travel's bicycle flag.
 */
fun RepositoryPlacement.toPlacement(withBicycle: Boolean) =
  TravelPlacement(
    passengerId = passengerId,
    coachNumber = coachNumber,
    placeNumber = seatNumber,
    deckLevel = deckLevel,
    deckLevelCode = deckLevelCode,
    seatPlacement = seatPosition,
    seatPlacementCode = seatPositionCode,
    null,
    roomName = seatArrangement,
    spaceComfort = toSpaceComfort(withBicycle),
    berthLevel = berthPosition,
    berthLevelCode = berthPositionCode,
    coachType = coachType,
    coachTypeCode = coachTypeCode,
    isFacingForward = facingForward,
    isOverbooking = overbooked,
  )

/**
 * The city code becomes townCode, and each TownInfo gets its own default-constructed StationInfo.
 */
fun RepositoryStation.toTownInfo() =
  TownInfo(
    stationName = name,
    stationCode = code,
    townCode = cityCode,
    info = StationInfo(),
  )

// With a bicycle on the travel, the space is shown as bicycle space unless it is reserved for women only.
fun RepositoryPlacement.toSpaceComfort(withBicycle: Boolean): SpaceComfort {
  // The stored code is parsed here only to test for WOMAN_ONLY; a blank or unknown code gives
  // null, which counts as not WOMAN_ONLY.
  val spaceComfortCode = spaceComfort?.code
  val code: SpaceComfortType? = if (spaceComfortCode.isNullOrBlank()) {
    null
  } else {
    try {
      SpaceComfortType.valueOf(spaceComfortCode)
    } catch (e: IllegalArgumentException) {
      null
    }
  }

  // With withBicycle true, a WOMAN_ONLY code stays WOMAN_ONLY, while a blank or any other code
  // becomes BICYCLE; with withBicycle false, the type is the parsed code or null.
  val type: SpaceComfortType? = if (withBicycle && code != SpaceComfortType.WOMAN_ONLY) {
    SpaceComfortType.BICYCLE
  } else {
    // Re-parses the same stored code with the same fallback, so in this branch the type always
    // equals code.
    val currentCode = spaceComfort?.code
    if (currentCode.isNullOrBlank()) {
      null
    } else {
      try {
        SpaceComfortType.valueOf(currentCode)
      } catch (e: IllegalArgumentException) {
        null
      }
    }
  }

  // Only the type is set, and the first positional argument is passed as null.
  return SpaceComfort(
    null,
    type = type
  )
}
