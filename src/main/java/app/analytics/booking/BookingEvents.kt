/*
 * Reports user actions and views of the booking home screen to several analytics services. Most
 * click methods start a job through Tracking.instance.launchNonCancellable and send one fixed
 * label to DorrivanManager. The search method sends a Batch event instead. trackScreenView runs
 * directly on the caller's thread and sends one BookingEventData, in a fixed order, to the
 * Eulerian, Dorrivan, Batch, Evtetra and SolraRen managers. The only state is the public
 * lastTimestamp field, which nothing in this object reads or writes.
 */
package app.analytics.booking

import android.content.Context
import app.tracking.Tracking
import app.dorrivan.tagging.DorrivanTagBuilder
import app.booking.model.PageTagBuilder
import app.batch.BatchEvent
import app.batch.BatchHelper
import app.solraren.SolraRenManager
import eulerian.metrics.EulerianManager
import app.analytics.dorrivan.DorrivanManager
import app.core.metrics.tracking.omniture.tags.OmnitureLabels
import com.velbemex.core.metrics.evtetra.EvtetraData
import com.velbemex.core.metrics.evtetra.EvtetraManager

/**
 * Analytics for the first screens.
 */
object BookingEvents {

    /**
     * The Batch event is built inside the launched job, so createSearchEvent runs when the job
     * runs rather than at the call. Null arguments are sent as empty strings.
     */
    @JvmStatic
    fun trackSearchClicked(departureCity: String?, arrivalCity: String?, companyCode: Boolean?) {
        Tracking.instance.launchNonCancellable {
            BatchHelper.trackEvent(createSearchEvent(departureCity, arrivalCity, companyCode))
        }
    }

    /**
     * Each click tracker from here to trackClickDiscountCode sends one literal label. Reports are
     * grouped by that label, so changing its text starts a new series in the reports.
     */
    @JvmStatic
    fun trackClickLastRecentSearch() {
        Tracking.instance.launchNonCancellable {
            DorrivanManager.trackClick("Homepage_Blocderniererecherche")
        }
    }

    @JvmStatic
    fun trackClickLastRecentSearchHide() {
        Tracking.instance.launchNonCancellable {
            DorrivanManager.trackClick("Homepage_Blocderniererecherche-masquer1")
        }
    }

    @JvmStatic
    fun trackClickLastRecentSearchHideForever() {
        Tracking.instance.launchNonCancellable {
            DorrivanManager.trackClick("Homepage_Blocderniererecherche-masquertoujours")
        }
    }

    @JvmStatic
    fun trackClickLastRecentSearchClosed() {
        Tracking.instance.launchNonCancellable {
            DorrivanManager.trackClick("Homepage_Blocderniererecherche-croix")
        }
    }

    @JvmStatic
    fun trackClickRedirectToWebExchangeValidate() {
        Tracking.instance.launchNonCancellable {
            DorrivanManager.trackClick("Homepage_redirection_exchange_OK")
        }
    }

    @JvmStatic
    fun trackClickRedirectToWebExchangeCancel() {
        Tracking.instance.launchNonCancellable {
            DorrivanManager.trackClick("Homepage_redirection_exchange_Annuler")
        }
    }

    @JvmStatic
    fun trackClickRedirectToWebCancellationValidate() {
        Tracking.instance.launchNonCancellable {
            DorrivanManager.trackClick("Homepage_redirection_cancel_OK")
        }
    }

    @JvmStatic
    fun trackClickRedirectToWebCancellationCancel() {
        Tracking.instance.launchNonCancellable {
            DorrivanManager.trackClick("Homepage_redirection_cancel_Annuler")
        }
    }

    fun trackClickRedirectToWebPaymentOptionValidate() {
        Tracking.instance.launchNonCancellable {
            DorrivanManager.trackClick("Homepage_redirectiondigipass_OK")
        }
    }

    fun trackClickRedirectToWebPaymentOptionCancel() {
        Tracking.instance.launchNonCancellable {
            DorrivanManager.trackClick("Homepage_redirectiondigipass_Annuler")
        }
    }

    @JvmStatic
    fun trackClickWifiOnboard() {
        Tracking.instance.launchNonCancellable {
            DorrivanManager.trackClick("Homepage_wifiabord")
        }
    }

    fun trackClickStartExchange() {
        Tracking.instance.launchNonCancellable {
            DorrivanManager.trackClick("Homepage_click_btn_exchange")
        }
    }

    fun trackClickSearch() {
        Tracking.instance.launchNonCancellable {
            DorrivanManager.trackClick("Homepage_click_search")
        }
    }

    fun trackClickDepartureStation() {
        Tracking.instance.launchNonCancellable {
            DorrivanManager.trackClick("Homepage_click_departure_station")
        }
    }

    fun trackClickArrivalStation() {
        Tracking.instance.launchNonCancellable {
            DorrivanManager.trackClick("Homepage_click_arrival_station")
        }
    }

    fun trackClickSwapStations() {
        Tracking.instance.launchNonCancellable {
            DorrivanManager.trackClick("Homepage_click_swap_stations")
        }
    }

    fun trackClickOutwardDate() {
        Tracking.instance.launchNonCancellable {
            DorrivanManager.trackClick("Homepage_click_outward_date")
        }
    }

    fun trackClickInwardDate() {
        Tracking.instance.launchNonCancellable {
            DorrivanManager.trackClick("Homepage_click_inward_date")
        }
    }

    fun trackClickPassengers() {
        Tracking.instance.launchNonCancellable {
            DorrivanManager.trackClick("Homepage_click_passengers")
        }
    }

    fun trackClickDiscountCode() {
        Tracking.instance.launchNonCancellable {
            DorrivanManager.trackClick("Homepage_click_discount_code")
        }
    }

    /**
     * Nothing here is launched as a job, so each manager call blocks the caller in turn. An
     * exception in an earlier call stops the later services from being reached.
     */
    @JvmStatic
    fun trackScreenView(data: BookingEventData) {

        // Eulerian
        val properties = data.deepLink?.toQueryMap() ?: emptyMap()
        // When deepLink is null, the page is sent with an empty property map.
        EulerianManager.trackPage("Homepage", properties)

        // Dorrivan
        val builder = PageTagBuilder().apply {
            // Home page info
            this.cardType = OmnitureLabels.applicationName
            this.channel = OmnitureLabels.channel
            this.pageName = "Homepage"
            this.fidelityStatus = OmnitureLabels.section
            this.type = "Visite"
            this.clientType = OmnitureLabels.environment
            this.userProfile = data.deepLink
            // A value of -1 means no loading delay was measured. Because the check is greater than
            // -1, a delay of 0 is still sent.
            if (data.appLoadingDelay > -1L) {
                withLoadTime(data.appLoadingDelay)
            }

            // Notifications
            val notificationsStatus = notificationsStatusLabel(data.systemNotificationsEnabled, data.commercialNotificationsEnabled)
            if (notificationsStatus.isNotEmpty()) {
                setNotifications(notificationsStatus)
            }

            // Accessibility
            if (data.accessibilityEnabled) {
                enableAccessibility()
            }

            // Geoloc
            val geolocStatus = "${data.geolocEnabled}${if (data.geolocGranted) "_optim" else ""}"
            // Holds the text of geolocEnabled, with "_optim" added only when geolocGranted is set.
            // For example, true and granted gives "true_optim", while true and not granted gives
            // "true".
            setGeolocStatus(geolocStatus)

            // Each visible block adds its own setDisplayName call, in this fixed order. Whether a
            // later call replaces or adds to an earlier one is up to PageTagBuilder.
            if (data.lastRecentVisible) {
                setDisplayName("Homepage_Blocderniererecherche")
            }
            if (data.chronoFolderVisible) {
                setDisplayName("Homepage_blocbillet")
            }
            if (data.wifiDisplayed) {
                setDisplayName("Homepage_wifiabord")
            }
            // isNullOrEmpty skips both a null list and an empty list, so joinXsellNames only ever
            // gets at least one product.
            if (!data.xsellProducts.isNullOrEmpty()) {
                setDisplayName(DorrivanTagBuilder.joinXsellNames(data.xsellProducts))
            }
            if (data.ouiBotEnabled) {
                setDisplayName("Homepage_bot")
            }
        }
        // Sent only after every field above is set, so the builder must not be sent from inside
        // apply.
        DorrivanManager.trackData(builder)

        // Batch
        BatchHelper.trackEvent(BatchEvent("visited_screen", "Homepage"))

        // Evtetra
        EvtetraManager.reportEvent(EvtetraData(viewName = "Homepage"))

        // Content Square
        // appelle la fonction en fonction si on est sur un
        // écran contenant le chronofile ou le last recent search.
        var screenTitle = "Homepage"
        // Only these two blocks change the title. Both visible gives
        // "Homepage_Blocderniererecherche_blocbillet", while the wifi, cross-sell and bot flags
        // leave it as "Homepage".
        if (data.lastRecentVisible) {
            screenTitle += "_Blocderniererecherche"
        }
        if (data.chronoFolderVisible) {
            screenTitle += "_blocbillet"
        }
        SolraRenManager.trackPage(screenTitle)
    }

    @JvmStatic
    fun disableDoNotDisturb(context: Context) {
        // Passes true and the given context straight to BatchHelper.endDoNotDisturb. No other work
        // is done here.
        BatchHelper.endDoNotDisturb(true, context)
    }

    // private methods

    private fun notificationsStatusLabel(systemEnabled: Boolean, commercialEnabled: Boolean) = when {
        // Commercial consent counts only when system notifications are on. System on with
        // commercial off gives "NOTIFICATIONS_CO_KO", and system off gives "NOTIFICATIONS_KO"
        // whatever the commercial value.
        systemEnabled -> if (commercialEnabled) {
            "NOTIFICATIONS_CO_OK"
        } else {
            "NOTIFICATIONS_CO_KO"
        }
        else -> "NOTIFICATIONS_KO"
    }

    /**
     * The event has a null second argument. As an example, departureCity null, arrivalCity "Lyon"
     * and companyCode false give departure_city "", arrival_city "Lyon" and company-code "false".
     * The hyphen in the last key is kept as written.
     */
    private fun createSearchEvent(departureCity: String?, arrivalCity: String?, companyCode: Boolean?) : BatchEvent =
        BatchEvent("searched_trip", null).apply {
            putAttributes(mapOf("departure_city" to (departureCity ?: ""),
                "arrival_city" to (arrivalCity ?: ""),
                "company-code" to (companyCode?.toString() ?: "")))
        }

    @JvmField
    var lastTimestamp = -1L
}
