/*
 * Builds the onboarding texts for an after-sale folder: a pair holding a name or welcome line and
 * a body message, plus countdown ("chrono") texts for option expiry and for travel departure.
 * getFolderMessages chooses between a default pair and a folder-specific pair. The folder path
 * prefers an arrival-time message for an ongoing travel and falls back to a message about the
 * current travel. The countdown texts come from computeRemainingTime and computeChronoEntry, which
 * encode each case as an integer key with a Long value; the two text builders map those keys to
 * string resources. Also holds helpers for the traveler list and for whether onboarding is
 * switched on.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display

import android.content.Context
import app.masking.DateUtils
import app.ui.dimens.DateFormatter
import app.common.util.toTitleCase
import app.aftersale.rules.AftersaleRules
import com.velbemex.core.model.aftersale.AftersaleFolder
import com.velbemex.core.model.aftersale.AftersaleTravel
import com.velbemex.core.model.aftersale.arrivalSegment
import com.velbemex.core.model.aftersale.departureSegment
import com.velbemex.core.model.aftersale.inwardTravel
import com.velbemex.core.model.aftersale.outwardTravel
import com.velbemex.core.model.common.AnonymousHumanTraveler
import com.velbemex.core.model.common.Traveler
import com.velbemex.core.model.common.User
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.ChronoResponsiveTravelHelper
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.ChronoResponsiveTravelHelper.isTravelOngoing
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.utils.LocaleHelper
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ModuleConfig
import java.util.AbstractMap.SimpleEntry
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.abs

object OnboardingMessages {

    /**
     * Returns null unless aftersale is available and a stored user exists; in that case it formats
     * the user's first name into the name resource.
     */
    private fun getUnboardingName(context: Context): String? {
        var unboardingName: String? = null
        if (AppPreferences2.isAftersaleAvailable()) {
            val user = AppPreferences2.getUser()
            if (user != null) {
                unboardingName = context.getString(R.string.booking_unboarding_name, user.firstName)
            }
        }

        return unboardingName
    }

    /**
     * Used when there is no folder or its option has expired. The first item is the welcome line,
     * which is an empty string when no user is available; the second is the fixed onboarding text.
     */
    private fun buildDefaultMessage(context: Context): Pair<String?, String?> {
        return Pair(getWelcomeMessage(context), context.getString(R.string.booking_message_onboarding_1))
    }

    /**
     * Expects a non-empty string, because substring(0, 1) throws on an empty one. Only the first
     * character changes, so "your train" becomes "Your train".
     */
    private fun getFirstCharUpperCase(message: String): String {
        return message.substring(0, 1).toUpperCase() + message.substring(1)
    }

    private fun buildFolderMessage(context: Context, folder: AftersaleFolder): Pair<String?, String?> {
        var unboardingName = getUnboardingName(context)

        var message: String? = null

        if (folder.outwardTravel.isTravelOngoing() || folder.inwardTravel.isTravelOngoing()) {
            message = getArrivalTimeMessage(context, folder)
        }

        // Falls back to the current-travel message when no travel is ongoing or the arrival-time
        // message came back null or blank.
        if (message == null || message.isBlank()) {
            message = buildTravelMessage(context, ChronoResponsiveTravelHelper.getCurrentTravel(folder), AftersaleRules.hasOption(folder))
        }

        if (unboardingName != null && unboardingName.isNotBlank()) {
            // the message follows the name, so it keeps its lower-case start
        } else if (message != null) {
            message = getFirstCharUpperCase(message)
        }

        return Pair(unboardingName, message)
    }

    /**
     * The outward travel takes precedence: when it is ongoing, its arrival segment is used even if
     * the inward travel is also ongoing. Returns null when the segment, the city or the arrival
     * date is missing.
     */
    private fun getArrivalTimeMessage(context: Context, folder: AftersaleFolder?): String? {
        if (folder == null || folder.travels.isNullOrEmpty()) {
            return null
        }

        val arrivalCityName: String?
        val arrivalDate: Date?
        if (folder.outwardTravel.isTravelOngoing()) {
            val segment = folder.outwardTravel?.arrivalSegment
            if (segment == null) {
                return null
            }

            arrivalCityName = segment.destinationStation?.townName
            arrivalDate = segment.arrivalDate
        } else {
            val segment = folder.inwardTravel?.arrivalSegment
            // The inward travel is used only when it is itself ongoing, so a folder with neither
            // travel ongoing yields null here.
            if (!folder.inwardTravel.isTravelOngoing() || segment == null) {
                return null
            }
            arrivalCityName = segment.destinationStation?.townName
            arrivalDate = segment.arrivalDate
        }

        return when {
            arrivalCityName.isNullOrBlank() || arrivalDate == null -> null
            // Chooses between two resources using DateUtils.isOlderThan with a 20-minute threshold
            // on the arrival date; both take the title-cased destination city.
            DateUtils.isOlderThan(arrivalDate, TimeUnit.MINUTES, 20L) -> context.getString(R.string.booking_onboarding_during, arrivalCityName.toTitleCase())
            else -> context.getString(R.string.booking_onboarding_during_close, arrivalCityName.toTitleCase())
        }

    }

    /**
     * Cases are checked in order and the first match wins. A missing travel or city gives null. An
     * option folder always gets the option text, whatever the dates. After that, a 2-day threshold
     * and then a 20-minute threshold on the departure date pick the post-purchase, general or soon
     * text.
     */
    private fun buildTravelMessage(context: Context, travel: AftersaleTravel?, isOption: Boolean): String? {
        val city = travel?.arrivalSegment?.destinationStation?.townName
        return when {
            travel == null || city.isNullOrBlank() -> null
            isOption -> context.getString(R.string.booking_onboarding_option, city.toTitleCase())
            // departureSegment is asserted non-null, so a travel that has an arrival city but no
            // departure segment throws here.
            DateUtils.isOlderThan(travel.departureSegment!!.departureDate, TimeUnit.DAYS, 2L) -> context.getString(R.string.booking_onboarding_post_purchase, city.toTitleCase())
            DateUtils.isOlderThan(travel.departureSegment!!.departureDate, TimeUnit.MINUTES, 20L) -> context.getString(R.string.booking_onboarding_general, city.toTitleCase())
            else -> context.getString(R.string.booking_onboarding_soon, city.toTitleCase())
        }
    }

    /**
     * Unlike getUnboardingName, returns an empty string rather than null when no user is
     * available.
     */
    private fun getWelcomeMessage(context: Context): String {
        var msg: String
        val user =  if (AppPreferences2.isAftersaleAvailable()) AppPreferences2.getUser() else null
        msg = if(user != null) {
            context.getString(R.string.booking_welcome_username, user.firstName)
        } else {
            ""
        }

        return msg
    }

    @JvmStatic
    fun getOptionExpirationText(context: Context, optionExpirationDate: Date): String? {
        // Note: this code is very similar to getChronoText's.
        val now = Date()
        val left = computeRemainingTime(now, optionExpirationDate)

        val duration = left.value
        val type = left.key

        // Key 1 carries the expiration timestamp, formatted with formatMillis, while key 2 carries
        // the remaining milliseconds for formatDuration; keys 0 and 3 are plain counts.
        return when (type) {
            0 -> context.getString(R.string.booking_option_chrono_days, duration.toString())
            1 -> context.getString(R.string.booking_option_chrono_tomorrow, DateFormatter.formatMillis(duration, context))
            2 -> context.getString(R.string.booking_option_chrono_today, DateFormatter.formatDuration(duration, context))
            3 -> context.getString(R.string.booking_option_chrono_minutes, duration.toString())
            4 -> context.getString(R.string.booking_option_chrono_minute)
            else -> null
        }
    }

    @JvmStatic
    fun getChronoText(context: Context, travel: AftersaleTravel): String? {
        // Note: this code is very similar to getOptionExpirationText.
        val departureDate = getEffectiveDepartureDate(travel)
        // Disruption-adjusted dates are used, so a delayed travel counts down to its new times.
        val arrivalDate = getEffectiveArrivalDate(travel)
        val now = Date()

        // If either effective date is missing, key -1 makes the when below return null.
        val chrono =
            if (departureDate != null && arrivalDate != null) computeChronoEntry(now, departureDate, arrivalDate)
            else SimpleEntry<Int, Long>(-1, null)

        val duration = chrono.value
        val type = chrono.key

        return when (type) {
            5 -> context.getString(R.string.booking_chrono_during, DateFormatter.formatDuration(duration, context))
            // Unlike the option text, the tomorrow case takes no argument, so the value is
            // ignored.
            1 -> context.getString(R.string.booking_chrono_tomorrow)
            2 -> context.getString(R.string.booking_chrono_today, DateFormatter.formatDuration(duration, context))
            0 -> context.getString(R.string.booking_chrono_days_before_departure, duration.toString())
            3 -> context.getString(R.string.booking_chrono_minutes, duration.toString())
            4 -> context.getString(R.string.booking_chrono_one_minute)
            else -> null
        }
    }

    @JvmStatic
    fun getFolderMessages(context: Context?, folder: AftersaleFolder?): Pair<String?, String?>? {
        if (context == null) {
            return null
        }

        return when {
            // An expired option is treated like having no folder, so only the default pair is
            // shown.
            folder == null || AftersaleRules.isOptionExpired(folder.option) -> buildDefaultMessage(context)
            else -> buildFolderMessage(context, folder)
        }
    }

    @JvmStatic
    fun addOrReplaceTraveler(user: User?, travelers: MutableList<Traveler>?): MutableList<Traveler> {
        // Mutates and returns the passed list, or a new list when it is null. An empty list gets
        // the user, or an anonymous traveler when the user is null. In a non-empty list, only the
        // first traveler with the same key is replaced: [A(k1), B(k2)] with a user keyed k2
        // becomes [A, user]. If there is no match or no user, the list is left unchanged, and
        // nothing is ever appended to a non-empty list.
        val result = travelers ?: mutableListOf()
        when {
            result.isEmpty() -> {
                if (user != null) result.add(user)
                else result.add(AnonymousHumanTraveler.buildAnonymous())
            }

            user != null -> {

                val index = result.indexOfFirst {
                    it?.key == user.key
                }
                if (index >= 0) {
                    result[index] = user
                }
                return result
            }

            else -> {/* nothing to replace without a user */
            }
        }
        return result
    }

    @JvmStatic
    fun isOnboardingEnabled(): Boolean {
        // Both the module switch and the push preference must be on.
        val moduleEnabled = ModuleConfig.getInstance().isOnboardingModuleEnabled()
        val pushEnabled = AppPreferences2.isPushEnabled()
        return moduleEnabled && pushEnabled
    }

    @JvmStatic
    fun isOnboardingAvailable(): Boolean {
        // Depends only on French localization, independently of isOnboardingEnabled.
        return LocaleHelper.isFrenchLocalization
    }


    /**
     * Keys: 0 days left, 1 tomorrow (value is the date in ms), 2 today (ms left),
     * 3 minutes left, 4 one minute or less.
     */
    fun computeRemainingTime(now: Date, departureDate: Date): SimpleEntry<Int, Long> {
        val type: Int
        val duration: Long

        // The previous-day check runs first, so when it matches, key 1 wins even if the departure
        // is only minutes away.
        if (DateUtils.isSameDay(now, DateUtils.startOfPreviousDay(departureDate))) {
            type = 1
            duration = departureDate.time

        } else {
            // abs makes a date already passed produce positive counts, just like a future one.
            val diffInMilliseconds: Long = abs(departureDate.time - now.time)
            val diff = diffInMilliseconds / 1000  // seconds
            val days = DateUtils.daysBetween(departureDate, now)
            when {
                days > 0 -> {
                    type = 0
                    duration = days.toLong()
                }
                else -> {
                    // For example, 5,400 s gives hours 1 and key 2 with 5,400,000 ms; 300 s gives
                    // hours 0, minutes 5 and key 3 with value 5; 90 s gives minutes 1 and key 4.
                    val hours = (diff / 3600).toInt() % 24
                    val minutes = (diff / 60).toInt() % 60

                    when {
                        hours > 0 -> {
                            type = 2
                            // This value is signed, unlike the absolute diff used to pick the
                            // case.
                            duration = departureDate.time - now.time
                        }

                        // The comparison is strictly greater than 1, so exactly one minute falls
                        // through to key 4 with value 0.
                        minutes > 1 -> {
                            type = 3
                            duration = minutes.toLong()
                        }

                        else -> {
                            type = 4
                            duration = 0L
                        }
                    }
                }
            }
        }

        return SimpleEntry(type, duration)
    }

    /**
     * Key 5 once the travel has started (value is the ms left until arrival),
     * otherwise the keys of [computeRemainingTime].
     */
    fun computeChronoEntry(now: Date, departureDate: Date, arrivalDate: Date): SimpleEntry<Int, Long> {
        // At exactly the departure instant after() is false, so the countdown to departure still
        // applies. Once departed, the value is arrival minus now, which turns negative after the
        // arrival time.
        return when {
            // Different conditions for the display of chrono and chrono-during
            now.after(departureDate) -> SimpleEntry(5, arrivalDate.time - now.time)
            else -> computeRemainingTime(now, departureDate)
        }
    }

    /**
     * A disruption's new arrival date wins over the scheduled one; the result is null when there
     * is no arrival segment.
     */
    fun getEffectiveArrivalDate(travel: AftersaleTravel): Date? = when {
        travel.arrivalSegment?.disruption?.newArrivalDate != null -> travel.arrivalSegment?.disruption?.newArrivalDate
        else ->  travel.arrivalSegment?.arrivalDate
    }

    /**
     * Same rule for departure: a disruption's new departure date wins over the scheduled departure
     * date.
     */
    fun getEffectiveDepartureDate(travel: AftersaleTravel): Date? = when {
        travel.departureSegment?.disruption?.newDepartureDate != null -> travel.departureSegment?.disruption?.newDepartureDate
        else -> travel.departureSegment?.departureDate
    }
}
