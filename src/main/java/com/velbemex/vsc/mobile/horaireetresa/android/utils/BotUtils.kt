/*
 * Turns a result Intent from an in-app assistant into a navigation Intent by dispatching on its
 * action string to a booking search, an aftersale ticket view, train proposals or the account
 * screen. The booking and proposals paths read the same extras, turn epoch-millisecond longs into
 * dates and map the serialized MobileTraveler list to Traveler objects, with the first traveler
 * marked as order owner. Importing an order is a separate entry point. It launches a coroutine on
 * a shared scope that searches the order by reference and last name and stores each active folder.
 * The call returns before that work ends, and failures are only logged.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.utils

import android.content.Intent
import app.aftersale.rules.AftersaleRules
import app.mobile.model.MobileTraveler
import app.ui.dimens.Logger2
import com.velbemex.core.model.Result
import com.velbemex.core.model.aftersale.FolderHolder
import com.velbemex.core.model.common.AgeRank
import com.velbemex.core.model.common.Civility
import com.velbemex.core.model.common.BradeLia
import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.core.model.common.FidelityProgram
import com.velbemex.core.model.common.HumanTraveler
import com.velbemex.core.model.common.PassengerType
import com.velbemex.core.model.common.Profile
import com.velbemex.core.model.common.Traveler
import com.velbemex.vsc.mobile.horaireetresa.android.HRA
import com.velbemex.vsc.mobile.horaireetresa.android.deeplink.AftersaleDeepLinkHelper
import com.velbemex.vsc.mobile.horaireetresa.android.deeplink.DeepLinkHelper2
import com.velbemex.vsc.mobile.horaireetresa.android.deeplink.ProposalsDeepLinkHelper
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.Date

object BotUtils {

    /**
     * SupervisorJob keeps one failed import from cancelling the scope for later imports, and
     * Dispatchers.Default runs the search and storage off the calling thread.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    @JvmStatic
    fun handleBotResult(data: Intent): Intent {
        Logger2.logDebug("[TravelAssistant InApp] handleBotResult : ${data.toUri(0)}")
        // Actions are matched exactly. A null or unknown action yields a bare Intent with no
        // target.
        return when (data.action) {
            "BOOKING" -> bookingIntent(data)
            "AFTERSALE" -> afterSaleIntent(data)
            "PROPOSALS" -> proposalsIntent(data)
            "ACCOUNT" -> accountIntent()
            else -> Intent()
        }
    }

    /**
     * Fire-and-forget: nothing is returned to the caller, so success can only be seen later from
     * the stored folders or in the logs.
     */
    private fun importOrder(pnr: String, name: String) {
        scope.launch {
            val localRepo = RepositoryProvider.getInstance().localRepo
            val service = localRepo.cancellationService
            try {
                val result = service.searchOrder(pnr = pnr, lastName = name, filterOutwardLeg = true, filterReturnLeg = true, onlyTrainSegments = false)
                when (result) {
                    is Result.Success -> {
                        // Only active folders are stored. If this conversion does not succeed,
                        // nothing is stored and a warning is logged.
                        val activeFoldersResult = AftersaleRules.toActiveFoldersResult(result.data)
                        when (activeFoldersResult) {
                            is Result.Success -> {
                                // Each active folder is wrapped as a holder for a new folder
                                // before storing. An empty list stores nothing.
                                val holders = activeFoldersResult.data.map {
                                    FolderHolder.createForNewFolder(it)
                                }
                                holders.forEach {
                                    service.storeOrUpdateFolder(it)
                                }
                            }
                            else -> {
                                Logger2.logWarning("[TravelAssistant InApp] Failure while reading active folders")
                            }
                        }
                    }
                    is Result.Failure -> {
                        Logger2.logWarning("[TravelAssistant InApp] Failure while importing ticket")
                    }
                    is Result.Loading -> {
                        Logger2.logWarning("[TravelAssistant InApp] Loading sent. Cannot parse Result")
                    }
                }
            } catch (e: Exception) {
                Logger2.logWarning("[TravelAssistant InApp] error while importing ticket")
            }
        }
    }

    private fun accountIntent(): Intent {
        return NavigationIntents.openAccountScreen(HRA.getContext())
    }

    private fun afterSaleIntent(intent: Intent): Intent {
        // The pnr and name extras are passed through as they are and may be null.
        return AftersaleDeepLinkHelper.buildTicketIntentBlocking(
                HRA.getContext(),
                ref = intent.getStringExtra("pnr"),
                name = intent.getStringExtra("name")
        )
    }

    private fun bookingIntent(intent: Intent): Intent {
        // A missing extra reads as 0L, which toDate turns into null. Any other value is used as
        // epoch milliseconds.
        val departureDate = intent.getLongExtra("departureDate", 0L)
        val returnDate = intent.getLongExtra("returnDate", 0L)
        val travelers = intent.getSerializableExtra("travelers") as List<MobileTraveler>
        // Missing station codes are passed as empty strings rather than null.
        return buildHomeIntent(
                intent.getStringExtra("originCode") ?: "",
                intent.getStringExtra("destinationCode") ?: "",
                departureDate.toDate(),
                returnDate.toDate(),
                travelers.toTravelers()
        )
    }

    /**
     * Reads the same extras as bookingIntent, plus an optional train number, and builds the intent
     * through the proposals helper instead of the search helper.
     */
    private fun proposalsIntent(intent: Intent): Intent {
        val departureDate = intent.getLongExtra("departureDate", 0L)
        val returnDate = intent.getLongExtra("returnDate", 0L)
        val travelers = intent.getSerializableExtra("travelers") as List<MobileTraveler>
        return buildProposalsIntent(
                intent.getStringExtra("originCode") ?: "",
                intent.getStringExtra("destinationCode") ?: "",
                departureDate.toDate(),
                returnDate.toDate(),
                intent.getStringExtra("trainNumber"),
                travelers.toTravelers()
        )
    }

    // A missing or zero timestamp means no date.
    private fun Long?.toDate(): Date? = if (this == null || this == 0L) null else Date(this)

    /**
     * The index sets only the order owner: the traveler at index 0 is the owner and all others are
     * not. An empty list gives an empty list.
     */
    private fun List<MobileTraveler>.toTravelers(): List<Traveler> = mapIndexed { index, traveler ->
        HumanTraveler(
                civility = (traveler.civility?.name ?: "").toEnumOrDefault(Civility.MR),
                firstName = traveler.firstName,
                lastName = traveler.lastName,
                birthday = traveler.birthday.toDate(),
                phoneNumber = traveler.phoneNumber,
                email = traveler.email,

                isOrderOwner = index == 0,
                profile = Profile().apply {
                    // Enums are carried across model types by constant name. A name that does not
                    // exist in AgeRank falls back to ADULT.
                    ageRank = (traveler.ageRank?.name ?: "").toEnumOrDefault(AgeRank.ADULT)
                    passengerType = (traveler.passengerType?.name ?: "").toEnumOrDefault(PassengerType.HUMAN)

                    // With no card object, bradeLia keeps whatever default Profile gives it.
                    traveler.bradeLia?.let {
                        bradeLia = BradeLia(
                                type = (it.type ?: "").toEnumOrDefault(BradeLiaType.NO_CARD),
                                cardNumber = it.cardNumber,
                                validityBegins = it.validityBegins.toDate(),
                                validityEnds = it.validityEnds.toDate()
                        )
                    }


                    // The fidelity fields are set only when a card number is present. An unknown
                    // or missing program name gives NO_PROGRAM.
                    traveler.fidelityProgramCardNumber?.let {
                        fidelityCard = (traveler.fidelityCard ?: "").toEnumOrDefault(FidelityProgram.NO_PROGRAM)
                        // The program prefix is added only when it is missing. With a prefix "XY",
                        // the number "123" becomes "XY123", and "XY123" stays unchanged.
                        fidelityProgramCardNumber = if(it.startsWith(fidelityCard.prefix)) it else "${fidelityCard.prefix}${it}"
                        fidelityProgramPassword = traveler.fidelityProgramPassword
                    }
                }
        )
    }

    // Blank or unknown names fall back to the given default constant.
    private inline fun <reified T : Enum<T>> String.toEnumOrDefault(default: T): T =
            if (isNullOrBlank()) default
            else try {
                // The match is exact and case-sensitive, so "mr" throws here and returns the
                // default instead of MR.
                enumValueOf<T>(this)
            } catch (e: IllegalArgumentException) {
                default
            }

    private fun buildHomeIntent(originCode: String, destinationCode: String, departureDate: Date?, returnDate: Date?, travelers: List<Traveler>): Intent =
            DeepLinkHelper2.getInstance().createSearchIntent(HRA.getContext(), originCode, destinationCode, departureDate, returnDate, false, travelers)

    private fun buildProposalsIntent(originCode: String, destinationCode: String, departureDate: Date?, returnDate: Date?, trainNumber: String?, travelers: List<Traveler>): Intent =
            ProposalsDeepLinkHelper.getInstance().createProposalsIntent(HRA.getContext(), originCode, destinationCode, departureDate, returnDate, trainNumber, true, travelers)

    /**
     * Missing extras become empty strings and the search still runs. The call returns right away,
     * before the import has finished.
     */
    fun handleImportOrder(data: Intent) {
        val pnr = data.getStringExtra("pnr") ?: ""
        val lastName = data.getStringExtra("name") ?: ""
        importOrder(pnr, lastName)
    }
}
