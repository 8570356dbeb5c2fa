/*
 * Stateless helpers for the aftersale screens. They forward page lifecycle events, keyed by page
 * name, to booking and ticket metrics. They pick a folder's outward or inward travel and segments,
 * and find the weather entry for its arrival time. They also build tracked redirect URLs, open
 * help pages, show cancel and exchange confirmation dialogs, and map card data to view data. The
 * force-sync flag in AppPreferences2 is the only shared state, and both sync methods set it before
 * they invalidate the folder.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display

import android.app.Activity
import androidx.fragment.app.FragmentManager
import com.velbemex.core.model.Result
import com.velbemex.core.model.aftersale.AftersaleFolder
import com.velbemex.core.model.aftersale.AftersaleSegment
import com.velbemex.core.model.aftersale.AftersaleTravel
import com.velbemex.core.model.aftersale.CancellationMode
import com.velbemex.core.model.aftersale.arrivalSegment
import com.velbemex.core.model.aftersale.key
import com.velbemex.core.model.aftersale.referenceTravel
import com.velbemex.core.model.aftersale.weather.TimeOfDay
import com.velbemex.core.model.aftersale.weather.WeatherDayInfo
import com.velbemex.core.model.aftersale.weather.WeatherInfo
import com.velbemex.core.model.common.BradeLia
import com.velbemex.core.model.common.TravelType
import com.velbemex.core.ui.components.bradelia.common.BradeLiaHeaderViewData
import com.velbemex.core.ui.components.bradelia.common.BradeLiaInformationViewData
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.TicketsPresenter
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.myticket.MyTicketMetricsObserver
import com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.bookinghome.BookingMetricsObserver
import com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.basket.header.BradeLiaHeader
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils
import com.velbemex.vsc.mobile.horaireetresa.android.utils.EnvConfig
import com.velbemex.vsc.mobile.horaireetresa.android.utils.coroutine.CallbackCall
import app.aftersale.rules.HelpLauncher
import app.dialog.DialogData
import app.dialog.GenericDialogFragment
import app.masking.DateUtils
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.Calendar
import java.util.Date
import java.util.SortedMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object AftersaleHelper {

    @JvmStatic
    fun onPageCreated(pageName: String) {
        // A page name that no branch matches is ignored here and in the other lifecycle callbacks.
        // Matching is exact and case-sensitive.
        when (pageName) {
            "Homepage" -> BookingMetricsObserver.trackStart(null)
            "DetailMesBillets" -> {
                MyTicketMetricsObserver.trackOpen()
            }
        }
    }

    @JvmStatic
    fun onPageStarted(pageName: String) {
        when (pageName) {
            "Homepage" -> BookingMetricsObserver.trackStart(null)
            "DetailMesBillets" -> {
                MyTicketMetricsObserver.trackClose()
            }
        }
    }

    @JvmStatic
    fun onPageResumed(pageName: String) {
        when (pageName) {
            "Homepage" -> BookingMetricsObserver.trackResume()
            "DetailMesBillets" -> {
                MyTicketMetricsObserver.trackCancel()
            }
        }
    }

    @JvmStatic
    fun onPagePaused(pageName: String) {
        when (pageName) {
            "Homepage" -> BookingMetricsObserver.trackStop()
            "DetailMesBillets" -> {
                MyTicketMetricsObserver.trackModify()
            }
        }
    }

    @JvmStatic
    fun onPageStopped(pageName: String) {
        // "MesBillets" is handled only on stop and destroy; its other lifecycle events fall
        // through silently.
        when (pageName) {
            "Homepage" -> BookingMetricsObserver.trackPause()
            "MesBillets" -> TicketsPresenter.resumeTracking()
            "DetailMesBillets" -> {
                MyTicketMetricsObserver.trackDetails()
            }
        }
    }

    @JvmStatic
    fun onPageDestroyed(pageName: String) {
        when (pageName) {
            "Homepage" -> BookingMetricsObserver.trackFinish()
            "MesBillets" -> TicketsPresenter.endTracking()
            "DetailMesBillets" -> {
                MyTicketMetricsObserver.trackHelp()
            }
        }
    }

    /**
     * Runs on Dispatchers.IO, so the caller suspends until the preference write and the
     * invalidation have both finished.
     */
    @JvmStatic
    suspend fun forceFolderSyncAfterWebOperation(key: String): Result<Unit> = withContext(Dispatchers.IO) {
        // The force-sync flag is set before the folder is invalidated, and the invalidation result is
        // returned to the caller.
        AppPreferences2.setForceSync(true)
        RepositoryProvider.getInstance().localRepo.cancellationService.invalidateFolder(key)
    }

    /**
     * @param folder Folder to sync
     */
    @JvmStatic
    fun forceFolderSync(folder: AftersaleFolder) {
        AppPreferences2.setForceSync(true)
        // The fetch discards invalidateFolder's result and always reports Result.Success with
        // Unit, so callers get no failure signal from this path.
        object : CallbackCall<Unit>() {
            override suspend fun fetch(): Result<Unit> {
                RepositoryProvider.getInstance().localRepo.cancellationService.invalidateFolder(folder.key)
                return Result.Success(null, Unit)
            }
        }.execute(null)
    }

    @JvmStatic
    fun getFirstSegment(folder: AftersaleFolder): AftersaleSegment? {
        // Null when there is no main travel or its segment list is null, and also when the list is
        // empty, because firstOrNull is used.
        return getMainTravel(folder)?.segments?.firstOrNull()
    }

    @JvmStatic
    fun getLastSegment(folder: AftersaleFolder): AftersaleSegment? {
        return getMainTravel(folder)?.segments?.lastOrNull()
    }

    @JvmStatic
    fun getInwardTravel(folder: AftersaleFolder): AftersaleTravel? {
        // Returns the first INWARD travel if several exist, and null when travels is null.
        return folder.travels?.firstOrNull { TravelType.INWARD == it.type }
    }

    @JvmStatic
    fun getInwardDepartureDate(folder: AftersaleFolder): Date? {
        return if (hasInwardTravel(folder)) getInwardTravel(folder)?.departureDate else null
    }

    @JvmStatic
    fun getOutwardTravel(folder: AftersaleFolder): AftersaleTravel? {
        return folder.travels?.firstOrNull { TravelType.OUTWARD == it.type }
    }

    @JvmStatic
    fun getOutwardDepartureDate(folder: AftersaleFolder): Date? {
        return if (hasOutwardTravel(folder)) getOutwardTravel(folder)?.departureDate else null
    }

    @JvmStatic
    fun getMainTravel(folder: AftersaleFolder): AftersaleTravel? {
        // Outward wins over inward, so for a round trip the main travel is the outward one. A
        // folder with travels of neither type gives null.
        return if (hasOutwardTravel(folder)) getOutwardTravel(folder)
        else if (hasInwardTravel(folder)) getInwardTravel(folder)
        else null
    }

    /**
     * Convert a sorted time info map into a list of time info. Day info are sorted by day.
     *
     * @param timeTypedMap the sorted map of [WeatherDayInfo]. @return the [List] of [WeatherDayInfo], null if
     * given map is null.
     */
    fun toWeatherDayList(timeTypedMap: SortedMap<Date, WeatherDayInfo>?): List<WeatherDayInfo>? {
        // SortedMap.values iterates in ascending key order, so the copied list is ordered by day.
        // The ArrayList is a new list.
        return timeTypedMap?.let { ArrayList(it.values) }
    }

    /**
     * Finds Weather information for given folder's arrival date and returns it, if any.
     *
     * @param folder the folder for which weather must be retrieved.
     * @param weatherMap a sorted map of weather information for a given location and date range.
     * @return the weather info at arrival date, null Weather info is not available for folder or if given
     * aftersale forecast is invalid.
     */
    fun getArrivalWeatherInfo(folder: AftersaleFolder?, weatherMap: SortedMap<Date, WeatherDayInfo>?): WeatherInfo? {
        // A null folder, a missing reference travel or a missing arrival segment all give a null
        // date, which findWeatherInfo turns into null.
        var arrivalDate =
            if (folder != null) folder.referenceTravel?.arrivalSegment?.arrivalDate else null

        return findWeatherInfo(arrivalDate, weatherMap)
    }

    /**
     * Finds Weather information for folder's arrival date and returns it, if any.
     *
     * @param searchDate the searching date.
     * @param weatherMap a sorted map of weather information for a given location and date range.
     * @return the weather info at arrival date, null Weather info is not available for folder or if given
     * weather forecast is invalid.
     */
    private fun findWeatherInfo(searchDate: Date?, weatherMap: SortedMap<Date, WeatherDayInfo>?): WeatherInfo? {
        if (weatherMap == null || searchDate == null) {
            return null
        }
        val effectiveDate = Calendar.getInstance()

        // Search weather forecast for current day if search date if passed, else search for actual search date.
        val now = Date()
        // Past dates are clamped to now. If the arrival was yesterday at 18:00 and it is now 10:00
        // today, the lookup uses today at 10:00.
        if (searchDate.before(now)) {
            effectiveDate.time = now
        } else {
            effectiveDate.time = searchDate
        }

        //get hour, set to 00:00 and get WeatherDayInfo
        val hourOfDay = effectiveDate.get(Calendar.HOUR_OF_DAY)
        // Lookup is by exact Date equality, so map keys must be midnight in the default time zone
        // to match. An arrival at 14:30 gives hour 14 and a key of that day at 00:00:00.000.
        effectiveDate.set(Calendar.HOUR_OF_DAY, 0)
        effectiveDate.set(Calendar.MINUTE, 0)
        effectiveDate.set(Calendar.SECOND, 0)
        effectiveDate.set(Calendar.MILLISECOND, 0)
        val weatherDayInfo = weatherMap[effectiveDate.time]
        // A missing day entry or a null info list ends the search with null.
        val weatherInfos = weatherDayInfo?.weatherInfos ?: return null

        // get WeatherInfo according to hourOfDay day time
        val timeOfDay = TimeOfDay.getByHourOfDay(hourOfDay)
        // The first entry whose slot matches is returned. If no entry matches, the result is null
        // rather than a neighbouring slot.
        for (info in weatherInfos) {
            if (info.timeOfDay == timeOfDay) {
                return info
            }
        }
        return null
    }

    // The tracking parameters are URL-encoded twice before being appended to the url.
    @JvmStatic
    fun buildRedirectUrl(url: String, pageName: String): String {
        // For pageName "MesBillets", the first encoding turns
        // "&rfrr=MesBillets_appli_redirection_exchange&in-app=yes" into
        // "%26rfrr%3DMesBillets…%26in-app%3Dyes". The second encoding turns each "%" into "%25".
        // The result is appended to url with no separator, so url must already end where a
        // parameter value can start.
        val codingTracking =
            String.format("&rfrr=%s_appli_redirection_exchange", pageName)
        val urlTracking = URLEncoder.encode(codingTracking + "&in-app=yes", StandardCharsets.UTF_8.displayName())
        return url + URLEncoder.encode(urlTracking, StandardCharsets.UTF_8.displayName())
    }

    @JvmStatic
    fun isCloseToNow(date: Date?): Boolean {
        return date?.let {
            // The inner return exits the function with DateUtils.isBeforeWithOffset's answer for
            // the date, compared with the current time and a 20-minute offset. A null date gives
            // false.
            return DateUtils.isBeforeWithOffset(
                it, Date(), TimeUnit.MINUTES,
                20
            )
        } ?: false
    }

    @JvmStatic
    fun hasWebCancellationOperations(folder: AftersaleFolder?): Boolean {
        // True only when eligibility is WEB and the aftersale operation list is non-null and
        // non-empty. A null folder gives false.
        return CancellationMode.WEB == folder?.cancellationEligibility
                && folder.afterSale?.operations?.isNotEmpty() == true
    }

    @JvmStatic
    fun hasInwardTravel(folder: AftersaleFolder): Boolean {
        // The emptiness check short-circuits before the search; a null or empty list gives false.
        return CollectionUtils.isNotNullOrEmpty(folder.travels) && getInwardTravel(folder) != null
    }

    @JvmStatic
    fun hasOutwardTravel(folder: AftersaleFolder): Boolean {
        return CollectionUtils.isNotNullOrEmpty(folder.travels) && getOutwardTravel(folder) != null
    }

    /**
     * Only the number of travels is checked, not their types. A null list gives false, and so do
     * one or three travels.
     */
    @JvmStatic
    fun isRoundTrip(folder: AftersaleFolder) = folder.travels?.size == 2

    @JvmStatic
    fun openDigipass(activity: Activity, url: String, pageName: String) {
        // Unlike buildRedirectUrl, this tracking parameter is appended raw, without URL encoding.
        val digipass = String.format("&rfrr=%s_appli_digipass", pageName)
        HelpLauncher.openHelp(activity, url + digipass)
    }

    @JvmStatic
    fun openTicketRedirect(activity: Activity, url: String, pageName: String) {
        // The connection state is read from preferences at call time and passed along with a fixed
        // false flag.
        HelpLauncher.showHelpPage(
            activity, buildRedirectUrl(url, pageName),
            AppPreferences2.isConnected(), false
        )
    }

    @JvmStatic
    fun openWebRedirect(activity: Activity, url: String, pageName: String) {
        // Same call as openTicketRedirect, so both share buildRedirectUrl's exchange tracking
        // suffix.
        HelpLauncher.showHelpPage(
            activity, buildRedirectUrl(url, pageName),
            AppPreferences2.isConnected(), false
        )
    }

    @JvmStatic
    fun showCancelTicketDialog(fragmentManager: FragmentManager) {
        // The request code lets the result listener tell a cancel confirmation apart from an
        // exchange one. Both dialogs share the same fragment tag.
        val fragment = GenericDialogFragment.newInstance(
            DialogData.Builder()
                .setMessage(EnvConfig.getString(R.string.cancel_ticket_redirection_popup))
                .setPositiveButtonText(EnvConfig.getString(R.string.common_continue))
                .setNegativeButtonText(EnvConfig.getString(R.string.common_picker_no))
                // request code of the cancel confirmation
                .setRequestCode(14548270)
                .build()
        )
        fragment.show(fragmentManager, "dialog-fragment-tag")
    }

    @JvmStatic
    fun showExchangeTicketDialog(fragmentManager: FragmentManager) {
        val fragment = GenericDialogFragment.newInstance(
            DialogData.Builder()
                .setMessage(EnvConfig.getString(R.string.exchange_ticket_redirection_popup))
                .setPositiveButtonText(EnvConfig.getString(R.string.common_continue))
                .setNegativeButtonText(EnvConfig.getString(R.string.common_picker_no))
                // request code of the exchange confirmation
                .setRequestCode(14548269)
                .build()
        )
        fragment.show(fragmentManager, "dialog-fragment-tag")
    }

    fun createBradeLiaData(
        folder: AftersaleFolder,
        bradeLia: BradeLia
    ): BradeLiaInformationViewData {
        // validityBegins and validityEnds must be set, or the !! throws a NullPointerException.
        // The other fields pass through as they are.
        return BradeLiaInformationViewData(
            folder.name,
            bradeLia.validityBegins!!,
            bradeLia.validityEnds!!,
            bradeLia.cardNumber,
            folder.pnr,
            folder.price
        )
    }

    fun createBradeLiaHeaderData(bradeLiaHeader: BradeLiaHeader): BradeLiaHeaderViewData {
        // Copies the four header fields one-to-one without transforming them.
        return BradeLiaHeaderViewData(
            bradeLiaHeader.icon,
            bradeLiaHeader.name,
            bradeLiaHeader.advantage,
            bradeLiaHeader.colorHex
        )
    }
}
