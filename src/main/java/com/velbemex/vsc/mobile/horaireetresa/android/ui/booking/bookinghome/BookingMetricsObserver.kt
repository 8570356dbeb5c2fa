/*
 * Sends the booking home screen-view analytics at most once for each start of the activity, and
 * also forwards single click events to BookingEvents. onStart sets a pending flag held in the
 * companion. It sends at once when aftersale is unavailable or the booking fragment already holds
 * an aftersale folder; otherwise the flag waits for a later sendEvents call. sendEvents runs on
 * Tracking.launchNonCancellable. It checks the flag, gathers notification, accessibility,
 * location, visibility and stored-folder state, tracks the screen view, then the Adjust and
 * last-recent-search events, and clears the flag. Because the flag is in the companion, it is
 * shared by every instance and every activity.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.bookinghome

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.tracking.Tracking
import app.metrics.adjust.AdjustManager
import app.analytics.booking.BookingEventData
import app.analytics.booking.BookingEvents
import app.deeplink.CampaignParams
import app.ui.text.AccessibilityUtils
import app.ui.dimens.NotificationUtils
import com.velbemex.core.model.Result
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.ChronoResponsiveTravelHelper
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.OnboardingMessages
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.LocationHelper
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2 as AppPreferences
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.toMetrics

class BookingMetricsObserver(private val activity: BookingActivity) : DefaultLifecycleObserver {

    // region life cycle ------------------------------------------------------------------------------------------------
    override fun onStart(owner: LifecycleOwner) {
        // Must be set before the possible send below, or sendEvents would return without tracking
        // anything.
        eventsPending = true
        // A folder already loaded in the booking fragment counts as chrono-responsive, so there is
        // nothing to wait for and the send can go ahead now.
        val isChronoResponsive = activity.bookingFragment?.aftersaleFolder != null
        if (!AppPreferences.isAftersaleAvailable() || isChronoResponsive) {
            sendEvents(activity)
        }
    }
    // endregion life cycle ---------------------------------------------------------------------------------------------

    // region companion -------------------------------------------------------------------------------------------------
    companion object {
        /**
         * Shared by all observers; it goes true on each onStart and back to false after a
         * completed send.
         */
        private var eventsPending = false

        @JvmStatic
        fun sendEvents(activity: BookingActivity) {
            Tracking.launchNonCancellable {
                // Makes repeated sendEvents calls after one onStart track only once; later calls
                // find the flag false and stop here.
                if (!eventsPending) return@launchNonCancellable
                val intent = activity.intent
                // Both this value and the Adjust value below are parsed from the same activity
                // intent; either is null when the intent is null.
                val campaignParams = intent?.let { CampaignParams.fromIntent(it) }
                val adjustCampaignParams = activity.intent?.let { CampaignParams.fromIntent(it) }
                val isSystemNotificationActivated = NotificationUtils.areNotificationsEnabled(activity)
                val isTravellersWithLoyaltyCards = AppPreferences.isPushEnabled()
                val isTalkBackActivated = AccessibilityUtils.isTouchExplorationActive(activity)
                val isLastRecentSearchVisible = isBookingVisible(activity)
                val result = RepositoryProvider.getInstance().localRepo.cancellationService.getStoredFolders()
                // A failed read of stored folders gives an empty list, so the event is still sent
                // instead of stopping.
                val folders = if (result is Result.Success) result.data.mapNotNull { it.folder } else emptyList()
                val chronoFolder = ChronoResponsiveTravelHelper.getChronoFolder(folders)
                val isChronoResponsiveActivated = chronoFolder != null
                // Cross-sell products are reported only when a chrono folder was found; otherwise
                // xsellProducts stays null.
                val products = if (isChronoResponsiveActivated) chronoFolder?.xsellProducts else null
                val xsellProducts = products?.map { product ->
                    product.toMetrics()
                }
                BookingEvents.trackScreenView(BookingEventData(
                        appLoadingDelay = BookingEvents.lastTimestamp,
                        deepLink = campaignParams,
                        systemNotificationsEnabled = isSystemNotificationActivated,
                        commercialNotificationsEnabled = isTravellersWithLoyaltyCards,
                        accessibilityEnabled = isTalkBackActivated,
                        lastRecentVisible = isLastRecentSearchVisible,
                        chronoFolderVisible = isChronoResponsiveActivated,
                        geolocEnabled = LocationHelper.isLocationEnabled(activity),
                        geolocGranted = LocationHelper.hasLocationPermission(activity),
                        wifiDisplayed = isXsellVisible(activity.bookingFragment),
                        ouiBotEnabled = OnboardingMessages.isOnboardingEnabled(),
                        xsellProducts = xsellProducts)
                )
                // The loading delay is sent above, then replaced by -1L.
                BookingEvents.lastTimestamp = -1L
                AdjustManager.trackWithUserId(adjustCampaignParams)
                BookingEvents.trackClickLastRecentSearch()
                // Cleared only after every event above has been sent; if one of those calls
                // throws, the flag stays set and a later sendEvents tries again.
                eventsPending = false
            }
        }

        private fun isBookingVisible(activity: BookingActivity): Boolean {
            val bookingView = activity.bookingFragment?.lastRecentSearchView
            // True only when the fragment and its view both exist and the view is VISIBLE;
            // INVISIBLE and GONE both count as hidden.
            return bookingView != null && bookingView.visibility == View.VISIBLE
        }

        private fun isXsellVisible(bookingFragment: BookingFragment?): Boolean {
            // A missing fragment counts as not shown.
            return bookingFragment?.isXsellBlocShown() ?: false
        }

        // region Tracking ----------------------------------------------------------------------------------------------
        @JvmStatic
        fun trackStart(trackingInfo: TrackingInfo?) {
            // The search click is always tracked; the detailed search event is added only when
            // trackingInfo is not null.
            BookingEvents.trackClickSearch()
            if (trackingInfo != null) {
                trackSearch(trackingInfo)
            }
        }

        /**
         * Sends the last-recent-search closed event; only the method name refers to resume.
         */
        @JvmStatic
        fun trackResume() {
            BookingEvents.trackClickLastRecentSearchClosed()
        }

        /**
         * Sends the last-recent-search hide event, whatever the method name says.
         */
        @JvmStatic
        fun trackStop() {
            BookingEvents.trackClickLastRecentSearchHide()
        }

        /**
         * Sends the hide-forever event for the last recent search.
         */
        @JvmStatic
        fun trackPause() {
            BookingEvents.trackClickLastRecentSearchHideForever()
        }

        /**
         * Sends the start-exchange click event.
         */
        fun trackFinish() {
            BookingEvents.trackClickStartExchange()
        }

        fun trackClickDepartureStation() {
            BookingEvents.trackClickDepartureStation()
        }

        fun trackClickArrivalStation() {
            BookingEvents.trackClickArrivalStation()
        }

        fun trackClickSwapStations() {
            BookingEvents.trackClickSwapStations()
        }

        fun trackClickOutwardDate() {
            BookingEvents.trackClickOutwardDate()
        }

        fun trackClickInwardDate() {
            BookingEvents.trackClickInwardDate()
        }

        @JvmStatic
        fun trackClickPassengers() {
            BookingEvents.trackClickPassengers()
        }

        @JvmStatic
        fun trackClickDiscountCode() {
            BookingEvents.trackClickDiscountCode()
        }

        @JvmStatic
        fun trackSearch(trackingInfo: TrackingInfo?) {
            BookingEvents.trackSearchClicked(
                    departureCity = trackingInfo?.originName,
                    arrivalCity = trackingInfo?.destinationName,
                    companyCode = trackingInfo?.businessCodePresent
            )
        }
        // endregion Tracking -------------------------------------------------------------------------------------------
    }
    // endregion companion ----------------------------------------------------------------------------------------------
}
