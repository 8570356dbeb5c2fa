/*
 * Chooses pass-related label resources from boolean feature flags and classifies travel cards by
 * number length or by type. Each label getter reads its flag through getValue and picks the
 * rebranded string only when the value is true. A null or false value keeps the older label.
 */
package app.ui.pass

import app.async.FeatureFlag
import app.async.getValue
import app.res.StringRes
import com.velbemex.core.ui.components.journey.TravelCardType

object RebrandingFlags {

    fun getWeekendPassLabel() = if ((getValue(FeatureFlag.FEATURE_FLIPPING_WEEKEND_PASS_NEW_LABEL) as Boolean?) == true) {
        StringRes.weekendPassNewLabel
    } else {
        StringRes.weekendPassLabel
    }

    @JvmStatic
    fun getMilitaryPoliceLabel() = if ((getValue(FeatureFlag.FEATURE_FLIPPING_REBRANDING_MILITARY_POLICE) as Boolean?) == true) {
        StringRes.militaryPoliceRebrandedLabel
    } else {
        StringRes.militaryPoliceLabel
    }

    @JvmStatic
    fun getTgvMaxLabel(isSubscription: Boolean) = if ((getValue(FeatureFlag.FEATURE_FLIPPING_REBRANDING_TGV_MAX) as Boolean?) == true) {
        if (isSubscription) StringRes.tgvMaxRebrandedSubscriptionLabel else StringRes.tgvMaxRebrandedLabel
    } else {
        StringRes.tgvMaxLabel
    }

    /**
     * These checks compare only the string length, not whether the characters are digits.
     */
    fun isCard17Digits(cardNumber: String) = cardNumber.length == 17

    fun isCard11Digits(cardNumber: String) = cardNumber.length == 11

    fun isCard10Digits(cardNumber: String) = cardNumber.length == 10

    /**
     * A null type returns false, like any type outside the listed ones.
     */
    fun isMilitaryPass(travelCardType: TravelCardType?) = when (travelCardType) {
        TravelCardType.MILITAIRE_1ERE,
        TravelCardType.MILITAIRE_2NDE -> true
        else -> false
    }

    fun isPassCategory(travelCardType: TravelCardType?) = when (travelCardType) {
        TravelCardType.WEEKEND_PASS,
        TravelCardType.YOUNG_PASS,
        TravelCardType.SENIOR_PASS,
        TravelCardType.FAMILY_PASS,
        TravelCardType.LIBERTE_PASS_FE,
        TravelCardType.ABONNEMENT_FORFAIT_1ERE,
        TravelCardType.ABONNEMENT_FORFAIT_2NDE
        -> true
        else -> false
    }
}
