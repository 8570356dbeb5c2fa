/*
 * Decides whether the aftersale alert banner is shown, builds the rebooking intent from a recent
 * search, and builds the data for the payment confirmation and back-to-booking screens. Each
 * function is stateless and works only from its arguments and the services it calls.
 * createRebookIntent is the only function with side effects: it turns the recent search into user
 * wishes, changes them, opens the wishes screen, and stores the search again.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.aftersale.rules.AftersaleOrderHelper as OrderAmountHelper
import app.ui.dimens.Logger2 as Logger
import com.velbemex.core.model.aftersale.order.AftersaleOrder
import com.velbemex.core.model.common.BradeLia
import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.core.model.common.PassengerType
import com.velbemex.core.ui.components.backtobooking.RecallRecentSearchViewData as RecallRecentSearchData
import com.velbemex.vsc.mobile.horaireetresa.android.bean.toLegacyModel
import com.velbemex.vsc.mobile.horaireetresa.android.bean.toModel
import com.velbemex.vsc.mobile.horaireetresa.android.bean.RecentSearch
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.AftersaleOrderHelper
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.RecentSearchService
import com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.confirmation.ConfirmPaymentTransactionData
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents
import java.util.Date

/**
 * Helper pour les réservations
 */
object BookingHelper {

    fun shouldShowAlertBanner(
        isAlertsFeatureEnabled: Boolean,
        aftersaleOrder: AftersaleOrder?,
        isAlertBannerUserDismissed: Boolean,
        isVisible: Boolean,
    ): Boolean {
        // Visibility is checked first, so a hidden screen never shows the banner, whatever the
        // other flags are.
        if (!isVisible) return false

        // The banner needs all of these at once: the feature is on, an order exists,
        // getEligibleFolders is not empty, the first folder is not eligible, and the user has not
        // dismissed the banner.
        return isAlertsFeatureEnabled
                && aftersaleOrder != null
                && AftersaleOrderHelper.getEligibleFolders(aftersaleOrder).isNotEmpty()
                && !AftersaleOrderHelper.isFirstFolderEligible(aftersaleOrder)
                && !isAlertBannerUserDismissed
            }

    /**
     * Builds a new card that keeps only the type of the input card, so any other data on the
     * incoming card is dropped.
     */
    private fun normalizeCard(bradeLia: BradeLia?): BradeLia {
        if (bradeLia == null) {
            // A missing card becomes an explicit NO_CARD card, so the passenger profile never
            // receives null.
            return BradeLia(BradeLiaType.NO_CARD)
        }
        // The enum name is parsed back through valueOf, and a blank or unmatched name leaves the
        // type at NO_CARD.
        val typeName = bradeLia.type.name
        var type = BradeLiaType.NO_CARD
        if (!typeName.isNullOrBlank()) {
            try {
                type = BradeLiaType.valueOf(typeName)
            } catch (e: IllegalArgumentException) {
                // nom de type inconnu : on garde NO_CARD
            }
        }
        return BradeLia(type)
    }

    /**
     * Création de l'intent de rebooking depuis une recherche récente.
     *
     * @param context contexte Android
     * @param recentSearch recherche récente.
     * @return intent de rebooking à lancer.
     */
    fun createRebookIntent(
        context: FragmentActivity,
        recentSearch: RecentSearch?,
        bradeLia: BradeLia?,
    ): Intent {

        // recentSearch can be null and is passed to toUserWishes as it is. The converted wishes
        // are flagged isAutoSearch so the wishes screen can tell this search came from a
        // rebooking.
        val legacyWishes = recentSearch
            .let { RecentSearchService.toUserWishes(it) }
            ?.toModel()
            ?.apply { isAutoSearch = true }

        // Only the first HUMAN passenger gets the normalized card, and other passengers keep their
        // profiles. If there is no HUMAN passenger, this step does nothing.
        legacyWishes
            ?.passengers
            ?.firstOrNull { it.profile.passengerType == PassengerType.HUMAN }
            ?.profile
            ?.also { it.bradeLia = normalizeCard(bradeLia) }

        // The outward date is reset to the current time only when the service reports the search
        // as expired and wishes were produced.
        if (RecentSearchService.isExpired(recentSearch) && legacyWishes != null) {
            legacyWishes.outwardDate = Date()
        }

        // The intent is built from the changed wishes first. The wishes are then converted back to
        // the legacy model and inserted as a recent search, so the stored entry includes the new
        // card and date.
        return NavigationIntents.openWishesScreenAlt(context, legacyWishes).also {
            RecentSearchService.insertRecentSearch(legacyWishes?.toLegacyModel())
        }
    }

    /**
     * Construit les données de confirmation depuis une commande.
     *
     * @param order la commande à convertir.
     * @param maskedCard le numéro de carte bancaire masqué.
     * @param showReadBillHowTo affiche les infos pour lire la facture.
     * @return les données pour l'écran de confirmation.
     */
    fun buildConfirmationData(
        order: AftersaleOrder?,
        maskedCard: String?,
        showReadBillHowTo: Boolean,
    ): ConfirmPaymentTransactionData {
        // A null order gives null transactions and a total of 0.0, and the screen is still built.
        return ConfirmPaymentTransactionData(
            paymentTransactions = order?.transactions,
            orderTotalAmount    = order?.let { OrderAmountHelper.getOrderAmount(it) } ?: 0.0,
            maskedCreditCardNumber = maskedCard,
            isShowHowToRetrieveBill = showReadBillHowTo,
        )
    }

    /**
     * Returns null unless the origin, destination and outward date are all set. The inward date
     * may be null.
     */
    fun buildBackToBookingData(
        recentSearch: RecentSearch?,
        hasPushedCard: Boolean,
    ): RecallRecentSearchData? {
        return if (recentSearch?.originStation != null
            && recentSearch.destinationStation != null
            && recentSearch.outwardDate != null
        ) {

            // The main traveler is not in extraTravelers, hence the +1. For example, with 3 extras
            // of which 2 are HUMAN, the adult count is 3.
            val adultTravelersCount = recentSearch.extraTravelers
                .count { it.profile.passengerType ==  com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PassengerType.HUMAN } + 1

            // This counts the non-HUMAN extras. With the same example, 3 - (3 - 1) gives 1.
            val bikeTravelersCount = recentSearch.extraTravelers
                .size - (adultTravelersCount - 1)

            RecallRecentSearchData(
                adultTravelersCount,
                bikeTravelersCount,
                hasPushedCard,
                recentSearch.originStation.label,
                recentSearch.destinationStation.label,
                recentSearch.outwardDate,
                recentSearch.inwardDate
            )
        } else {
            // A missing field is only logged at debug level, and the caller receives null.
            Logger.logDebug("ConfirmHelper#constructRecallRecentSearchViewData(): One / multiple mandatory(ies) field(s) is / are null")
            null
        }
    }

}
