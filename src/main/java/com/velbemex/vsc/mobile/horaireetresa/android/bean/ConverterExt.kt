/*
 * Converts travellers, search wishes, stations, profiles, payment cards, prices and journey data
 * between the core model classes and the app's older bean classes. The functions come in pairs of
 * extension functions: toModel goes from the old beans to the core model, and toLegacyModel goes
 * back. The two sealed dispatchers and the list helpers pick the per-type function for each
 * traveller. Each traveller converter then calls the profile, civility, address and account
 * converters for its nested parts. No field here holds state, though the Companion conversion to
 * the old model also reads LocaleHelper. The JvmName annotation exposes these top-level functions
 * to Java as static methods of ConverterExt.
 */
@file:JvmName("ConverterExt")

package com.velbemex.vsc.mobile.horaireetresa.android.bean

import com.velbemex.core.model.Localization
import com.velbemex.core.model.basket.CreditCard
import com.velbemex.core.model.common.BradeLia
import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.core.model.common.FidelityProgram
import com.velbemex.core.model.common.IHumanTraveler
import com.velbemex.core.model.common.LocaleCurrencyPrice
import com.velbemex.core.model.common.PassengerType
import com.velbemex.core.model.common.SealedTraveler
import com.velbemex.core.model.proposal.Journey
import com.velbemex.core.model.proposal.JourneyInfo
import com.velbemex.core.model.proposal.Segment
import com.velbemex.core.model.proposal.SegmentInfo
import com.velbemex.core.model.proposal.Transport
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCardFeatures
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.FolderDescriptor
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileJourney
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileSegment
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.UserBradeLia
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoEligibilityInfo
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.toLegacyModel
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.toModel
import com.velbemex.vsc.mobile.horaireetresa.android.utils.LocaleHelper
import com.velbemex.vsc.mobile.horaireetresa.android.utils.PhoneFormatter

/**
 * Picks the type-specific converter by smart cast, so each branch's toLegacyModel() call resolves
 * to the function for that exact core type. A when takes the first matching branch, so a type that
 * extends another listed type must stay above it. A traveller matching no branch becomes an empty
 * legacy AnonymousHumanTraveler, not an error.
 */
val SealedTraveler.toLegacyModel: Traveler
    get() = when (this) {
        is com.velbemex.core.model.common.User -> toLegacyModel()
        is com.velbemex.core.model.common.Companion -> toLegacyModel()
        is com.velbemex.core.model.common.AnonymousHumanTraveler -> toLegacyModel()
        is com.velbemex.core.model.common.HumanTraveler -> toLegacyModel()
        is com.velbemex.core.model.common.Pet -> toLegacyModel()
        is com.velbemex.core.model.common.AnonymousPetTraveler -> toLegacyModel()
        is com.velbemex.core.model.common.PetTraveler -> toLegacyModel()
        else -> AnonymousHumanTraveler()
    }

/**
 * Mirror of the dispatcher above for old beans, with the same first-match ordering rule. The
 * fallback is a core AnonymousHumanTraveler whose profile has passenger type HUMAN, a NO_CARD card
 * and NO_PROGRAM. All its other constructor arguments are null or false.
 */
val SealedLegacyTraveler.toModel: com.velbemex.core.model.common.Traveler
    get() = when (this) {
        is User -> toModel()
        is Companion -> toModel()
        is AnonymousHumanTraveler -> toModel()
        is HumanTraveler -> toModel()
        is Pet -> toModel()
        is AnonymousPetTraveler -> toModel()
        is PetTraveler -> toModel()
        else -> com.velbemex.core.model.common.AnonymousHumanTraveler(
            com.velbemex.core.model.common.Profile(
                null,
                PassengerType.HUMAN,
                BradeLia(BradeLiaType.NO_CARD),
                null,
                FidelityProgram.NO_PROGRAM,
                null,
                null,
                null,
                false,
                null
            )
        )
    }

/**
 * Only the values set on the builder reach the old bean. Each passenger goes through the
 * SealedTraveler property, so the sealed dispatch also picks the converter for every traveller in
 * the search.
 */
fun com.velbemex.core.model.common.UserWishes.toLegacyModel(): UserWishes = UserWishes.Builder()
    .setOrigin(origin.toLegacyModel())
    .setDestination(destination.toLegacyModel())
    .setOutwardDate(outwardDate)
    .setInwardDate(inwardDate)
    .setRoundTrip(isRoundTrip)
    .setTravelers(passengers.map { it.toLegacyModel })
    .setBusinessCode(businessCode)
    .setRecliningSeats(isRecliningSeats)
    .setUseAccount(isUseAccount)
    .setPushOuigoWished(isPushOuigoWished)
    .setPushBusWished(isPushBusWished)
    .setOutwardTrainNumber(outwardTrainNumber)
    .setInwardTrainNumber(inwardTrainNumber)
    .setAutoSearch(isAutoSearch)
    .setRecentSearchId(recentSearchId)
    .build()

/**
 * Passengers pass through travelersToModel, so a null list gives an empty list and null entries
 * are dropped. Stations are converted by Station.toModel below.
 */
fun UserWishes.toModel(): com.velbemex.core.model.common.UserWishes = com.velbemex.core.model.common.UserWishes(
    origin = origin.toModel(),
    destination = destination.toModel(),
    outwardDate = outwardDate,
    inwardDate = inwardDate,
    isRoundTrip = roundTrip,
    passengers = travelersToModel(passengers),
    businessCode = businessCode,
    isRecliningSeats = recliningSeats,
    isUseAccount = useAccount,
    isPushOuigoWished = pushOuigoWished,
    isPushBusWished = pushBusWished,
    outwardTrainNumber = outwardTrainNumber,
    inwardTrainNumber = inwardTrainNumber,
    isAutoSearch = autoSearch,
    recentSearchId = recentSearchId,
    isFromCalendar = fromCalendar
)

/**
 * Turns a core Companion into a core Pet, with the first name as the pet's name; a null first name
 * gives an empty name. The caller must ensure publicCompanionID is set, because the non-null
 * assertion throws NullPointerException when it is null.
 */
fun com.velbemex.core.model.common.Companion.toPetModel(): com.velbemex.core.model.common.Pet =
    com.velbemex.core.model.common.Pet(
        name = firstName ?: "",
        profile = profile,
        id = id,
        publicCompanionID = publicCompanionID!!
    )

/**
 * A null list gives an empty list, not null. Entries are converted one by one in their original
 * order.
 */
fun companionsToLegacyModel(companions: List<com.velbemex.core.model.common.Companion>?): List<Companion> =
    companions?.map { it.toLegacyModel() } ?: emptyList()

/**
 * Null list gives an empty list and null entries are dropped, so the result can be shorter than
 * the input. Each remaining entry is cast to SealedTraveler, which throws ClassCastException for a
 * Traveler outside that hierarchy. For example, [a, null, b] gives two legacy travellers.
 */
fun travelersToLegacyModel(travelers: List<com.velbemex.core.model.common.Traveler?>?): List<Traveler> =
    travelers?.mapNotNull { traveler -> traveler?.let { (it as SealedTraveler).toLegacyModel } } ?: emptyList()

/**
 * Same contract as travelersToLegacyModel in the other direction. Each non-null entry must be a
 * SealedLegacyTraveler or the cast throws.
 */
fun travelersToModel(travelers: List<Traveler?>?): List<com.velbemex.core.model.common.Traveler> =
    travelers?.mapNotNull { traveler -> traveler?.let { (it as SealedLegacyTraveler).toModel } } ?: emptyList()

/**
 * Missing coordinates become 0.0 in the old bean, so a null latitude reads back as 0.0, not as
 * absent.
 */
fun com.velbemex.core.model.common.Station.toLegacyModel(): Station =
    Station().apply {
        // Inside apply, the bare receiver is the new legacy Station, so every source value is read
        // through this@toLegacyModel. This keeps a name that exists on both classes from reading
        // the half-built target.
        codeRR = this@toLegacyModel.code
        codeOuibus = this@toLegacyModel.ouibusCode
        codeTess = this@toLegacyModel.tessCode
        label = this@toLegacyModel.name
        stationType = this@toLegacyModel.type
        latitude = this@toLegacyModel.latitude ?: 0.0
        longitude = this@toLegacyModel.longitude ?: 0.0
    }

/**
 * Straight field copy; the station codes and label map back by name. A coordinate that was
 * defaulted to 0.0 on the way in comes back as 0.0.
 */
fun Station.toModel() = com.velbemex.core.model.common.Station(
    code = codeRR,
    ouibusCode = codeOuibus,
    tessCode = codeTess,
    name = label,
    type = stationType,
    latitude = latitude,
    longitude = longitude
)

/**
 * The promo code is always null here, whatever the old bean holds. Only the profile is converted
 * through its own function; the other fields are copied.
 */
fun PetTraveler.toModel() = com.velbemex.core.model.common.PetTraveler(
    name = name,
    profile = profile.toModel(),
    isIdentityAlterable = identityAlterable,
    isIdentityRequired = identityRequired,
    isContactInformationRequired = contactInformationRequired,
    idPassenger = idPassenger,
    newPassengerId = newPassengerId,
    promoCode = null
)

/**
 * Nullable identity and contact flags default to false, since the old bean keeps them as plain
 * values. No promo code is carried over.
 */
fun com.velbemex.core.model.common.PetTraveler.toLegacyModel(): PetTraveler = PetTraveler().apply {
    profile = this@toLegacyModel.profile.toLegacyModel()
    identityAlterable = this@toLegacyModel.isIdentityAlterable ?: false
    identityRequired = this@toLegacyModel.isIdentityRequired ?: false
    contactInformationRequired = this@toLegacyModel.isContactInformationRequired ?: false
    idPassenger = this@toLegacyModel.idPassenger
    newPassengerId = this@toLegacyModel.newPassengerId
    name = this@toLegacyModel.name
}

/**
 * Only the profile is carried; an anonymous pet has nothing else to convert.
 */
fun AnonymousPetTraveler.toModel() = com.velbemex.core.model.common.AnonymousPetTraveler(profile.toModel())

/**
 * Copies only the converted profile onto a new empty bean.
 */
fun com.velbemex.core.model.common.AnonymousPetTraveler.toLegacyModel(): AnonymousPetTraveler = AnonymousPetTraveler().apply {
    profile = this@toLegacyModel.profile.toLegacyModel()
}

/**
 * Same mapping as the PetTraveler conversion, plus the companion id and the public companion id.
 * Null flags become false.
 */
fun com.velbemex.core.model.common.Pet.toLegacyModel(): Pet = Pet().apply {
    profile = this@toLegacyModel.profile.toLegacyModel()
    identityAlterable = this@toLegacyModel.isIdentityAlterable ?: false
    identityRequired = this@toLegacyModel.isIdentityRequired ?: false
    contactInformationRequired = this@toLegacyModel.isContactInformationRequired ?: false
    idPassenger = this@toLegacyModel.idPassenger
    newPassengerId = this@toLegacyModel.newPassengerId
    id = this@toLegacyModel.id
    publicCompanionID = this@toLegacyModel.publicCompanionID
    name = this@toLegacyModel.name
}

/**
 * Builds the core Pet from the old bean with promoCode forced to null. The id and the public
 * companion id are kept so the pet stays linked to its companion record.
 */
fun Pet.toModel() = com.velbemex.core.model.common.Pet(
    name = name,
    profile = profile.toModel(),
    isIdentityAlterable = identityAlterable,
    isIdentityRequired = identityRequired,
    isContactInformationRequired = contactInformationRequired,
    idPassenger = idPassenger,
    newPassengerId = newPassengerId,
    promoCode = null,
    id = id,
    publicCompanionID = publicCompanionID
)

/**
 * Dispatch for human travellers only, using the same first-match rule as the sealed dispatchers.
 * Any other IHumanTraveler becomes an empty legacy AnonymousHumanTraveler.
 */
fun IHumanTraveler.toLegacyModel(): HumanTraveler = when (this) {
    is com.velbemex.core.model.common.User -> toLegacyModel()
    is com.velbemex.core.model.common.Companion -> toLegacyModel()
    is com.velbemex.core.model.common.AnonymousHumanTraveler -> toLegacyModel()
    is com.velbemex.core.model.common.HumanTraveler -> toLegacyModel()
    else -> AnonymousHumanTraveler()
}

/**
 * Civility and delivery address are converted only when present, so null stays null. The profile
 * is always converted and so must be non-null on the old bean.
 */
fun HumanTraveler.toModel() = com.velbemex.core.model.common.HumanTraveler(
    civility = civility?.toModel(),
    firstName = firstName,
    lastName = lastName,
    birthday = birthday,
    phoneNumber = phoneNumber,
    isEligibleSms = eligibleSms,
    email = email,
    isEligibleDemat = eligibleDemat,
    isTicketless = ticketless,
    age = age,
    isOrderOwner = isOrderOwner,
    deliveryAddress = deliveryAddress?.toModel(),
    profile = profile.toModel(),
    isIdentityAlterable = identityAlterable,
    isIdentityRequired = identityRequired,
    isContactInformationRequired = contactInformationRequired,
    idPassenger = idPassenger,
    newPassengerId = newPassengerId,
    promoCode = promoCode,
    kisProfile = kisProfile,
    sncfBeneficiaryInformation = sncfBeneficiaryInformation
)

/**
 * Flags that are nullable in the core model are read as false when null. The newsletter flag is
 * copied as is; civility, address and profile use their own converters.
 */
fun com.velbemex.core.model.common.HumanTraveler.toLegacyModel(): HumanTraveler = HumanTraveler().apply {
    civility = this@toLegacyModel.civility?.toLegacyModel()
    firstName = this@toLegacyModel.firstName
    lastName = this@toLegacyModel.lastName
    birthday = this@toLegacyModel.birthday
    phoneNumber = this@toLegacyModel.phoneNumber
    eligibleSms = this@toLegacyModel.isEligibleSms
    email = this@toLegacyModel.email
    eligibleDemat = this@toLegacyModel.isEligibleDemat
    ticketless = this@toLegacyModel.isTicketless
    age = this@toLegacyModel.age
    isOrderOwner = this@toLegacyModel.isOrderOwner ?: false
    deliveryAddress = this@toLegacyModel.deliveryAddress?.toLegacyModel()
    profile = this@toLegacyModel.profile.toLegacyModel()
    identityAlterable = this@toLegacyModel.isIdentityAlterable ?: false
    identityRequired = this@toLegacyModel.isIdentityRequired ?: false
    contactInformationRequired = this@toLegacyModel.isContactInformationRequired ?: false
    idPassenger = this@toLegacyModel.idPassenger
    newPassengerId = this@toLegacyModel.newPassengerId
    promoCode = this@toLegacyModel.promoCode
    kisProfile = this@toLegacyModel.kisProfile
    sncfBeneficiaryInformation = this@toLegacyModel.sncfBeneficiaryInformation
    subscribeToNewsletter = this@toLegacyModel.isSubscribeToNewsletter
}

/**
 * The core constructor takes only the profile, so the other values are set afterwards in apply.
 * Only birthday, age, beneficiary information, kisProfile and promo code are carried over; names
 * and contact details are not.
 */
fun AnonymousHumanTraveler.toModel() =
    com.velbemex.core.model.common.AnonymousHumanTraveler(profile.toModel()).apply {
        birthday = this@toModel.birthday
        age = this@toModel.age
        sncfBeneficiaryInformation = this@toModel.sncfBeneficiaryInformation
        kisProfile = this@toModel.kisProfile
        promoCode = this@toModel.promoCode
    }

/**
 * Fills every human field of the anonymous bean, unlike the reverse conversion above, which keeps
 * only a few.
 */
fun com.velbemex.core.model.common.AnonymousHumanTraveler.toLegacyModel(): AnonymousHumanTraveler =
    AnonymousHumanTraveler().apply {
        profile = this@toLegacyModel.profile.toLegacyModel()
        // Civility is mapped by enum constant name, so valueOf throws IllegalArgumentException if
        // the legacy enum lacks that name. A null civility becomes MR.
        civility = this@toLegacyModel.civility?.let {
            HumanTraveler.Civility.valueOf(it.name)
        } ?: HumanTraveler.Civility.MR
        firstName = this@toLegacyModel.firstName
        lastName = this@toLegacyModel.lastName
        birthday = this@toLegacyModel.birthday
        phoneNumber = this@toLegacyModel.phoneNumber
        eligibleSms = this@toLegacyModel.isEligibleSms
        email = this@toLegacyModel.email
        eligibleDemat = this@toLegacyModel.isEligibleDemat
        ticketless = this@toLegacyModel.isTicketless
        age = this@toLegacyModel.age
        isOrderOwner = this@toLegacyModel.isOrderOwner ?: false
        deliveryAddress = this@toLegacyModel.deliveryAddress?.toLegacyModel()
        identityAlterable = this@toLegacyModel.isIdentityAlterable ?: false
        identityRequired = this@toLegacyModel.isIdentityRequired ?: false
        contactInformationRequired = this@toLegacyModel.isContactInformationRequired ?: false
        idPassenger = this@toLegacyModel.idPassenger
        newPassengerId = this@toLegacyModel.newPassengerId
        promoCode = this@toLegacyModel.promoCode
        kisProfile = this@toLegacyModel.kisProfile
        sncfBeneficiaryInformation = this@toLegacyModel.sncfBeneficiaryInformation
        subscribeToNewsletter = this@toLegacyModel.isSubscribeToNewsletter
    }

/**
 * The deliveryAddress.toModel() call uses the nullable-receiver converter below, so a missing
 * address gives null without a safe call. The id and the public companion id tie the result to the
 * stored companion.
 */
fun Companion.toModel() = com.velbemex.core.model.common.Companion(
    civility = civility.toModel(),
    firstName = firstName,
    lastName = lastName,
    birthday = birthday,
    phoneNumber = phoneNumber,
    isEligibleSms = eligibleSms,
    email = email,
    isEligibleDemat = eligibleDemat,
    isTicketless = ticketless,
    age = age,
    isOrderOwner = isOrderOwner,
    deliveryAddress = deliveryAddress.toModel(),
    profile = profile.toModel(),
    isIdentityAlterable = identityAlterable,
    isIdentityRequired = identityRequired,
    isContactInformationRequired = contactInformationRequired,
    idPassenger = idPassenger,
    newPassengerId = newPassengerId,
    key = key,
    promoCode = promoCode,
    kisProfile = kisProfile,
    sncfBeneficiaryInformation = sncfBeneficiaryInformation,
    id = id,
    publicCompanionID = publicCompanionID
)

/**
 * Mostly a field copy with null flags read as false; only the phone number is transformed.
 */
fun com.velbemex.core.model.common.Companion.toLegacyModel(): Companion = Companion().apply {
    civility = this@toLegacyModel.civility?.toLegacyModel()
    firstName = this@toLegacyModel.firstName
    lastName = this@toLegacyModel.lastName
    birthday = this@toLegacyModel.birthday
    eligibleSms = this@toLegacyModel.isEligibleSms
    email = this@toLegacyModel.email
    eligibleDemat = this@toLegacyModel.isEligibleDemat
    ticketless = this@toLegacyModel.isTicketless
    age = this@toLegacyModel.age
    isOrderOwner = this@toLegacyModel.isOrderOwner ?: false
    deliveryAddress = this@toLegacyModel.deliveryAddress?.toLegacyModel()
    profile = this@toLegacyModel.profile.toLegacyModel()
    identityAlterable = this@toLegacyModel.isIdentityAlterable ?: false
    identityRequired = this@toLegacyModel.isIdentityRequired ?: false
    contactInformationRequired = this@toLegacyModel.isContactInformationRequired ?: false
    idPassenger = this@toLegacyModel.idPassenger
    newPassengerId = this@toLegacyModel.newPassengerId
    id = this@toLegacyModel.id
    publicCompanionID = this@toLegacyModel.publicCompanionID
    promoCode = this@toLegacyModel.promoCode
    kisProfile = this@toLegacyModel.kisProfile
    sncfBeneficiaryInformation = this@toLegacyModel.sncfBeneficiaryInformation
    // Under French localization, the number goes through PhoneFormatter.toNationalIfFrench with
    // fr_FR. In every other case it is copied unchanged.
    phoneNumber = if (LocaleHelper.isFrenchLocalization) {
        PhoneFormatter.toNationalIfFrench(this@toLegacyModel.phoneNumber, Localization.fr_FR)
    } else {
        this@toLegacyModel.phoneNumber
    }
}

/**
 * Adds the account-level parts to the human fields: web account, travel preferences and connect
 * information. Each of these is converted only when present. Business data and the authentication
 * mode are copied as they are.
 */
fun User.toModel() = com.velbemex.core.model.common.User(
    civility = civility.toModel(),
    firstName = firstName,
    lastName = lastName,
    birthday = birthday,
    phoneNumber = phoneNumber,
    isEligibleSms = eligibleSms,
    email = email,
    isEligibleDemat = eligibleDemat,
    isTicketless = ticketless,
    age = age,
    isOrderOwner = isOrderOwner,
    deliveryAddress = deliveryAddress?.toModel(),
    profile = profile.toModel(),
    isIdentityAlterable = identityAlterable,
    isIdentityRequired = identityRequired,
    isContactInformationRequired = contactInformationRequired,
    idPassenger = idPassenger,
    newPassengerId = newPassengerId,
    promoCode = promoCode,
    kisProfile = kisProfile,
    sncfBeneficiaryInformation = sncfBeneficiaryInformation,
    webAccount = webAccount?.toModel(),
    travelPreferences = travelPreferences?.toModel(),
    isForBusiness = isForBusiness,
    corporateManagerId = corporateManagerId,
    authMode = authMode,
    connectInformation = connectInformation?.toModel(),
    businessCode = businessCode
)

/**
 * Mirror of User.toModel, with null flags read as false and nested account objects converted only
 * when present.
 */
fun com.velbemex.core.model.common.User.toLegacyModel(): User = User().apply {
    civility = this@toLegacyModel.civility?.toLegacyModel()
    firstName = this@toLegacyModel.firstName
    lastName = this@toLegacyModel.lastName
    birthday = this@toLegacyModel.birthday
    phoneNumber = this@toLegacyModel.phoneNumber
    eligibleSms = this@toLegacyModel.isEligibleSms
    email = this@toLegacyModel.email
    eligibleDemat = this@toLegacyModel.isEligibleDemat
    ticketless = this@toLegacyModel.isTicketless
    age = this@toLegacyModel.age
    isOrderOwner = this@toLegacyModel.isOrderOwner ?: false
    deliveryAddress = this@toLegacyModel.deliveryAddress?.toLegacyModel()
    profile = this@toLegacyModel.profile.toLegacyModel()
    identityAlterable = this@toLegacyModel.isIdentityAlterable ?: false
    identityRequired = this@toLegacyModel.isIdentityRequired ?: false
    contactInformationRequired = this@toLegacyModel.isContactInformationRequired ?: false
    idPassenger = this@toLegacyModel.idPassenger
    newPassengerId = this@toLegacyModel.newPassengerId
    promoCode = this@toLegacyModel.promoCode
    webAccount = this@toLegacyModel.webAccount?.toLegacyModel()
    travelPreferences = this@toLegacyModel.travelPreferences?.toLegacyModel()
    isForBusiness = this@toLegacyModel.isForBusiness
    corporateManagerId = this@toLegacyModel.corporateManagerId
    authMode = this@toLegacyModel.authMode
    connectInformation = this@toLegacyModel.connectInformation?.toLegacyModel()
    businessCode = this@toLegacyModel.businessCode
    // The newsletter flag is written through setNewsletter rather than a property assignment.
    setNewsletter(this@toLegacyModel.isSubscribeToNewsletter)
    kisProfile = this@toLegacyModel.kisProfile
    sncfBeneficiaryInformation = this@toLegacyModel.sncfBeneficiaryInformation
}

/**
 * Declared on a nullable receiver, so callers may call it on a possibly missing address: null in
 * gives null out. Otherwise it is a field-by-field copy.
 */
fun DeliveryAddress?.toModel(): com.velbemex.core.model.common.DeliveryAddress? = this?.let {
    com.velbemex.core.model.common.DeliveryAddress(
        company = it.company,
        street = it.street,
        building = it.building,
        area = it.area,
        zipCode = it.zipCode,
        cityName = it.cityName,
        country = it.country
    )
}

/**
 * Travel class and placement are always converted. The delivery mode is converted only when
 * present.
 */
fun TravelPreferences.toModel() = com.velbemex.core.model.common.TravelPreferences(
    travelClass = travelClass.toModel(),
    favouritePlacement = favouritePlacement.toModel(),
    hasPlacementPreferences = hasPlacementPreferences,
    favouriteDeliveryMode = favouriteDeliveryMode?.toModel(),
    isPreferForward = preferForward,
    isDirectTravel = directTravel
)

/**
 * Field-by-field copy into a new old-model address; every field is copied unchanged.
 */
fun com.velbemex.core.model.common.DeliveryAddress.toLegacyModel(): DeliveryAddress = DeliveryAddress().apply {
    company = this@toLegacyModel.company
    street = this@toLegacyModel.street
    building = this@toLegacyModel.building
    area = this@toLegacyModel.area
    zipCode = this@toLegacyModel.zipCode
    cityName = this@toLegacyModel.cityName
    country = this@toLegacyModel.country
}

/**
 * The core model stores the fidelity card number with the program's prefix in front, and the
 * reverse conversion strips it again.
 */
fun Profile.toModel() = com.velbemex.core.model.common.Profile(
    ageRank = ageRank,
    passengerType = passengerType.toModel(),
    bradeLia = bradeLia.toModel(),
    fidelityCard = fidelityCard.toModel(),
    fidelityProgramCardNumber =
    if (this@toModel.fidelityCard != com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram.NO_PROGRAM) {
        // For a program with prefix P and a stored number 123, the core number becomes P123. A
        // null number stays null.
        this@toModel.fidelityProgramCardNumber?.let { "${this@toModel.fidelityCard?.prefix}$it" }
    } else {
        this@toModel.fidelityProgramCardNumber
    },
    fidelityProgramPassword = fidelityProgramPassword,
    fidelityProgramQRCode = fidelityProgramQRCode,
    isFidelityProgramDematerializationEligible = fidelityProgramDematerializationEligible,
    fidelityProgramQRCodeLastUpdate = fidelityProgramQRCodeLastUpdate
)

/**
 * Reverse of Profile.toModel; enums and the card are converted through their own functions.
 */
fun com.velbemex.core.model.common.Profile.toLegacyModel(): Profile = Profile().apply {
    ageRank = this@toLegacyModel.ageRank
    passengerType = this@toLegacyModel.passengerType.toLegacyModel()
    bradeLia = this@toLegacyModel.bradeLia.toLegacyModel()

    // This must be assigned before the card number, because the condition below reads this
    // just-converted fidelityCard on the new bean, not the source value.
    fidelityCard = this@toLegacyModel.fidelityCard.toLegacyModel()

    // With a program the card number loses its program prefix; without one, a blank number is stored as null.
    fidelityProgramCardNumber = if (fidelityCard != com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram.NO_PROGRAM) {
        // For a number P123 and prefix P, the result is 123. removePrefix leaves a number without
        // that prefix unchanged.
        this@toLegacyModel.fidelityProgramCardNumber?.removePrefix(fidelityCard.prefix)
    } else {
        // An empty or whitespace-only number becomes null; anything else is kept as is.
        if (this@toLegacyModel.fidelityProgramCardNumber.isNullOrBlank()) null else this@toLegacyModel.fidelityProgramCardNumber
    }

    fidelityProgramPassword = this@toLegacyModel.fidelityProgramPassword
    fidelityProgramQRCode = this@toLegacyModel.fidelityProgramQRCode
    fidelityProgramDematerializationEligible = this@toLegacyModel.isFidelityProgramDematerializationEligible
    fidelityProgramQRCodeLastUpdate = this@toLegacyModel.fidelityProgramQRCodeLastUpdate
}

/**
 * Straight copy of the connect eligibility, the migration token and the account URLs.
 */
fun ConnectInformation.toModel() = com.velbemex.core.model.common.ConnectInformation(
    eligibleConnect = eligibleConnect,
    migrationToken = migrationToken,
    creationUrl = creationUrl,
    authenticationUrl = authenticationUrl,
    updateAccountUrl = updateAccountUrl
)

/**
 * Straight copy into a new old bean, in the same field order as the other direction.
 */
fun com.velbemex.core.model.common.ConnectInformation.toLegacyModel(): ConnectInformation = ConnectInformation().apply {
    eligibleConnect = this@toLegacyModel.eligibleConnect
    migrationToken = this@toLegacyModel.migrationToken
    creationUrl = this@toLegacyModel.creationUrl
    authenticationUrl = this@toLegacyModel.authenticationUrl
    updateAccountUrl = this@toLegacyModel.updateAccountUrl
}

/**
 * Login, password, id and token are copied unchanged.
 */
fun WebAccount.toModel() = com.velbemex.core.model.common.WebAccount(
    login = login,
    password = password,
    id = id,
    token = token
)

/**
 * Copies the same four account fields back onto a new bean.
 */
fun com.velbemex.core.model.common.WebAccount.toLegacyModel(): WebAccount = WebAccount().apply {
    login = this@toLegacyModel.login
    password = this@toLegacyModel.password
    token = this@toLegacyModel.token
    id = this@toLegacyModel.id
}

/**
 * A null direct-travel flag becomes false. Placement and delivery mode are converted only when
 * present, so null stays null.
 */
fun com.velbemex.core.model.common.TravelPreferences.toLegacyModel(): TravelPreferences = TravelPreferences().apply {
    travelClass = this@toLegacyModel.travelClass.toLegacyModel()
    directTravel = this@toLegacyModel.isDirectTravel ?: false
    favouritePlacement = this@toLegacyModel.favouritePlacement?.toLegacyModel()
    hasPlacementPreferences = this@toLegacyModel.hasPlacementPreferences
    favouriteDeliveryMode = this@toLegacyModel.favouriteDeliveryMode?.toLegacyModel()
    preferForward = this@toLegacyModel.isPreferForward
}

/**
 * The card's push context is converted only when present. All other card fields are copied
 * unchanged.
 */
fun UserBradeLia.toModel() = BradeLia(
    type = type,
    internalId = internalId,
    cardNumber = cardNumber,
    validityBegins = validityBegins,
    validityEnds = validityEnds,
    pushContext = pushContext?.toModel(),
    pushCard = pushCard,
    pushUrl = pushUrl
)

/**
 * A blank card number is stored as null in the old bean, so "" and "  " both come back from a
 * round trip as null.
 */
fun BradeLia.toLegacyModel(): UserBradeLia = UserBradeLia().apply {
    type = this@toLegacyModel.type
    internalId = this@toLegacyModel.internalId
    cardNumber = if (this@toLegacyModel.cardNumber.isNullOrBlank()) {
        null
    } else {
        this@toLegacyModel.cardNumber
    }
    validityBegins = this@toLegacyModel.validityBegins
    validityEnds = this@toLegacyModel.validityEnds
    pushContext = this@toLegacyModel.pushContext?.toLegacyModel()
    pushCard = this@toLegacyModel.pushCard
    pushUrl = this@toLegacyModel.pushUrl
}

/**
 * Positional arguments: currency, then price, then symbol. The core class calls the amount value,
 * which the reverse conversion reads back into price.
 */
fun com.velbemex.vsc.mobile.horaireetresa.android.model.bo.LocaleCurrencyPrice.toModel() =
    LocaleCurrencyPrice(currency, price, symbol)

fun LocaleCurrencyPrice.toLegacyModel() =
    com.velbemex.vsc.mobile.horaireetresa.android.model.bo.LocaleCurrencyPrice().apply {
        currency = this@toLegacyModel.currency
        price = this@toLegacyModel.value
        symbol = this@toLegacyModel.symbol
    }

/**
 * Each statistic is unwrapped through ?.value, so a missing one becomes null on the old bean. p25
 * feeds the lower quartile and p75 the upper quartile.
 */
fun com.velbemex.core.model.telrono.TelroNoEligibilityInfo.toLegacyModel(): TelroNoEligibilityInfo =
    TelroNoEligibilityInfo().apply {
        setEligible(this@toLegacyModel.eligible)
        setMax(this@toLegacyModel.max?.value)
        setAverage(this@toLegacyModel.average?.value)
        setMin(this@toLegacyModel.min?.value)
        setLowerQuartile(this@toLegacyModel.p25?.value)
        setUpperQuartile(this@toLegacyModel.p75?.value)
    }

/**
 * A null list gives an empty list; each card is converted by CreditCard.toLegacyModel below.
 */
fun creditCardsToLegacyModel(
    creditCards: List<CreditCard>?
): List<com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCard> =
    creditCards?.map { it.toLegacyModel() } ?: emptyList()

/**
 * Unlike the other direction, this takes a non-null list, and each card is converted in order.
 */
fun creditCardsToModel(
    creditCards: List<com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCard>
): List<CreditCard> =
    creditCards.map { it.toModel() }

/**
 * The old bean's card fields map to shorter core names, and the card type goes through its own
 * converter.
 */
fun com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCard.toModel() = CreditCard(
    id = id,
    label = label,
    number = cardNumber,
    type = cardType.toModel(),
    expirationDate = cardExpirationDate,
    isExpired = expired,
    isDefaultCard = defaultCard,
    isCapable3DS = capable3DS
)

/**
 * The card type is converted only when present, so a core card without a type gets a null
 * cardType.
 */
fun CreditCard.toLegacyModel(): com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCard =
    com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCard().apply {
        id = this@toLegacyModel.id
        cardType = this@toLegacyModel.type?.toLegacyModel()
        cardExpirationDate = this@toLegacyModel.expirationDate
        cardNumber = this@toLegacyModel.number
        label = this@toLegacyModel.label
        defaultCard = this@toLegacyModel.isDefaultCard
        capable3DS = this@toLegacyModel.isCapable3DS
        expired = this@toLegacyModel.isExpired
    }

/**
 * Keeps only the card type; the other features are not carried into the core model.
 */
fun CreditCardFeatures.toModel(): com.velbemex.core.model.common.CreditCardType = type.toModel()

/**
 * A null descriptor gives null. The journey date becomes the date and the transport number becomes
 * the train number. A null barcodeNeeded is built as false.
 */
fun com.velbemex.core.model.aftersale.FolderDescriptor?.toLegacyModel(): FolderDescriptor? = this?.let {
    FolderDescriptor.builder()
        .pnr(it.pnr)
        .name(it.name)
        .id(it.id)
        .date(it.journeyDate)
        .trainNumber(it.transportNumber)
        .barcodeNeeded(it.barcodeNeeded ?: false)
        .build()
}

/**
 * A journey of the old proposals screens as the booking hub's travel selection holds it: its id,
 * dates, stations, duration, best price and segments. Its proposals stay in the old model; the
 * selection names the chosen one by its id.
 */
fun MobileJourney.toModel() = Journey(
    id = journeyId,
    departureDate = departureSegment?.departureDate,
    arrivalDate = arrivalSegment?.arrivalDate,
    departureStation = departureSegment?.departureStation?.toModel(),
    destinationStation = arrivalSegment?.destinationStation?.toModel(),
    durationInMillis = durationInMillis ?: 0L,
    features = emptyList(),
    bestProposalPrice = price,
    remainingSeats = null,
    segments = segments?.map { it.toModel() } ?: emptyList(),
    proposals = null,
    pushedCommercialCards = emptyList(),
    isCheapest = cheapest,
    disruption = null,
    connections = null,
    unsellableReason = null,
    isOtherNightTrainPhysicalSpacesAvailable = otherNightTrainPhysicalSpacesAvailable,
    discountInformation = null,
    info = JourneyInfo(),
    operators = null,
    detailId = null
)

/**
 * A null segment id becomes an empty string, and a null train type becomes an empty transport
 * type. Onboard services are copied into a new mutable list. Disruption, the operator fields and
 * several transport fields are always null, because the old segment has no values for them.
 */
fun MobileSegment.toModel() = Segment(
    id = idSegment.orEmpty(),
    departureDate = departureDate,
    arrivalDate = arrivalDate,
    carrierCode = carrierCode,
    durationInMillis = durationInMillis,
    departureStation = departureStation?.toModel(),
    destinationStation = destinationStation?.toModel(),
    onboardServices = onboardServices?.toMutableList(),
    disruption = null,
    operatorId = null,
    partnerOperatorId = null,
    scheduleDepartureDate = scheduledDepartureDate,
    transport = Transport(type = trainType.orEmpty(), number = trainNumber, label = trainLabel, category = trainCategory,
        distributor = null, equipment = null, inventory = inventory, operator = null, bookingType = bookingType,
        ticketProvider = ticketProvider, kind = null),
    info = SegmentInfo()
)

/**
 * A null station name becomes an empty string. The station and town codes and the town name are
 * copied unchanged.
 */
fun com.velbemex.vsc.mobile.horaireetresa.android.model.bo.TownInfo.toModel() = com.velbemex.core.model.common.TownInfo(
    stationName = stationName.orEmpty(),
    stationCode = stationRRCode,
    townCode = townRRCode,
    townName = townName
)
