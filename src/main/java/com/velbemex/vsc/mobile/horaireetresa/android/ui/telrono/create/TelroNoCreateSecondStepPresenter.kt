/*
 * Presenter that fills a TelroNoSchedulesView from one TelroNo and its eligibility info, then
 * writes the user's choices back into that same TelroNo. Construction registers it with the view,
 * and start() draws stations, schedules, card and age icons, the price range, an email and a
 * count. Range callbacks (setProgress, setEnabledState) change the alert's price and notification
 * flag. onRangeUpdated sends the resulting alert for creation on the IO context and shows the
 * outcome on the main context. The TelroNo is shared mutable state, so anything start() or the
 * callbacks change on it is what onRangeUpdated later submits.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.create

import android.text.TextUtils
import android.view.View

import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler
import com.velbemex.vsc.mobile.horaireetresa.android.bean.toAlertCreate
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.UserBradeLia
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNo
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoEligibilityInfo
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.TelroNoEligibility
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.PassengerRules
import app.cardtype.getAgeResId
import app.cardtype.resourceId
import app.common.CoroutineScopes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Presenter for the second step of cheap alert creation.
 */
internal class TelroNoCreateSecondStepPresenter(
    private val view: TelroNoSchedulesView,
    private val mTelroNo: TelroNo,
    private val mTelroNoEligibilityInfo: TelroNoEligibilityInfo,
    private val mTelroNoBusinessService: TelroNoEligibility,
    private val coroutineScope: CoroutineScope,
    private val coroutineContextProvider: CoroutineScopes) : TelroNoRangeView {
    /**
     * Registers this presenter with the view as its startable at construction time, before start()
     * runs.
     */
    init {
        view.setStartable(this)
    }

    /**
     * A price of exactly 0.0 is treated as unset: it is replaced by the eligibility average, which
     * is stored back into the alert, so an initial price of 0 with an average of 42 yields a
     * stored price of 42.
     */
    private fun applyPrice(price: Double) {
        var newPrice = price
        if (newPrice == 0.0) {
            newPrice = mTelroNoEligibilityInfo.average
            mTelroNo.setPrice(newPrice)
        }
        view.showPriceRange(mTelroNoEligibilityInfo.min, mTelroNoEligibilityInfo.max, newPrice)
        showPriceIndicator(newPrice)
    }

    // Helpers -------------------------------------------------------------------------------------
    private fun hasBradeLia(): Boolean {
        // A missing first human traveler, profile or card all fall back to NO_CARD, and the
        // eligibility service decides whether that type is allowed.
        val bradeLia = PassengerRules.findFirstHuman(mTelroNo.travelers)?.profile?.bradeLia
        val type = if (bradeLia != null) bradeLia.type else BradeLiaType.NO_CARD
        return mTelroNoBusinessService.isCardTypeAllowed(type)
    }

    /**
     * Example with a lowerQuartile of 20 and an average of 35: a price of 15 calls hideSchedules,
     * 30 calls showEmptyState, and 40 calls showRetry. A null lowerQuartile skips the first
     * branch.
     */
    private fun showPriceIndicator(price: Double) = when {
        mTelroNoEligibilityInfo.lowerQuartile?.let { price < it } == true -> view.hideSchedules()
        price < mTelroNoEligibilityInfo.average -> view.showEmptyState()
        else -> view.showRetry()
    }

    private fun showSchedules() {
        view.showSchedules(mTelroNo.outwardSchedules)
        val alertSchedules = mTelroNo.inwardSchedules
        // The inward schedules are shown only for a round trip whose inward list is non-null.
        if (mTelroNo.isRoundTrip && alertSchedules != null) {
            view.showAlertSchedules(alertSchedules)
        }
    }

    /**
     * Each slider move stores the new price in the alert before refreshing the indicator, so a
     * later onRangeUpdated sends the last value.
     */
    override fun setProgress(price: Double) {
        mTelroNo.setPrice(price)
        showPriceIndicator(price)
    }

    override fun setEnabledState(enabled: Boolean) {
        mTelroNo.isNotification = enabled
    }

    override fun onRangeUpdated() {
        view.showProgress()
        // The alert creation runs on the IO context, and view updates switch to the main context;
        // a Loading result leaves the progress indicator showing.
        coroutineScope.launch(coroutineContextProvider.ioScope) {
            val bookingService = RepositoryProvider.getInstance().bookingRepo
            // The alert is converted using the currency of the app's locale preference.
            val result = bookingService.createAlerts(mTelroNo.toAlertCreate(AppPreferences2.getLocaleCurrency()))
            when (result) {
                is com.velbemex.core.model.Result.Success -> {
                    val title = result.data
                    withContext(coroutineContextProvider.mainScope) {
                        view.hideProgress()
                        view.showTitle(title)
                    }
                }
                is com.velbemex.core.model.Result.Failure -> {
                    val fault = result.error
                    withContext(coroutineContextProvider.mainScope) {
                        view.hideProgress()
                        view.showError(fault)
                    }
                }
                com.velbemex.core.model.Result.Loading -> Unit
            }
        }
    }

    override fun start() {
        // Stations and schedules of the alert.
        view.showStations(mTelroNo.origin, mTelroNo.destination)
        showSchedules()

        // Commercial card and age rank.
        val person: HumanTraveler? = PassengerRules.findFirstHuman(mTelroNo.travelers)
        val bradeLia: UserBradeLia? = person?.profile?.bradeLia
        val bradeLiaType = if (bradeLia != null) bradeLia.type else BradeLiaType.NO_CARD
        val hasCard: Boolean = hasBradeLia()
        // A cardIcon of -1 means the card is not shown.
        val cardIcon: Int = if (hasCard) {
            bradeLiaType.resourceId()
        } else {
            // When the card type is not allowed, the card is cleared on the traveler's profile
            // itself, so the alert no longer carries that card.
            bradeLia?.cardNumber = null
            bradeLia?.type = BradeLiaType.NO_CARD
            -1
        }
        // 0 is used as the age icon when there is no age rank.
        val ageIcon: Int = person?.profile?.ageRank?.getAgeResId() ?: 0
        view.showTravelTimes(ageIcon, cardIcon)
        // bradeLiaType was read before the card was cleared, so this resource id still
        // reflects the original type.
        view.setSelected(!hasCard, bradeLiaType.resourceId())

        // Notifications and prices.
        applyPrice(mTelroNo.price)
        var eMail: String? = person?.email
        // An empty or null email is replaced by the device id, but only when the user is
        // connected.
        if (TextUtils.isEmpty(eMail) && AppPreferences2.isConnected()) {
            eMail = AppPreferences2.getDeviceId()
        }
        view.showMessage(eMail)
        // The count is 0 with the feature on and View.GONE with it off, and the notification flag
        // is pushed to the view only when the feature is on.
        if (mTelroNoBusinessService.isFeatureEnabled()) {
            view.showCount(0)
            view.setLoading(mTelroNo.isNotification)
        } else {
            view.showCount(View.GONE)
        }
    }
}
