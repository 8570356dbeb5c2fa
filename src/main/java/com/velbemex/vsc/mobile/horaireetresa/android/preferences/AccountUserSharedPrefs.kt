package com.velbemex.vsc.mobile.horaireetresa.android.preferences

import android.content.Context
import android.content.SharedPreferences
import com.velbemex.core.model.common.AgeRank
import com.velbemex.core.model.common.AgentCardStatus
import com.velbemex.core.model.common.AgentTravelDelegationType
import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.core.model.common.KisProfile
import com.velbemex.core.model.common.SncfAgent
import com.velbemex.core.model.common.SncfRecipient
import com.velbemex.core.model.common.TravelClass
import com.velbemex.vsc.mobile.horaireetresa.android.bean.BradeLiaAlerting
import com.velbemex.vsc.mobile.horaireetresa.android.bean.ConnectInformation
import com.velbemex.vsc.mobile.horaireetresa.android.bean.DeliveryAddress
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Profile
import com.velbemex.vsc.mobile.horaireetresa.android.bean.TravelPreferences
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User
import com.velbemex.vsc.mobile.horaireetresa.android.bean.WebAccount
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.UserBradeLia
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.BradeLiaPushContext
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.UserTravelClass
import com.velbemex.vsc.mobile.horaireetresa.android.utils.JSONUtils
import com.velbemex.vsc.mobile.horaireetresa.android.utils.UrlManager
import kotlin.jvm.internal.Ref
import java.util.Date
import java.util.Locale

/**
 * Maps the account user and its parts to and from a single SharedPreferences file. Blank or
 * unknown stored enum names always fall back to a fixed default rather than failing.
 */
object AccountUserSharedPrefs : SharedPrefsUtils(), ErrorReporter {

    /**
     * Every read and write in this object goes to this one preferences file, exposed through
     * preferencesName.
     */
    private val prefsName = PrefsFile.MY_ACCOUNT_USER.fileName


    /**
     * Restore Commercial Card
     *
     * @param profile - profile to restore
     * @param store SharedPreferences store
     */
    private fun restoreBradeLia(profile: Profile, store: SharedPreferences) {

        with(profile.bradeLia) {

            // Commercial card type
            val bradeLiaType = store.getString("myAccountBradeLiaId", "") as String

            // Defaults to NO_CARD before parsing, so a missing, blank or unrecognised stored name
            // always ends up as NO_CARD rather than null.
            type = BradeLiaType.NO_CARD
            if (!bradeLiaType.isNullOrBlank()) {
                try {
                    type = BradeLiaType.valueOf(bradeLiaType)
                } catch (e: IllegalArgumentException) {
                    // do nothing
                }

            }

            // Commercial internal id
            internalId = store.getString("myAccountBradeLiaInternalId", null)

            // Commercial card number
            cardNumber = store.getString("myAccountNumberCard", null)

            // Commercial card validity begin
            val bradeLiaValidityBegins = store.getLong("myAccountBradeLiaValidityBegins", -1)

            // Commercial card validity ends
            val bradeLiaValidityEnds = store.getLong("myAccountBradeLiaValidityEnds", -1)

            // -1 is the "no date" marker written by storeBradeLia. When the key is missing
            // or holds -1, the field keeps whatever the fresh card object already had. Any other
            // value is milliseconds since the epoch.
            if (-1L != bradeLiaValidityBegins) {
                validityBegins = Date(bradeLiaValidityBegins)
            }

            if (-1L != bradeLiaValidityEnds) {
                validityEnds = Date(bradeLiaValidityEnds)
            }

        }

    }

    /**
     * Restore commercial card push
     *
     * @param profile - profile to restore
     * @param store SharedPreferences store
     */
    private fun restoreBradeLiaPush(profile: Profile, store: SharedPreferences) {

        with(profile.bradeLia) {

            val bradeLiaPushContext = store.getString("myAccountBradeLiaPushContext", "") as String
            // Reset first, so that a blank or unknown stored name leaves pushContext null. valueOf
            // only accepts an exact, case-sensitive constant name.
            pushContext = null
            if (!bradeLiaPushContext.isNullOrBlank()) {
                try {
                    pushContext = BradeLiaPushContext.valueOf(bradeLiaPushContext)
                } catch (e: IllegalArgumentException) {
                    // Nothing to do
                }
            }

            val bradeLiaPushCardId = store.getString("myAccountBradeLiaPushCardId", "") as String
            // A blank or unknown stored card name leaves pushCard null. A null pushCard written by
            // storeBradeLiaPush is stored as "", which lands here.
            pushCard = null
            if (!bradeLiaPushCardId.isNullOrBlank()) {
                try {
                    pushCard = BradeLiaType.valueOf(bradeLiaPushCardId)
                } catch (e: IllegalArgumentException) {
                    // Nothing to do
                }
            }

            // Missing key gives an empty URL, never null.
            pushUrl = store.getString("myAccountBradeLiaPushURL", "") as String
        }

    }

    /**
     * Gets Travel Preferences
     *
     * @return mapped travel preferences
     */
    internal fun parseTravelPreferences(store: SharedPreferences): TravelPreferences {
        val travelPreferencesFetched = TravelPreferences()

        // Preferred travel class
        var userTravelClass = UserTravelClass.SECOND
        // The default is SECOND's name, so a missing key parses to SECOND. A blank or unknown
        // stored value also falls back to SECOND.
        val userTravelClassString = store.getString("myAccountTravelClassId", UserTravelClass.SECOND.name) as String
        if (!userTravelClassString.isNullOrBlank()) {
            try {
                userTravelClass = UserTravelClass.valueOf(userTravelClassString)
            } catch (exception: IllegalArgumentException) {
                // userTravelClassedString parsing is not correct. Nothing to do, fallback on default value.
            }

        }
        travelPreferencesFetched.travelClass = userTravelClass

        // Preferred travel type
        travelPreferencesFetched.directTravel = store.getBoolean("PREF_KEY_MY_ACCOUNT_PROFILE_DIRECT_TRAVEL", false)

        // Has preference place
        travelPreferencesFetched.hasPlacementPreferences = store.getBoolean("PREF_KEY_MY_ACCOUNT_PROFILE_HAS_PLACEMENT", false)

        // Direction
        travelPreferencesFetched.preferForward = store.getBoolean("PREF_KEY_MY_ACCOUNT_PROFILE_FAVOURITE_PLACEMENT_FORWARD", false)

        // Null default: a missing, blank or unknown value leaves favouritePlacement null, not a
        // default placement.
        var favouritePlacementString: String? = store.getString("PREF_KEY_MY_ACCOUNT_PROFILE_FAVOURITE_PLACEMENT", null)

        var favouritePlacement: TravelPreferences.FavouritePlacement? = null
        if (!favouritePlacementString.isNullOrBlank()) {
            try {
                favouritePlacement = TravelPreferences.FavouritePlacement.valueOf(favouritePlacementString!!)
            } catch (exception: IllegalArgumentException) {
                // favouritePlacementString parsing is not correct. Nothing to do, fallback on default value.
            }

        }
        travelPreferencesFetched.favouritePlacement = favouritePlacement

        // Delivery Mode
        var favouriteDeliveryModeString: String? = store.getString("PREF_KEY_MY_ACCOUNT_PROFILE_DELIVERY_MODE", null)

        // As with placement, a missing, blank or unknown mode leaves this null.
        var favouriteDeliveryMode: DeliveryMode? = null
        if (!favouriteDeliveryModeString.isNullOrBlank()) {
            try {
                favouriteDeliveryMode = DeliveryMode.valueOf(favouriteDeliveryModeString!!)
            } catch (exception: IllegalArgumentException) {
                // favouriteDeliveryModeString parsing is not correct. Do nothing, fallback on default value.
            }

        }
        travelPreferencesFetched.favouriteDeliveryMode = favouriteDeliveryMode

        return travelPreferencesFetched
    }

    /**
     * Gets civility
     */
    internal fun parseCivility(store: SharedPreferences): HumanTraveler.Civility {
        var civility = HumanTraveler.Civility.MRS

        // The default is MRS's name, so a missing key gives MRS. A blank or unrecognised stored
        // value also keeps MRS.
        val civilityString = store.getString("myAccountUserCivility", civility.name) as String
        if (!civilityString.isNullOrBlank()) {
            try {
                civility = HumanTraveler.Civility.valueOf(civilityString)
            } catch (exception: IllegalArgumentException) {
                // userCivilityString parsing is not correct. Nothing to do, fallback on default value.
            }

        }

        civility = if ("MS" == civility.name) {
            HumanTraveler.Civility.MRS
        } else {
            HumanTraveler.Civility.valueOf(civility.name)
        }
        return civility
    }

    /**
     * Gets delivery address
     */
    internal fun parseDeliveryAddress(store: SharedPreferences): DeliveryAddress? {
        // uncommitted yet delivery address
        var uncommittedDeliveryAddress: DeliveryAddress? = null

        // The zipcode key alone decides whether an address exists. When it is present, every other
        // missing field reads as "" rather than null.
        val containsAddress = store.contains("myAccountDeliveryZipcode")

        if (containsAddress) {
            with(store) {
                uncommittedDeliveryAddress = DeliveryAddress().apply {
                    street = getString("myAccountDeliveryStreet", "") as String
                    zipCode = getString("myAccountDeliveryZipcode", "") as String
                    cityName = getString("myAccountDeliveryCity", "") as String
                    company = getString("address-company", "") as String
                    building = getString("address-building", "") as String
                    area = getString("address-area", "") as String

                    // Address country
                    var addressCountry = store.getString("PREF_KEY_MY_ACCOUNT_DELIVERY_ADDRESS_COUNTRY", null)

                    // Rebuilds a country-only Locale from the stored code, for example "FR" gives
                    // Locale("", "FR"). A missing or blank code leaves country null.
                    country = addressCountry?.takeIf { it.isNotBlank() }?.let { Locale("", it) }
                }
            }
        }

        return uncommittedDeliveryAddress
    }

    /**
     * Sets newsletter.
     *
     * @param newsletter The newsletter.
     */
    private fun storeNewsletter(context: Context, newsletter: Boolean) {
        executeWrite(
                context,
                false,
                SetNewsletter(newsletter)
        )
    }

    /**
     * Gets sncfProfile.
     *
     * @return value of sncfProfile
     */
    internal fun parseKisProfile(store: SharedPreferences): KisProfile {
        // Agent
        val agentId = store.getString("myAccountAgentId", "") as String

        // Recipient
        val recipientId = store.getString("myAccountRecipientId", "") as String

        // Falls back to SECOND when the key is missing, blank or unknown.
        var recipientTravelClass = TravelClass.SECOND
        val recipientTravelClassStr = store.getString("myAccountRecipientTravelClass", recipientTravelClass.name)
        if (!recipientTravelClassStr.isNullOrBlank()) {
            try {
                recipientTravelClass = TravelClass.valueOf(recipientTravelClassStr)
            } catch (exception: java.lang.IllegalArgumentException) {
                // recipientTravelClassedString parsing is not correct. Nothing to do, fallback on default value.
            }

        }

        // Agent reservation exemption counter
        val agentReservationExemptionCounter = store.getInt(" myAccountAgentReservationPaymentExemptionCounter", -1)

        // Agent card status
        var agentCardStatus = AgentCardStatus.INVALID
        // Falls back to INVALID when the key is missing, blank or unknown.
        val agentCardStatusStr = store.getString("myAccountAgentCardStatus", agentCardStatus.name)

        if (!agentCardStatusStr.isNullOrBlank()) {
            try {
                agentCardStatus = AgentCardStatus.valueOf(agentCardStatusStr)
            } catch (exception: IllegalArgumentException) {
                // agentCardStatusStr parsing is not correct. Nothing to do, fallback on default value.
            }

        }

        // Agent token expiration date
        val agentTokenExpirationDate = Date(store.getLong("myAccountAgentlastTokenExpirationDate", 0L))

        // Agent travel delegation type
        var agentTravelDelegationType = AgentTravelDelegationType.NONE
        // Falls back to NONE when the key is missing, blank or unknown.
        val agentTravelDelegationTypeStr = store.getString("myAccountAgentDelegationType", agentTravelDelegationType.name)
        if (!agentTravelDelegationTypeStr.isNullOrBlank()) {
            try {
                agentTravelDelegationType = AgentTravelDelegationType.valueOf(agentTravelDelegationTypeStr)
            } catch (exception: IllegalArgumentException) {
                // agentTravelDelegationTypedString parsing is not correct. Nothing to do, fallback on default value.
            }

        }

        // Agent delegated agent ids
        val delegatedAgentIds = store.getStringSet("myAccountAgentDelegatedAgentIds", null)?.toList() ?:
        emptyList<String>()

        // Falls back to SECOND when the key is missing, blank or unknown.
        var travelClass = TravelClass.SECOND
        val agentTravelClassStr = store.getString("myAccountAgentLinkedTravelClass", travelClass.name)
        if (!agentTravelClassStr.isNullOrBlank()) {
            try {
                travelClass = TravelClass.valueOf(agentTravelClassStr)
            } catch (exception: java.lang.IllegalArgumentException) {
                // travelClassedString parsing is not correct. Nothing to do, fallback on default value.
            }

        }

        // An agent or recipient is built only when its id is non-empty, so an empty or missing id
        // yields null for that part. A missing re-authentication check date falls back to the
        // current time.
        return KisProfile(
                if (agentId.isNotEmpty())
                    SncfAgent(agentId, agentReservationExemptionCounter, agentCardStatus, agentTokenExpirationDate, agentTravelDelegationType, delegatedAgentIds, travelClass)
                else null,
                if (recipientId.isNotEmpty()) SncfRecipient(recipientId, recipientTravelClass) else null,
                Date(store.getLong("reAuthenticateLastCheckDate", Date().time)))
    }

    /**
     * Gets profile
     *
     * @return mapped profile
     */
    internal fun parseProfile(store: SharedPreferences): Profile {

        // Parse
        var profileFetched = Profile().apply {

            // Restore commercial card push
            restoreBradeLiaPush(this, store)

            // Restore commercial card
            restoreBradeLia(this, store)

            // Fidelity card number
            fidelityProgramCardNumber = store.getString("myAccountFidelityCardNumber", null)

            // Fidelity card type
            val fidelityCardTypeString = store.getString("myAccountFidelityCardId", "")
            // Defaults to NO_PROGRAM before parsing, so a missing, blank or unknown stored name
            // never leaves this unset.
            fidelityCard = FidelityProgram.NO_PROGRAM
            if (!fidelityCardTypeString.isNullOrBlank()) {
                try {
                    fidelityCard = FidelityProgram.valueOf(fidelityCardTypeString)
                } catch (e: IllegalArgumentException) {
                    // Nothing to do
                }

            }

            val ageRankString = store.getString("myAccountAgeRankId",  null)
            // A missing, blank or unknown stored rank keeps ADULT.
            var ageRankFetched = AgeRank.ADULT

            if (ageRankString != null && !ageRankString.isBlank()) {
                try {
                    ageRankFetched = AgeRank.valueOf(ageRankString)
                } catch (exception: IllegalArgumentException) {
                    // ageRankedString parsing is not correct. Nothing to do, fallback on default value.
                }
            }
            ageRank = ageRankFetched
        }

        // The loyalty card's QR data and its last update come from the fidelity file, when that
        // file holds the same card number.
        AppPreferences2.updateQrCodeDate(profileFetched)

        // Every parse also saves the profile to AppPreferences2, so reading the account writes
        // there as a side effect.
        AppPreferences2.saveProfile(profileFetched)

        return profileFetched
    }

    /**
     * Retrieves a WebAccount
     */
    internal fun parseWebAccount(store: SharedPreferences): WebAccount? {

        // Whether the login key is present decides whether a WebAccount exists. When it is,
        // missing token or id keys read as "".
        return if (!store.contains("myAccountUserWebLogin")) {
            null
        } else {
            WebAccount().apply {
                login = store.getString("myAccountUserWebLogin", "") as String
                token = store.getString("myAccountUserWebToken", "") as String
                id = store.getString("myAccountUserWebId", "") as String
            }
        }
    }

    /**
     * Puts commercial card
     *
     * @param bradeLia commercial card
     */
    private fun storeBradeLia(context: Context, bradeLia: UserBradeLia) {

        // Both dates start at -1, the marker for "no date", so a card without validity dates is
        // stored as -1 and read back as absent. A date exactly one millisecond before the epoch
        // would be stored as -1 too and read back as absent.
        val bradeLiaValidityBegins = Ref.LongRef()
        bradeLiaValidityBegins.element = -1
        val bradeLiaValidityEnds = Ref.LongRef()
        bradeLiaValidityEnds.element = -1

        val validityBegins = bradeLia.validityBegins
        if (null != validityBegins) {
            bradeLiaValidityBegins.element = validityBegins.time
        }
        val validityEnds = bradeLia.validityEnds
        if (null != validityEnds) {
            bradeLiaValidityEnds.element = validityEnds.time
        }

        // Check if the commercial card end tailored date has changed.

        val bradeLiaAlerting = if (-1L != bradeLiaValidityEnds.element) getBradeLiaAlerting(context) else null

        // The alerting is read before this write, so the deadline comparison below uses the value
        // stored before this call. It is only read when the card has an end date; with no end date
        // it stays null and the alerting is always removed.
        executeWrite(
                context,
                false,
                PutBradeLia(bradeLia, bradeLiaValidityBegins.element, bradeLiaValidityEnds.element)
        )

        // Reset the tailored in case of pushed dead line update.
        if (null != bradeLiaAlerting && bradeLiaAlerting.deadLine == bradeLiaValidityEnds.element) {
            // Reached only when an alerting exists and its deadLine equals the new end time,
            // for example a stored deadLine of 2000 and a new end of 2000. The alerting read above
            // is then written back, and nothing is removed.
            storeBradeLiaAlerting2(context, bradeLiaAlerting)
        } else {
            // Covers no end date, no stored alerting, or an unparseable one (read back as null),
            // and a deadLine that differs from the new end time. In all of these the stored alerting is
            // removed.
            executeWrite(
                    context,
                    false,
                    RemoveBradeLiaAlerting
            )
        }

    }

    /**
     * Puts push commercial card
     *
     * @param bradeLia commercial card
     */
    private fun storeBradeLiaPush(context: Context, bradeLia: UserBradeLia) {
        // A null push context is written as NONE and a null push card as "". On read, "NONE"
        // parses back to BradeLiaPushContext.NONE while "" gives a null pushCard, so a null
        // context does not round-trip as null.
        executeWrite(
                context,
                false,
                PutBradeLiaPush(
                        bradeLia.pushContext?.name ?: BradeLiaPushContext.NONE.name,
                        bradeLia.pushCard?.name ?: "",
                        bradeLia)
        )
    }

    /**
     * Sets corporate manager id.
     *
     * @param corporateManagerId The corporateManagerId.
     */
    private fun storeCorporateManagerId(context: Context, corporateManagerId: String?) {
        executeWrite(
                context,
                false,
                SetCorporateManagerId(corporateManagerId)
        )
    }

    /**
     * Sets connectInformation.
     *
     * @param connectInformation The connectInformation.
     */
    private fun storeConnectInformation(context: Context, connectInformation: ConnectInformation?) {
        // A null ConnectInformation writes nothing. A null migration token is skipped, so an
        // earlier stored token is kept rather than cleared.
        connectInformation?.let {
            // EligibleConnect
            storeEligibleConnect(context, it.eligibleConnect)
            // MigrationToken
            it.migrationToken?.let { migrationToken ->
                storeMigrationToken(context, migrationToken)
            }
        }
    }

    /**
     * Reads connect information, with urls from the url manager.
     */
    internal fun getConnectUrl(store: SharedPreferences): ConnectInformation {
        return ConnectInformation().apply {
            // A missing token gives "" rather than null. The URLs come from UrlManager, not from
            // the store.
            eligibleConnect = store.getBoolean("PREF_KEY_MY_ACCOUNT_ELIGIBLE_CONNECT", false)
            migrationToken = store.getString("PREF_KEY_MY_ACCOUNT_MIGRATION_TOKEN", "")

            val urlManager = UrlManager.getInstance()

            creationUrl = urlManager.creationUrl
            authenticationUrl = urlManager.defaultCreationUrl
            updateAccountUrl = urlManager.defaultAuthenticationUrl
        }
    }

    /**
     * Gets corporate manager id.
     *
     * @return value of corporate manager id
     */
    internal fun parseCorporateManagerId(store: SharedPreferences): String {
        return store.getString("PREF_KEY_CORPORATE_MANAGER_ID", "") as String
    }

    /**
     * Gets forBusiness.
     *
     * @return value of forBusiness
     */
    internal fun parseForBusiness(store: SharedPreferences): Boolean {
        return store.getBoolean("PREF_KEY_MY_ACCOUNT_FOR_BUSINESS", false)
    }

    /**
     * Stores user details.
     */
    private fun storeUserDetails(context: Context, user: User?): User? {
        // A null user is not written and is returned unchanged.
        if (null != user) {

            executeWrite(
                    context,
                    false,
                    PutUser(user)
            )
        }
        return user
    }

    /**
     * Sets travelPreferences.
     *
     * @param travelPreferences The travelPreferences.
     */
    private fun storeTravelPreferences(context: Context, travelPreferences: TravelPreferences?) =
            travelPreferences?.run {
        executeWrite(
                context,
                false,
                TravelPreferencesEditor(this)
        )
    }

    /**
     * Sets webAccount.
     *
     * @param webAccount The webAccount.
     */
    private fun storeWebAccount(context: Context, webAccount: WebAccount?) =
            webAccount?.run {
        executeWrite(
                context,
                false,
                WebAccountEditor(this)
        )
    }

    /**
     * Gets remanent exemption counter
     *
     * @return current remanent exemption
     */
    fun getPaymentExemptionCounter(context: Context): Int? {
        // -1 marks "no counter" and is returned as null. Every other value, including 0, is
        // returned as is.
        val exemptionCounter = executeOnSharedPrefs(context, GetFavoriteAgenda)
        return if (-1 == exemptionCounter) {
            null
        } else exemptionCounter
    }

    /**
     * Sets exempted status
     *
     * @param bookingReservationIsExempted A boolean to indicate whether the paiement is exempted or not
     */
    fun setExemptionFlag(context: Context, bookingReservationIsExempted: Boolean) {
        executeWrite(
                context,
                false,
                SetPushDematerialization(bookingReservationIsExempted)
        )
    }

    /**
     * Gets Last id of agent travelling with the current agent
     *
     * @return last id of agent travelling with the current agent
     */
    fun getAgentId(context: Context): String {
        return executeOnSharedPrefs(context, AgentIdReader)
    }

    /**
     * Sets expiration date of the token on My Account
     */
    fun setTokenExpirationDate(context: Context, expirationDate: Date?) {
        executeWrite(
                context,
                false,
                PutTicketsLastUpdate(expirationDate)
        )
    }

    /**
     * Retrieve a user from sharedPreferences
     *
     * @return A user
     */
    fun getUser(context: Context): User? {
        // Returns null whenever aftersale is unavailable, even if a user is stored.
        return if (!AppPreferences2.isAftersaleAvailable()) {
            null
        } else executeOnSharedPrefs(context, UserReader)
    }

    /**
     * Gets the last token expiration date
     *
     * @return last token expiration date, null if none is stored
     */
    fun getLastTokenExpirationDate(context: Context): Date? {
        // 0 marks "no date stored". Any other value is milliseconds since the epoch.
        val refreshExpirationDate = executeOnSharedPrefs(context, TicketsLastUpdateReader)
        return if (0L != refreshExpirationDate) {
            Date(refreshExpirationDate)
        } else null
    }

    /**
     * Sets business code
     *
     * @param token business code
     */
    fun setBusinessCode(context: Context, token: String?) {
        executeWrite(
                context,
                false,
                SetBusinessCode(
                        token
                )
        )
    }

    /**
     * Sets Tailored card alerting
     */
    fun storeBradeLiaAlerting2(context: Context, bradeLiaAlerting: BradeLiaAlerting) {
        // On a serialization failure the error is logged and nothing is written, so any previously
        // stored alerting stays in place.
        val serializedAlerting: String?
        try {
            serializedAlerting = JSONUtils.toJson(bradeLiaAlerting)
        } catch (e: JSONUtils.JSONException) {
            logJsonError(e, "AccountUserSharedPrefs#storeBradeLiaAlerting()")
            return
        }

        // A null result also writes nothing.
        if (null != serializedAlerting) {
            executeWrite(
                    context,
                    false,
                    SetBradeLiaAlerting(
                            serializedAlerting
                    )
            )
        }

    }

    /***
     * Stores if the current agent is linked to an agent who possess a credit card
     *
     * @param agentLinkedToATravelAgentWithACreditCard true if agent is linked to a delegated agent
     */
    fun setAgentFlag(context: Context, agentLinkedToATravelAgentWithACreditCard: Boolean) {
        executeWrite(
                context,
                false,
                SetCreditCardRegistered(
                        agentLinkedToATravelAgentWithACreditCard
                )
        )
    }

    /**
     * Retrieves the delivery address saved for affiliated user
     *
     * @return delivery address
     */
    fun getDeliveryAddress(context: Context): DeliveryAddress? {

        // Delivery address
        val deliveryZipCodeChecker = executeOnSharedPrefs(context, DeliveryZipcodeChecker)
        var addressToReturn:DeliveryAddress? = null
        // The zipcode key is checked first, so a missing address returns null without reading the
        // other fields.
        if (deliveryZipCodeChecker) {
            addressToReturn = executeOnSharedPrefs(context, DeliveryAddressReader)
        }

        return addressToReturn
    }



    /**
     * Sets User Web Login.
     *
     * @param userWebLogin The user Email.
     */
    fun storeAgentId(context: Context, userWebLogin: String?) {
        executeWrite(
                context,
                false,
                SetUserWebLogin(
                        userWebLogin
                )
        )
    }

    /**
     * Gets Migration token
     *
     * @return migration token
     */
    fun getMigrationToken(context: Context): String? {
        return read(context) { it.getString("PREF_KEY_MY_ACCOUNT_MIGRATION_TOKEN", "") }
    }

    override fun getPreferencesName(): String = prefsName

    private fun executeWrite(context: Context, commit: Boolean, editor: (SharedPreferences.Editor) -> Any?) =
        write(context, commit) { editor(it) }

    private fun <T> executeOnSharedPrefs(context: Context, reader: (SharedPreferences) -> T): T = read(context) { reader(it) }

    fun isOptionExpirationNotification(context: Context): Boolean = executeOnSharedPrefs(context, ExpirationNotificationReader)

    fun storeOptionExpirationNotification(context: Context, allowed: Boolean) = executeWrite(context, false, ExpirationNotificationWriter(allowed))

    fun isTrainDepartureNotification(context: Context): Boolean = executeOnSharedPrefs(context, TrainDepartureNotificationReader)

    fun hasUser(context: Context): Boolean = executeOnSharedPrefs(context, UserReader) != null

    fun isProfileSaved(context: Context): Boolean = read(context) { it.getBoolean("myAccountProfileSaved", false) }

    fun storeProfileSaved(context: Context, saved: Boolean) = write(context) { putBoolean("myAccountProfileSaved", saved) }

    fun getConnectMode(context: Context): String? = read(context) { it.getString("myAccountConnectMode", null) }

    fun storeConnectMode(context: Context, connectMode: String?) = write(context) { putString("myAccountConnectMode", connectMode) }

    override fun logJsonError(jsonException: JSONUtils.JSONException, serviceName: String) {
        // Names ErrorReporter explicitly so the call goes to its implementation.
        super<ErrorReporter>.logJsonError(jsonException, serviceName)
    }

    /**
     * Gets sms opt in
     *
     * @return true if user wants to received notification by sms
     */
    fun isSmsOptIn(context: Context): Boolean {
        return executeOnSharedPrefs(context, ExpirationNotificationReader)
    }


    /**
     * Unregister shared preference listener
     *
     * @param listener listener to broadcast to the system
     * @param context App context
     */
    fun unregisterPreferenceListener(listener: SharedPreferences.OnSharedPreferenceChangeListener, context: Context) {
        // Pair with registerPreferenceListener using the same listener instance.
        getPreferences(context).unregisterOnSharedPreferenceChangeListener(listener)
    }

    /**
     * Determines if a web account has been saved
     * return True if a web account has been saved
     */
    fun hasWebAccount(context: Context): Boolean {
        return executeOnSharedPrefs(context, HasUserWebLogin)
    }

    /**
     * Retrieve webAccount in sharedPreferences, null in the other case
     */
    fun getWebAccount(context: Context): WebAccount? {
        // Checked first so that an account with no stored login returns null instead of a
        // WebAccount with empty fields.
        return if (!hasWebAccount(context)) {
            null
        } else {
            executeOnSharedPrefs(context, WebAccountReader)
        }
    }

    /**
     * Gets push options subscription status
     *
     * @return true if the newsletter is subscribed
     */
    fun isNewsletterSubscribed(context: Context): Boolean {
        return executeOnSharedPrefs(context, AutoPushOptionsReader)
    }

    /**
     * Retrieves if the user is eligible to Connect
     *
     * @return true if user is eligible connect
     */
    fun isEligibleConnect(context: Context): Boolean {
        return executeOnSharedPrefs(context, AutoPushTravelsReader)
    }

    /**
     * Retrieves mail opt in
     *
     * @return true if user has opted in mail and/or SMS service
     */
    fun isMarketingOptIn(context: Context): Boolean {
        return executeOnSharedPrefs(context, BusinessCodeEnabledReader)
    }

    /**
     * Retrieves push status
     *
     * @return true if push is enabled
     */
    fun isPushEnabled(context: Context): Boolean {
        return executeOnSharedPrefs(context, CommercialNotificationReader)
    }

    /**
     * Check whether the agent or his linked agent has a credit card coupling with a merchant
     *
     * @return true if agent or linked agent has got a credit card
     */
    fun isCreditCardRegistered(context: Context): Boolean {
        return executeOnSharedPrefs(context, CreditCardRegisteredReader)
    }

    /**
     * Retrieves direct travel
     *
     * @return true if user prefer direct travel
     */
    fun isDirectTravelPreferred(context: Context): Boolean {
        return executeOnSharedPrefs(context, TrainDepartureNotificationReader)
    }

    /**
     * Gets hasPlacementPreference.
     *
     * @return value of hasPlacementPreference
     */
    fun hasPlacementPreference(context: Context): Boolean {
        return executeOnSharedPrefs(context, CclPushEnabledReader)
    }

    /**
     * Gets preferForward.
     *
     * @return value of preferForward
     */
    fun isPreferForward(context: Context): Boolean {
        return executeOnSharedPrefs(context, DematerializationPushReader)
    }

    /**
     * Retrieves the user status
     *
     * @return true if user has a business account
     */
    fun isBusinessAccountActive(context: Context): Boolean {
        // Short-circuits, so the preferences are not read at all when aftersale is unavailable.
        return AppPreferences2.isAftersaleAvailable() && executeOnSharedPrefs(context, UserCivilityExistsCheck)
    }



    /**
     * Register a shared preference listener
     *
     * @param listener listener to broadcast to the system
     * @param context App context
     */
    fun registerPreferenceListener(listener: SharedPreferences.OnSharedPreferenceChangeListener, context: Context) {
        // Android's SharedPreferences holds listeners weakly, so the caller must keep its own
        // reference or the listener may stop receiving changes.
        getPreferences(context).registerOnSharedPreferenceChangeListener(listener)
    }

    fun clearBradeLia(context: Context) {
        executeWrite(
                context,
                false,
                RemoveFavoriteAgenda
        )
    }

    /**
     * Sets delivery address.
     *
     * @param deliveryAddress The deliveryAddress.
     */
    fun storeDeliveryAddress(context: Context, deliveryAddress: DeliveryAddress?) {
        // A null address writes nothing and leaves any stored address in place.
        deliveryAddress?.run {
            executeWrite(
                    context,
                    false,
                    PutDeliveryAddress(this, country?.country?.takeIf { it.isNotBlank() } ?: "FR")
            )
        }
    }

    /**
     * Clears account
     */
    fun clearAccount(context: Context) {
        executeOnSharedPrefs(context, ClearAccountPreferences)
    }

    /**
     * Sets user.
     *
     * @param user The user.
     */
    fun saveUser(context: Context, user: User?) {
        saveUserAndProfile(context, user, false)
    }

    /**
     * Sets user.
     *
     * @param user The user.
     * @params updateProfile true to update user profile
     */
    fun saveUserAndProfile(context: Context, user: User?, updateProfile: Boolean) {
        // A null user writes nothing. Otherwise each part goes through its own write call, so the
        // stored account is updated one piece at a time rather than in a single step. Parts that
        // are null here (travel preferences, web account, delivery address, connect information)
        // keep their previously stored values.
        user?.also {
            storeUserDetails(context, it)
            storeProfile(context, it.profile)
            storeTravelPreferences(context, it.travelPreferences)
            storeWebAccount(context, it.webAccount)
            storeDeliveryAddress(context, it.deliveryAddress)
            storeForBusiness(context, it.isForBusiness)
            storeCorporateManagerId(context, it.corporateManagerId)
            storeConnectInformation(context, it.connectInformation)
            setBusinessCode(context, it.businessCode)
            storeNewsletter(context, it.isSubscribedToNewsletter)

            // A user without a KIS profile clears the stored agent data instead of leaving it
            // untouched. This differs from the other optional parts above, which are simply
            // skipped when null.
            if (null != it.kisProfile) {
                storeKisProfile(context, it.kisProfile)
            } else {
                clearKisProfile(context)
            }

            // Only update the profile when needed
            if (updateProfile) {
                // saveUser passes false, so only callers of saveUserAndProfile with true push the
                // profile to AppPreferences2.
                AppPreferences2.saveProfile(it.profile)
            }
        }
    }

    /**
     * Removes the stored KIS profile.
     */
    private fun clearKisProfile(context: Context) {
        executeWrite(
                context,
                false,
                RemoveAgentPreferences
        )
    }

    /**
     * Sets User Profile coming from KIS
     *
     * @param sncfProfile The user's profile.
     */
    fun storeKisProfile(context: Context, sncfProfile: KisProfile?) {
        executeWrite(
                context,
                false,
                PutKisProfile(
                        sncfProfile
                )
        )
    }

    /**
     * Sets profile.
     *
     * @param profile - profile to store
     * @return profile
     */
    fun storeProfile(context: Context, profile: Profile?): Profile? {

        // A null profile writes nothing and is returned as null. The commercial card is written
        // before its push data and identity.
        profile?.apply {

            // Store commercial card
            storeBradeLia(context, bradeLia)

            // Store push commercial card
            storeBradeLiaPush(context, bradeLia)

            executeWrite(
                    context,
                    false,
                    ProfileIdentityEditor(this)
            )
        }

        return profile
    }


    /**
     * Sets customer id.
     *
     * @param customerId The customerId.
     */
    fun storeCustomerId(context: Context, customerId: String?) {
        executeWrite(
                context,
                false,
                AuthenticationModeEditor(
                        customerId
                )
        )
    }

    /***
     * Stores a boolean property that determines if it is possible for the user to be exempted
     *
     * @param enabled A boolean to indicate whether user is exemption enabled
     */
    fun storeExemptionFlag(context: Context, enabled: Boolean) {
        executeWrite(
                context,
                false,
                AutoPushOptionsEditor(
                        enabled
                )
        )
    }

    /**
     * Sets forBusiness.
     *
     * @param forBusiness The forBusiness.
     */
    private fun storeForBusiness(context: Context, forBusiness: Boolean) {
        executeWrite(
                context,
                false,
                ForBusinessEditor(
                        forBusiness
                )
        )
    }


    /**
     * Sets eligible to connect.
     *
     * @param eligibleConnect The eligible connect.
     */
    private fun storeEligibleConnect(context: Context, eligibleConnect: Boolean) {
        executeWrite(
                context,
                false,
                EligibleConnectEditor(
                        eligibleConnect
                )
        )
    }

    /**
     * Sets migration token.
     *
     * @param migrationToken The migration token.
     */
    private fun storeMigrationToken(context: Context, migrationToken: String) {
        executeWrite(
                context,
                false,
                MigrationTokenEditor(
                        migrationToken
                )
        )
    }

    /**
     * Sets connect DO authentication url.
     *
     * @param connectAuthUrl The connect DO authentication url.
     */
    fun storeWebLogin(context: Context, connectAuthUrl: String?) {
        executeWrite(
                context,
                false,
                ConnectAuthUrlEditor(
                        connectAuthUrl
                )
        )
    }

    fun storeDirectTravel(context: Context, isDirectTravelPreferred: Boolean) {
        executeWrite(
                context,
                false,
                ExpirationNotificationWriter(
                        isDirectTravelPreferred
                )
        )
    }

    /**
     * Retrieves customer id
     *
     * @return customer id
     */
    fun getCustomerId(context: Context): String? {
        return executeOnSharedPrefs(context, GetAuthenticationMode)
    }

    /**
     * Puts sms opt in
     *
     * @param smsOptInCheck boolean to tell whether user has opted in sms service or not
     */
    fun storeMarketingOptIn(context: Context, smsOptInCheck: Boolean) {
        executeWrite(
                context,
                false,
                SetFidelityAlerting(
                        smsOptInCheck
                )
        )
    }

    fun storePushEnabled(context: Context, pushEnabled: Boolean) {
        executeWrite(
                context,
                false,
                CommercialNotificationEditor(
                        pushEnabled
                )
        )
    }

    fun storeMailOptIn(context: Context, mailOptIn: Boolean) {
        executeWrite(
                context,
                false,
                AutoPushTravelsEditor(
                        mailOptIn
                )
        )
    }

    /**
     * Sets connect DO update url.
     *
     * @param connectUpdateUrl The connect DO update url.
     */
    fun storeWebToken(context: Context, connectUpdateUrl: String?) {
        executeWrite(
                context,
                false,
                ConnectUpdateUrlEditor(
                        connectUpdateUrl
                )
        )
    }

    /**
     * Retrieves card number
     *
     * @return card number
     */
    fun getCardNumber(context: Context): String? {
        return executeOnSharedPrefs(context, GetBusinessCode)
    }

    /**
     * Retrieves Tailored card alerting
     *
     * @return Tailored card alerting
     */
    fun getBradeLiaAlerting(context: Context): BradeLiaAlerting? {
        val bradeLiaAlerting: BradeLiaAlerting?
        val bradeLiaAlertingSerialized = executeOnSharedPrefs(context, GetBradeLiaAlerting)

        bradeLiaAlerting = if (null != bradeLiaAlertingSerialized) {
            try {
                // A stored value that fails to parse is logged and treated the same as no stored
                // value: null is returned.
                JSONUtils.fromJson<BradeLiaAlerting>(bradeLiaAlertingSerialized, BradeLiaAlerting::class.java)
            } catch (e: JSONUtils.JSONException) {
                logJsonError(e, "AccountUserSharedPrefs#getCommercialAlerting()")
                null
            }

        } else {
            null
        }

        return bradeLiaAlerting
    }

    /**
     * Retrieve token registered in sharedPreferences for new purchasing offer
     * return token
     */
    fun getWebToken(context: Context): String {
        return executeOnSharedPrefs(context, GetConnectAuthUrl) as String
    }

    /**
     * Retrieves web id
     *
     * @return web id
     */
    fun getWebId(context: Context): String {
        return executeOnSharedPrefs(context, GetConnectUpdateUrl) as String
    }

    fun storeSmsOptIn(context: Context, smsOptIn: Boolean) {
        executeWrite(
                context,
                false,
                BusinessCodeEnabledEditor(
                        smsOptIn
                )
        )
    }

    fun storePlacementPreference(context: Context, hasPlaceDefine: Boolean) {
        executeWrite(
                context,
                false,
                TrainDepartureNotificationWriter(
                        hasPlaceDefine
                )
        )
    }

    /**
     * Puts remanent reauth reauthenticateAtFirstTry counter
     *
     * @param counter counter
     */
    fun storeReauthCounter(context: Context, counter: Int?) {
        executeWrite(
                context,
                false,
                FavoriteAgendaWriter(
                        counter
                )
        )
    }

    fun storePreferForward(context: Context, preferForward: Boolean) {
        executeWrite(
                context,
                false,
                CclPushEnabledWriter(
                        preferForward
                )
        )
    }
}
