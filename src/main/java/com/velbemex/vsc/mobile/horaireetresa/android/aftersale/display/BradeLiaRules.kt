/*
 * Holds the rules about the signed-in traveller's cards and account: it computes age ranks from
 * birth dates, checks a date against a card type's age range, flags expiring commercial and credit
 * cards, and resets the session on logout. The card and alert checks read the stored user, credit
 * cards and alert deadline from AppPreferences, so their results follow whatever was last saved
 * there. The private expiration helpers feed hasAnyBradeLia and shouldAlertBradeLia.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display

import android.content.Context
import app.metrics.events.account.onLogoutSuccess
import app.common.util.addMonths
import app.ui.dimens.NotificationUtils
import app.cardtype.ageRange
import com.velbemex.core.model.common.AgeRank
import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User
import com.velbemex.vsc.mobile.horaireetresa.android.bean.toModel
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.CompanionSync
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.RecentSearchService
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2 as AppPreferences
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Validators
import java.util.Calendar
import java.util.Date

/**
 * Règles sur les cartes commerciales et bancaires du voyageur connecté.
 */
object BradeLiaRules {

    fun getAgeRank(birthDate: Date): AgeRank {
        val currentDate = Calendar.getInstance()
        // Pins today's reference time to 12:00 so the year count uses a fixed time of day rather
        // than the moment of the call.
        currentDate.set(Calendar.HOUR_OF_DAY, 12)
        currentDate.set(Calendar.MINUTE, 0)
        val age = Validators.getYearsBetween(birthDate, currentDate.time)
        return AgeRank.computeAgeRank(age)
    }

    /**
     * Counts whole years from date to the validity start (at noon) and checks them against the
     * card type's inclusive age range; with a range of (12, 27), 30 years gives false. A null date
     * returns false.
     */
    fun isDateInCardValidity(bradeLiaType: BradeLiaType, validityStartDate: Date, date: Date?): Boolean {
        val validityDate = Calendar.getInstance()
        validityDate.time = validityStartDate
        validityDate.set(Calendar.HOUR_OF_DAY, 12)
        validityDate.set(Calendar.MINUTE, 0)
        return if (date != null) {
            val years = Validators.getYearsBetween(date, validityDate.time)
            val ageRange = bradeLiaType.ageRange()
            val minAge = ageRange.first
            val maxAge = ageRange.second
            minAge <= years && maxAge >= years
        } else {
            return false
        }
    }

    /**
     * Every rank except the two child ranks counts as adult, so any new AgeRank value is treated
     * as adult here.
     */
    fun isAdult(ageRank: AgeRank): Boolean {
        return AgeRank.CHILD != ageRank && AgeRank.CHILD_UNDER_FOUR != ageRank
    }

    /**
     * True when expiry is strictly before one month from now, including dates already past.
     */
    fun isExpiringSoon(comCardExpirationDate: Date): Boolean {
        val monthAhead = Date().addMonths(1)
        return comCardExpirationDate.before(monthAhead)
    }

    fun isConnectEligible(user: User?): Boolean {
        return user != null &&
                user.isEligibleConnect &&
                AppPreferences.isProfileSaved()
    }

    /**
     * Gives false when aftersale is unavailable or no user is stored.
     */
    fun isBusinessUser() =
        AppPreferences.isAftersaleAvailable() && AppPreferences.getUser()?.toModel()?.isForBusiness == true

    fun hasAnyBradeLia(): Boolean {
        return BradeLiaRules.isCreditCardExpiringNow() || BradeLiaRules.hasEligibleBradeLia()
    }

    /**
     * A missing or zero deadline disables the commercial-card alert, leaving only the credit-card
     * check.
     */
    fun shouldAlertBradeLia(): Boolean {
        val bradeLiaAlerting = AppPreferences.getBradeLiaAlerting()
        val userHasCreditCardExpiringIn2Months = BradeLiaRules.isCreditCardExpiringInTwoMonths()
        val deadline = bradeLiaAlerting?.deadLine ?: 0L
        val userHasComCardExpiringSoon = deadline != 0L && isExpiringSoon(Date(deadline))
        return userHasComCardExpiringSoon || userHasCreditCardExpiringIn2Months
    }

    /**
     * Clears notifications, the force-sync flag, companion account data and recent searches before
     * reporting logout success.
     */
    fun resetSession(context: Context) {
        NotificationUtils.clearData()
        AppPreferences.setForceSync(false)
        CompanionSync.clearAccountData()
        RecentSearchService.clearRecentSearches()
        onLogoutSuccess()
    }

    /**
     * A null card list is treated as empty, which gives false.
     */
    private fun hasCreditCardExpiringIn(category: Int) = AppPreferences.getCreditCards().orEmpty().any {
        CreditCardHelper.getExpirationCategory(it.cardExpirationDate) == category
    }

    @JvmStatic
    fun hasValidBradeLia() = AppPreferences.getUser()?.profile?.bradeLia.let {
        BradeLiaHelper.isDigipassType(it?.type) &&
                !BradeLiaHelper.isValidVin(it?.cardNumber)
    }

    private fun isCreditCardExpiringNow() = hasCreditCardExpiringIn(0)

    private fun isCreditCardExpiringInTwoMonths() = hasCreditCardExpiringIn(2)

    /**
     * Plain let also runs with a null card, which the helpers receive as is.
     */
    private fun hasEligibleBradeLia()  = AppPreferences.getUser()?.profile?.bradeLia.let {
        BradeLiaHelper.isCardExpired(it) || BradeLiaHelper.isCardInAvailableList(it)
    }
}
