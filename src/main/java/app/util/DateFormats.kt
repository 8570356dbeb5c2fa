package app.util

import android.content.Context
import app.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.ceil

/**
 * String date for alert passengers proposal
 * For example : Dimanche
 *               02 déc. 2018
 */
fun Date.formatDateForAlerts(): String = AlertDateFormat.format(this).capitalize()

/**
 * String date for confirmation proposal
 * For example : 18 déc. 2018
 */
fun Date.formatDateForConfirmation(): String =
    DateFormat.getDateInstance(DateFormat.MEDIUM).format(this)


/**
 * String date for more details proposal
 * For example : Dim. 18 novembre
 */
fun Date.formatDateForMoreDetailsProposal(): String =
    moreDetailProposalDateFormat.format(this).capitalize()


/**
 * String date for expiration of options in travel details
 * For example : 12/08/18
 */
fun Date.formatDateForOptionExpiration(): String = OptionExpirationDateFormat.format(this)


/**
 * String date for travel proposal
 * For example : Dimanche 02 déc.
 */
fun Date.formatDateForProposal(): String = ProposalDateFormat.format(this).capitalize()


/**
 * String duration from proposal
 * For example : 2h14
 */
fun formatDuration(duration: Long?, context: Context): String {
    // A null duration gives an empty string rather than a zero length.
    if (duration == null)
        return ""

    // The duration is in milliseconds; integer division drops any sub-second remainder.
    val seconds = duration / 1000
    val hours = (ceil(seconds.toDouble() / 60).toLong() / 60).toInt()
    // Leftover minutes round up: 8,045,000 ms is 8045 s, which is 2 hours and 845 s; 845 s is
    // 14.08 min, shown as 15.
    val minutes = (ceil(seconds.toDouble() / 60).toLong() % 60).toInt()

    // Under an hour only minutes are formatted, using the minutes-only string resource.
    return if (hours == 0)
        context.getString(R.string.ouibot_duration_with_mins, minutes)
    else
        context.getString(R.string.ouibot_duration_with_hours, hours, minutes)
}

/** String time from proposal */
fun Date.formatTime(): String = DateFormat.getTimeInstance(DateFormat.SHORT).format(this)

/**
 * For example : dimanche
 *               02 déc. 2018
 */
private val AlertDateFormat: SimpleDateFormat
    get() = SimpleDateFormat("EEEE\ndd MMM yyyy", Locale.FRENCH)

/**
 * For example : dim. 2 novembre
 */
private val moreDetailProposalDateFormat: SimpleDateFormat
    get() = SimpleDateFormat("EEE d MMMM", Locale.FRENCH)

/**
 * For example : 12/08/18
 */
private val OptionExpirationDateFormat: SimpleDateFormat
    get() = SimpleDateFormat("dd/MM/yy", Locale.FRENCH)

/**
 * For example : dimanche 02 nov.
 */
private val ProposalDateFormat: SimpleDateFormat
    get() = SimpleDateFormat("EEEE dd MMM", Locale.FRENCH)
