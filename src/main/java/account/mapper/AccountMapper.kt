/*
 * Converts account responses from the repository into core models such as User, Companion,
 * CreditCard, BradeLia and Profile, and turns a User back into an UpdateQuery. String codes are
 * matched to enum constants with valueOf, and blank or unknown codes fall back to a default
 * constant or null. toUser and mergeUser each create their own ThreadLocal Calendar and use it for
 * every age, directly and through toCompanion. Each then calls clearCalendar only after the whole
 * User is built. mergeUser updates a copy of an existing User when one is given, and otherwise
 * builds a new one positionally.
 */
package account.mapper

import com.velbemex.core.model.LoyaltyProgram
import com.velbemex.core.model.aftersale.FolderDescriptor
import com.velbemex.core.model.basket.CreditCard
import com.velbemex.core.model.basket.CreditCardAccountType
import com.velbemex.core.model.common.AgeRank
import com.velbemex.core.model.common.AgentCardStatus
import com.velbemex.core.model.common.AgentTravelDelegationType
import com.velbemex.core.model.common.Civility
import com.velbemex.core.model.common.BradeLia
import com.velbemex.core.model.common.BradeLiaPushContext
import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.core.model.common.ConnectInformation
import com.velbemex.core.model.common.CreditCardType
import com.velbemex.core.model.common.DeliveryAddress
import com.velbemex.core.model.common.DeliveryMode
import com.velbemex.core.model.common.FavouritePlacement
import com.velbemex.core.model.common.FidelityProgram
import com.velbemex.core.model.common.KisProfile
import com.velbemex.core.model.common.LoyaltyCardInformation
import com.velbemex.core.model.common.PassengerType
import com.velbemex.core.model.common.Profile
import com.velbemex.core.model.common.TravelClass
import com.velbemex.core.model.common.TravelPreferences
import com.velbemex.core.model.common.User
import com.velbemex.core.model.common.WebAccount
import com.velbemex.repository.account.model.query.UpdateQuery
import com.velbemex.repository.account.model.response.AccountResponse
import com.velbemex.repository.account.model.response.Address
import com.velbemex.repository.account.model.response.FidelityCard
import com.velbemex.repository.account.model.response.FidelityResponse
import com.velbemex.repository.account.model.response.LoyaltyCardReponse
import com.velbemex.repository.account.model.response.Order
import com.velbemex.repository.account.model.response.OuiAccount
import com.velbemex.repository.account.model.response.PaymentCard
import com.velbemex.repository.account.model.response.Preferences
import com.velbemex.repository.account.model.response.SncfAgent
import com.velbemex.repository.account.model.response.SncfRecipient
import com.velbemex.repository.common.model.LocalDate
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Works out the age in whole years: the year difference, minus one while today's month and day
 * come before the birth month and day. For example, born on day 15 of month 6 and checked on day
 * 10 of month 6 twenty-four years later, this gives 24 - 1 = 23. The passed calendar is left set
 * to the birth date.
 */
fun LocalDate.calculateAge(calendarInstance: Calendar): Int {
    // Assigning this to Calendar.time works because this LocalDate is used as a Date.
    calendarInstance.time = this
    // The clone keeps the same time zone and locale as the original. Without it, setting today's
    // time would overwrite the birth date being compared.
    val todayCalendarInstance = calendarInstance.clone() as Calendar
    todayCalendarInstance.time = Date(System.currentTimeMillis())
    // one year less while this year's birthday is still to come
    val birthdayNotReached = todayCalendarInstance.get(Calendar.MONTH) < calendarInstance.get(Calendar.MONTH) ||
            (todayCalendarInstance.get(Calendar.MONTH) == calendarInstance.get(Calendar.MONTH) &&
                    todayCalendarInstance.get(Calendar.DAY_OF_MONTH) < calendarInstance.get(Calendar.DAY_OF_MONTH))
    val modifOnUnit = if (birthdayNotReached) -1 else 0
    return todayCalendarInstance.get(Calendar.YEAR) - calendarInstance.get(Calendar.YEAR) + modifOnUnit
}

/**
 * Clears the value for the current thread only; a later get() on the same ThreadLocal would call
 * initialValue again.
 */
fun clearCalendar(sCalendarInstance: ThreadLocal<Calendar>) {
    sCalendarInstance.set(null)
    sCalendarInstance.remove()
}

/**
 * A null card, a null or blank type, or a type that names no LoyaltyProgram constant all resolve
 * to NONE. The chosen constant is then mapped through getFidelityProgram.
 */
private fun toFidelityProgram(card: FidelityCard?): FidelityProgram =
    LoyaltyProgram.getFidelityProgram(
        try {
            if (card?.type.isNullOrBlank()) LoyaltyProgram.NONE else LoyaltyProgram.valueOf(card?.type!!)
        } catch (e: IllegalArgumentException) {
            LoyaltyProgram.NONE
        }
    )


/**
 * Returns null only when both agent and recipient are missing. Otherwise it builds a profile from
 * whichever is present and stamps it with the current time.
 */
private fun toKisProfile(agent: SncfAgent?, recipient: SncfRecipient?):  KisProfile? =
    if (agent == null && recipient == null) {
        null
    } else {
        KisProfile(agent?.toSncfAgent(),
                recipient?.let {
                    // The repository and core TravelClass enums are matched by constant name.
                    com.velbemex.core.model.common.SncfRecipient(it.agentId, TravelClass.valueOf(it.linkedTravelClass.name))
                },
                Date()
        )
    }

/**
 * A null commercialCards list gives an empty list rather than null.
 */
fun OuiAccount.toCommercialCards():List<BradeLia> = this.commercialCards?.map { it.toBradeLia() } ?: emptyList()

private fun toFolderDescriptor(order: Order): FolderDescriptor = FolderDescriptor(order.id, order.pnr, order.ownerName)


/**
 * A blank or unknown card type becomes VISA, and a blank or unknown origin becomes STANDARD. The
 * argument after expirationDate is true once that date is earlier than the current time.
 */
fun PaymentCard.toCreditCard() = CreditCard(internalId, label, maskedNumber,
        try { if (type.isNullOrBlank()) CreditCardType.VISA else CreditCardType.valueOf(type!!) } catch(e : IllegalArgumentException){ CreditCardType.VISA },
        null,
        expirationDate, expirationDate.before(Date()), isMain, isValid3DS,
        try { if (origin.isNullOrBlank()) CreditCardAccountType.STANDARD else CreditCardAccountType.valueOf(origin!!) } catch(e : IllegalArgumentException){ CreditCardAccountType.STANDARD }
)


/**
 * A blank or unknown type becomes NO_CARD and a blank or unknown pushContext becomes NONE.
 * pushCard becomes null in the same cases. Validity dates are copied into new Date objects, so the
 * result shares no Date instance with the response.
 */
fun com.velbemex.repository.account.model.response.BradeLia.toBradeLia() =
        BradeLia(
                    try { if (type.isNullOrBlank()) BradeLiaType.NO_CARD else BradeLiaType.valueOf(type!!) } catch (e : IllegalArgumentException){ BradeLiaType.NO_CARD },
                    internalId,
                    number,
                    validityStartDate?.let { Date(it.time) },
                    validityEndDate?.let { Date(it.time) },
                    pushContext = try { if (pushContext.isNullOrBlank()) BradeLiaPushContext.NONE else BradeLiaPushContext.valueOf(pushContext!!) } catch (e : IllegalArgumentException){ BradeLiaPushContext.NONE },
                    pushCard = if (pushCard.isNullOrBlank()) null else try {  BradeLiaType.valueOf(pushCard!!) } catch (e: IllegalArgumentException){ null },
                    pushUrl = pushUrl
            )

/**
 * Takes the ThreadLocal rather than a Calendar, so the age uses the calling thread's calendar. It
 * must therefore run before the caller clears it. The profile takes the first main commercial
 * card, and a blank or unknown travellerKind becomes HUMAN.
 */
fun com.velbemex.repository.account.model.response.Companion.toCompanion(calendarInstance: ThreadLocal<Calendar>): com.velbemex.core.model.common.Companion {
    return com.velbemex.core.model.common.Companion(
        civility =
        if (user.civility.isNullOrBlank()) null else try {
            Civility.valueOf(user.civility!!)
        }
        catch (e : IllegalArgumentException){
            null
        },
        firstName = user.firstName,
        lastName = user.lastName,
        birthday = user.birthdate,
        age = user.birthdate?.calculateAge(calendarInstance.get()),
        profile = buildProfile(
            user.ageRank,
            commercialCards?.firstOrNull{it.isMain },
            fidelityCard,
            try { if (travellerKind.isNullOrBlank()) PassengerType.HUMAN else PassengerType.valueOf(travellerKind!!)} catch(e : IllegalArgumentException){PassengerType.HUMAN}
        ),
        deliveryAddress = contact?.address?.toDeliveryAddress(),
        phoneNumber = contact?.phone,
        email = contact?.email,
        idPassenger = null,
        newPassengerId = null,
        key = null,
        promoCode = null,
        publicCompanionID = id
    )
}

/**
 * A missing eligibleConnect flag is treated as false; the URLs and token are passed on unchanged.
 */
private fun toConnectInformation(information: com.velbemex.repository.account.model.response.ConnectInformation): ConnectInformation =
        ConnectInformation(
            information.eligibleConnect ?: false,
            information.migrationToken,
            information.creationUrl,
            information.authenticationUrl,
            information.updateAccountUrl
        )


/**
 * Returns null unless mainAddress, zipCode and city are all present. A missing complement becomes
 * an empty string.
 */
fun Address.toDeliveryAddress(): DeliveryAddress? {
    return if (mainAddress != null && zipCode != null && city != null) {
        DeliveryAddress(
                companyName,
                mainAddress,
            building,
            complement ?: "",
            zipCode,
            city,
            Locale(countryId)
        )
    } else {
        null
    }
}

fun FidelityResponse.toFidelityCard() = com.velbemex.core.model.common.FidelityCard(
    number, type
)

/**
 * A missing dematerializationEligible flag is treated as false.
 */
fun LoyaltyCardReponse.toLoyaltyCardInformation(): LoyaltyCardInformation =
    LoyaltyCardInformation(
        dematerializationEligible ?: false,
        password,
        qrCode,
        qrImage
    )

/**
 * A blank or unknown ageRank becomes ADULT, and a missing card becomes a NO_CARD BradeLia.
 * remoteFidelityType keeps the raw response type even when toFidelityProgram falls back to NONE,
 * so an unrecognised code is still available.
 */
private fun buildProfile(ageRank: String?, bradeLia: com.velbemex.repository.account.model.response.BradeLia?, fidelityCard: FidelityCard?, type: PassengerType = PassengerType.HUMAN): Profile =
        Profile(
                try { if (ageRank.isNullOrBlank()) AgeRank.ADULT else AgeRank.valueOf(ageRank!!)}catch (e:IllegalArgumentException){AgeRank.ADULT},
                fidelityProgramCardNumber = fidelityCard?.number,
                fidelityCard = toFidelityProgram(fidelityCard),
                remoteFidelityType = fidelityCard?.type,
                bradeLia = bradeLia?.toBradeLia() ?: BradeLia(BradeLiaType.NO_CARD, null),
                passengerType = type
        )

/**
 * Card status, delegation type and travel class are matched to core enums by constant name. The
 * delegated ids are copied into a new mutable list.
 */
private fun SncfAgent.toSncfAgent(): com.velbemex.core.model.common.SncfAgent = com.velbemex.core.model.common.SncfAgent(
    id,
    reservationPaymentExemptionCounter,
    AgentCardStatus.valueOf(cardStatus.name),
    lastTokenExpirationDate,
    AgentTravelDelegationType.valueOf(delegationType.name),
    delegatedAgentIds.toMutableList(),
    TravelClass.valueOf(linkedTravelClass.name)
)

/**
 * A blank or unknown deliveryMode gives null, and missing booleans default to false. The last flag
 * is true whenever a seatPreference string is present, whether or not getByCodeOrName resolves it.
 */
private fun toTravelPreferences(preferences: Preferences) = TravelPreferences(
    FavouritePlacement.getByCodeOrName(preferences.seatPreference),
    try {
        if (preferences.deliveryMode.isNullOrBlank())
            null
        else
            DeliveryMode.valueOf(preferences.deliveryMode!!)
    } catch (e: IllegalArgumentException) {
        null
    },
    preferences.isFacingForward ?: false,
    TravelClass.getTravelClassFromString(preferences.travelClass),
    preferences.isOnlyDirectTravel ?: false,
    preferences.seatPreference != null
)


/**
 * Builds a full User from the response, including web account, Connect data, orders and the KIS
 * profile. SMS eligibility and order ownership start as false.
 */
fun AccountResponse.toUser(): User {

    // A fresh ThreadLocal per call means each conversion has its own calendar for the user's age
    // and every companion's age.
    val calendarInstance: ThreadLocal<Calendar> = object : ThreadLocal<Calendar>() {
        override fun initialValue(): Calendar {
            return Calendar.getInstance()
        }
    }

    // For the profile, the first commercial card that is either main or of type NO_CARD wins. In a
    // list holding a non-main NO_CARD card followed by a main card, the NO_CARD card is picked.
    // authMode is VSC when iuc is null or empty, and CONNECT otherwise.
    val user = User(
            civility = try {
                if (ouiAccount.user.civility.isNullOrBlank())
                    null
                else
                    Civility.valueOf(ouiAccount.user.civility!!)
            } catch (e: IllegalArgumentException) {
                null
            },
            firstName = ouiAccount.user.firstName,
            lastName = ouiAccount.user.lastName,
            birthday = ouiAccount.user.birthdate,
            phoneNumber = ouiAccount.contact.phone,
            email = ouiAccount.contact.email,
            age = ouiAccount.user.birthdate?.calculateAge(calendarInstance.get()),
            deliveryAddress = ouiAccount.contact.address?.toDeliveryAddress(),
            travelPreferences = ouiAccount.preferences?.let { toTravelPreferences(it) },
            isSubscribeToNewsletter = ouiAccount.preferences?.hasSubscribedToNewsletter ?: false,
            companions = ouiAccount.companions?.map { it.toCompanion(calendarInstance) },
            creditCards = ouiAccount.paymentCards?.map { it.toCreditCard() },
            profile = buildProfile(ouiAccount.user.ageRank,
                    ouiAccount.commercialCards?.firstOrNull{ it.type == BradeLiaType.NO_CARD.name || it.isMain},
                    ouiAccount.fidelityCard),
            authMode = if (ouiAccount.iuc.isNullOrEmpty()) "VSC" else "CONNECT",
            businessCode = ouiAccount.pro?.fce,
            isForBusiness = ouiAccount.pro?.isProActivated  ?: false,
            corporateManagerId = ouiProCollaborator?.corporateId,
            webAccount = WebAccount(
                    ouiAccount.contact.email,
                    ouiAccount.accountId,
                    null,
                    token
            ),
            connectInformation = connectInformation?.let {toConnectInformation(it)},
            orders = orders?.map { toFolderDescriptor(it) },
            kisProfile = toKisProfile(sncfAgent, sncfRecipient),
            isEligibleSms = false,
            isOrderOwner = false,
            idPassenger = null,
            newPassengerId = null,
            promoCode = null
    )
    // Must come after User construction, because the companion mapping reads the same ThreadLocal.
    clearCalendar(calendarInstance)
    return user
}

/**
 * With a currentUser, only the account-derived fields are replaced; orders, kisProfile,
 * connectInformation and corporateManagerId are kept from that user. webAccount gets the new login
 * and id only if currentUser already had one, and otherwise stays null.
 */
fun OuiAccount.mergeUser(currentUser: User? = null): User {

    val calendarInstance: ThreadLocal<Calendar> = object : ThreadLocal<Calendar>() {
        override fun initialValue(): Calendar {
            return Calendar.getInstance()
        }
    }

        val user = currentUser?.copy(
                civility = try {
                    if (this.user.civility.isNullOrBlank())
                        null
                    else
                        Civility.valueOf(this.user.civility!!)
                } catch (e: IllegalArgumentException) {
                    null
                },
                firstName = this.user.firstName,
                lastName = this.user.lastName,
                birthday = this.user.birthdate,
                phoneNumber = contact.phone,
                email = contact.email,
                age = this.user.birthdate?.calculateAge(calendarInstance.get()),
                deliveryAddress = contact.address?.toDeliveryAddress(),
                travelPreferences = preferences?.let { toTravelPreferences(it) },
                isSubscribeToNewsletter = preferences?.hasSubscribedToNewsletter ?: false,
                companions = companions?.map { it.toCompanion(calendarInstance) },
                creditCards = paymentCards?.map { it.toCreditCard() },
                profile = buildProfile(this.user.ageRank, commercialCards?.firstOrNull { it.type == BradeLiaType.NO_CARD.name || it.isMain }, fidelityCard),
                authMode = if (iuc.isNullOrEmpty()) "VSC" else "CONNECT",
                isForBusiness = pro?.isProActivated ?: false,
                businessCode = pro?.fce,
                webAccount = currentUser.webAccount?.copy(login = contact.email, id = this.accountId)
        ) ?: User(
                try {
                    // With no currentUser, a new User is built from positional arguments. Fields
                    // the account does not supply are passed as false or null, and profile and
                    // authMode follow the same rules as in toUser.
                    if (this.user.civility.isNullOrBlank())
                        null
                    else
                        Civility.valueOf(this.user.civility!!)
                } catch (e: IllegalArgumentException) {
                    null
                },
                this.user.firstName,
                this.user.lastName,
                this.user.birthdate,
                contact.phone,
                false,
                contact.email,
                false,
                false,
                this.user.birthdate?.calculateAge(calendarInstance.get()),
                false,
                contact.address?.toDeliveryAddress(),
                buildProfile(this.user.ageRank, commercialCards?.firstOrNull { it.type == BradeLiaType.NO_CARD.name || it.isMain }, fidelityCard),
                false,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                preferences?.hasSubscribedToNewsletter ?: false,
                null,
                preferences?.let { toTravelPreferences(it) },
                pro?.isProActivated ?: false,
                null,
                if (iuc.isNullOrEmpty()) "VSC" else "CONNECT",
                null,
                pro?.fce,
                companions?.map { it.toCompanion(calendarInstance) },
                paymentCards?.map { it.toCreditCard() },
                null
        )

        // Cleared only after both branches have finished every age calculation.
        clearCalendar(calendarInstance)
        return user
}


/**
 * Only the phone number goes into the contact part. Civility and age rank are sent as enum names,
 * and the birthday is turned into a repository LocalDate from its millisecond time. A null
 * birthday or civility is sent as null.
 */
fun User.toUpdateAccountInformationQuery() =
        UpdateQuery(com.velbemex.repository.account.model.query.Contact(null, this.phoneNumber, null),
                null,
                com.velbemex.repository.account.model.query.User(
                    civility = civility?.name,
                    lastName = lastName,
                    firstName = firstName,
                    ageRank = profile.ageRank?.name,
                    birthdate = birthday?.let { LocalDate(it.time) }
                )
        )
