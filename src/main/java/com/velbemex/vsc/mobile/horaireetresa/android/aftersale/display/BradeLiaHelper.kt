/*
 * Classifies commercial cards and alerts for the aftersale screens, with a few view helpers.
 * Service alerts are checked against blocking code sets or the literal WRN-0304. Card types are
 * grouped into display styles, type names are parsed, and validity is checked against dates
 * through DateUtils. The object keeps no state. Some checks read global state: the application
 * context through HRA, and ModuleConfig.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewStub
import android.widget.TextView
import com.velbemex.core.model.Alert
import com.velbemex.core.model.aftersale.order.AftersaleOrder
import com.velbemex.core.model.bradelia.BradeLia
import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.core.model.common.UserWishes
import com.velbemex.core.ui.components.bradelia.BradeLiaType2
import com.velbemex.feature.common.screen.bradelia.category.CardCategories
import com.velbemex.vsc.mobile.horaireetresa.android.HRA
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceErrorCodes as ErrorCodes
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.UserBradeLia
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.BradeLiaPushContext
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ModuleConfig
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents
import app.ui.text.SpannableTextUtils
import app.masking.DateUtils
import app.masking.FieldValidator
import java.util.Date

/**
 * Helper pour les cartes commerciales.
 */
object BradeLiaHelper {

    /**
     * Maps the code of a pushed card to a type. Any code not listed gives OTHER, and
     * "abonnements-forfait" gives NO_CARD.
     */
    private fun mapCardTypeFromCode(code: String): BradeLiaType {
        return when (code) {
            "avantage-week-end" -> BradeLiaType.WEEKEND_PASS
            "avantage-jeune" -> BradeLiaType.YOUNG_PASS
            "avantage-famille" -> BradeLiaType.FAMILY_PASS
            "avantage-senior" -> BradeLiaType.SENIOR_PASS
            "liberte" -> BradeLiaType.LIBERTE_PASS_FE
            "abonnements-forfait" -> BradeLiaType.NO_CARD
            "tgvmax" -> BradeLiaType.HAPPY_CARD
            else -> BradeLiaType.OTHER
        }
    }

    /**
     * A code is blocking when it belongs to either of the two code sets in ErrorCodes.
     */
    @JvmStatic
    fun isBlockingErrorCode(errorCode: String): Boolean =
        errorCode in ErrorCodes.wrn0252Codes || errorCode in ErrorCodes.brp0353Codes

    @JvmStatic
    fun hasBlockingAlert(alerts: List<Alert>?): Boolean {
        if (alerts.isNullOrEmpty()) return false
        return alerts.any { isBlockingErrorCode(it.code) }
    }

    @JvmStatic
    fun hasWarningAlert(alert: List<Alert>?): Boolean {
        if (alert.isNullOrEmpty()) return false
        return alert.any { it.code == "WRN-0304" }
    }

    /**
     * Détermine si une commande contient des dossiers avec des alerts de type [WRN-0304].
     */
    @JvmStatic
    fun orderHasWarningAlert(order: AftersaleOrder): Boolean {
        // Returns on the first folder that has a WRN-0304 alert. An order with no folders gives
        // false.
        for (orderObject in order.folders) {
            if (hasWarningAlert(orderObject.alerts)) return true
        }
        return false
    }

    @JvmStatic
    fun isDigipassType(type: BradeLiaType?): Boolean =
        when (type) {
            // toDisplayStyle tests this group before the military group, so these seven types
            // always get the DIGIPASS style.
            BradeLiaType.WEEKEND_PASS,
            BradeLiaType.YOUNG_PASS,
            BradeLiaType.SENIOR_PASS,
            BradeLiaType.FAMILY_PASS,
            BradeLiaType.LIBERTE_PASS_FE,
            BradeLiaType.ABONNEMENT_FORFAIT_1ERE,
            BradeLiaType.ABONNEMENT_FORFAIT_2NDE -> true

            else -> false
        }

    @JvmStatic
    fun isMilitaryType(type: BradeLiaType?): Boolean =
        when (type) {
            BradeLiaType.MILITAIRE_1ERE,
            BradeLiaType.MILITAIRE_2NDE -> true
            else -> false
        }

    @JvmStatic
    fun isValidVin(vin: String?): Boolean {
        // A null VIN, or one whose length is not 17, is rejected before FieldValidator is called.
        return vin != null && vin.length == 17 &&
                FieldValidator.isVinFormatValid(vin)
    }

    @JvmStatic
    fun isTenDigitCode(value: String?): Boolean {
        // Only the length is checked, not the characters. A null value compares as unequal to 10
        // and gives false.
        return value?.length == 10
    }

    fun isElevenCharCardNumber(cardNumber: String): Boolean {
        return cardNumber.length == 11
    }

    /**
     * valueOf needs the exact enum name, so "happy_card" falls back to NO_CARD, as do null and
     * blank input.
     */
    fun parseBradeLiaType(typeName: String?): BradeLiaType {
        var type = BradeLiaType.NO_CARD
        if (!typeName.isNullOrBlank()) {
            try {
                type = BradeLiaType.valueOf(typeName)
            } catch (e: IllegalArgumentException) {
                // nom de type inconnu : on garde NO_CARD
            }
        }
        return type
    }

    /**
     * Passes the expiration date first and the current time second to DateUtils.isAfterOrSameDay.
     */
    fun isCardValidToday(cardExpirationDate: Date): Boolean =
        DateUtils.isAfterOrSameDay(cardExpirationDate, Date())

    fun isTravelWithinValidity(travelDate: Date, cardExpirationDate: Date): Boolean {
        // Gives true only when isAfterOrSameDay(travel, expiration) is false and the two dates are
        // not the same day.
        return !DateUtils.isAfterOrSameDay(travelDate, cardExpirationDate) &&
            !DateUtils.isSameDay(travelDate, cardExpirationDate)
    }

    fun isCardExpired(card: UserBradeLia?): Boolean {
        // A null card or a null end date counts as not expired.
        val validityEnds = card?.validityEnds ?: return false
        val now = Date()

        // A card whose validity ends today is not expired, even if the end time has already
        // passed.
        return !DateUtils.isSameDay(now, validityEnds) &&
                validityEnds.before(now)
    }

    fun hasPushedCard(userWishes: UserWishes): Boolean {
        // A pushed type of null or NO_CARD means no card was pushed.
        val bradeLiaPushed = UserWishes.getPushedBradeLiaType(userWishes)
        return bradeLiaPushed != null
                && BradeLiaType.NO_CARD != bradeLiaPushed
    }

    fun hasPushCard(bradeLia: UserBradeLia?): Boolean {
        // The card needs both a pushCard and a pushContext other than NONE. A null card gives
        // false.
        return bradeLia?.pushCard != null
                && BradeLiaPushContext.NONE != bradeLia.pushContext
    }

    fun isCardInAvailableList(bradeLia: UserBradeLia?): Boolean {
        // Looks up the card's type name in the list from getExpiredCardTypeNames, using the global
        // application context.
        return CardCategories
            .getExpiredCardTypeNames(HRA.getContext())
            .contains(bradeLia?.type?.name)
    }

    fun showComingSoonBanner(context: Context, view: View, stubId: Int) {
        // If the stub is not in the view, the call returns and nothing is shown.
        val stub = view.findViewById<ViewStub>(stubId) ?: return

        val moduleConfig = ModuleConfig.getInstance()
        // The stub is inflated only when the config flag is on. Otherwise it stays uninflated.
        if (moduleConfig.isHappyCardComingSoon) {
            val inflated = stub.inflate()
            val bradeLiaDesc: TextView = inflated.findViewById(R.id.commercial_card_coming_soon_desc)
            val url = context.getString(R.string.url_vsc_home)
            val recall = context.getString(R.string.HC_cards_coming_soon_desc)
            val vsc = context.getString(R.string.app_name)
            // The description text and the app name are passed in white. Tapping the link opens
            // the url_vsc_home URL.
            SpannableTextUtils.setLinkText(
                bradeLiaDesc,
                Color.WHITE,
                recall,
                vsc,
                true
            ) {
                context.startActivity(NavigationIntents.openStringUrl(url))
            }
        }
    }

    fun sortWithPushedCardFirst(
        pushedCard: String,
        listBradeLia: List<BradeLia>
    ): List<BradeLia> {
        // false sorts before true, so matching cards come first, and sortedWith is stable. For
        // example, "tgvmax" maps to HAPPY_CARD, so [SENIOR, HAPPY a, HAPPY b] becomes [HAPPY a,
        // HAPPY b, SENIOR].
        return listBradeLia.sortedWith(
            compareBy {
                it.type != mapCardTypeFromCode(pushedCard)
            }
        )
    }

    fun toDisplayStyle(bradeLiaType: BradeLiaType): BradeLiaType2 {
        // The order of the branches matters: the group checks come before the exact HAPPY_CARD and
        // NO_CARD matches, and every other type gets DEFAULT.
        return when {
            isDigipassType(bradeLiaType) -> BradeLiaType2.DIGIPASS
            isMilitaryType(bradeLiaType) -> BradeLiaType2.MILITARY
            bradeLiaType == BradeLiaType.HAPPY_CARD -> BradeLiaType2.HAPPY_CARD
            bradeLiaType == BradeLiaType.NO_CARD -> BradeLiaType2.NO_CARD
            else -> BradeLiaType2.DEFAULT
        }
    }

    fun isVinFormatValid(vin: String?): Boolean {
        // The result is the same as isValidVin, but FieldValidator runs here even when the length
        // is wrong.
        val lengthValid = vin?.length == 17
        val formatValid = vin?.let { FieldValidator.isVinFormatValid(it) } ?: false
        return lengthValid && formatValid
    }
}
