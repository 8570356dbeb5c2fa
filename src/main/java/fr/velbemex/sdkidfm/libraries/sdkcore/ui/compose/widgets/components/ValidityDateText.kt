/*
 * Turns an optional start and end date into a short validity label and shows it as Compose Text.
 * Both composables take the whole-day gap between the dates, ignoring which comes first, and
 * choose a wording from that gap: one day for 0, a from–to span for 6, and a month for 28 to 31
 * days. Any other gap, or a missing start date, gives an empty string, and then nothing is drawn.
 * A single DateFormatter, built on first use, formats every date.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle

import fr.velbemex.sdkidfm.libraries.sdkcore.R
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.theme.withBold
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.DateFormatter
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.capitalizeWords
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.isSameMonth
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.isSameYear

import java.util.Date
import java.util.concurrent.TimeUnit

import kotlin.Lazy
import kotlin.math.abs

/**
 * Kotlin's lazy builds one DateFormatter on the first getDateFormatter call and returns that same
 * instance on every later call, from any thread.
 */
private val dateFormatterLazy: Lazy<DateFormatter> = lazy { DateFormatter() }

// Possible day counts of a calendar month
private val monthDayCounts = listOf(28L, 29L, 30L, 31L)

/**
 * Every date in both composables goes through this accessor, so they all share one formatter.
 */
internal fun getDateFormatter(): DateFormatter = dateFormatterLazy.value

@Composable
internal fun ValidityDateLongText(
    startDate: Date?,
    endDate: Date?,
    style: TextStyle = MaterialTheme.typography.body2.withBold
) {
    // Long wording: each non-empty label is a full sentence taken from a string resource, not a
    // bare formatted date.
    val text = when {
        startDate == null -> ""
        // A start date with no end date means a single day of validity, worded the same way as a
        // zero-day gap.
        endDate == null -> {
            val date = getDateFormatter().formatDate(
                startDate,
                DateFormatter.DateFormat.DAY_MONTH_YEAR_DATE
            )

            stringResource(R.string.nfc_idfm_purchase_history_valid_on, date)
        }
        else -> {
            // Whole days between the two dates
            val duration = TimeUnit.DAYS.convert(
                abs(endDate.time - startDate.time), TimeUnit.MILLISECONDS
            )

            // The conversion truncates, so a gap of 6 days and 23 hours counts as 6, and any gap
            // under 24 hours counts as 0.
            when {
                duration == 0L -> {
                    val date = getDateFormatter().formatDate(
                        startDate,
                        DateFormatter.DateFormat.DAY_MONTH_YEAR_DATE
                    )

                    stringResource(R.string.nfc_idfm_purchase_history_valid_on, date)
                }
                duration == 6L -> {
                    // Within one month the start shows only its day, because the end date already
                    // carries the month.
                    if (startDate.isSameMonth(endDate)) {
                        stringResource(
                            R.string.nfc_idfm_purchase_history_valid_from_to,
                            getDateFormatter().formatDate(
                                startDate,
                                DateFormatter.DateFormat.ONLY_DAY
                            ),
                            getDateFormatter().formatDate(
                                endDate,
                                DateFormatter.DateFormat.DAY_MONTH_DATE
                            )
                        )
                    } else {
                        stringResource(
                            R.string.nfc_idfm_purchase_history_valid_from_to,
                            getDateFormatter().formatDate(
                                startDate,
                                DateFormatter.DateFormat.DAY_MONTH_DATE
                            ),
                            getDateFormatter().formatDate(
                                endDate,
                                DateFormatter.DateFormat.DAY_MONTH_DATE
                            )
                        )
                    }
                }
                // A gap of 28 to 31 whole days is read as one calendar month, so a 30-day gap
                // lands here, while a 10-day gap falls through to the empty string.
                duration in monthDayCounts -> {
                    // Inside one year only the start month is named; across a year boundary both
                    // months, each with its year, are shown as a span.
                    if (startDate.isSameYear(endDate)) {
                        stringResource(
                            R.string.nfc_idfm_purchase_history_valid_on_month,
                            getDateFormatter().formatDate(
                                startDate,
                                DateFormatter.DateFormat.MONTH_YEAR_DATE
                            )
                        )
                    } else {
                        stringResource(
                            R.string.nfc_idfm_purchase_history_valid_from_to,
                            getDateFormatter().formatDate(
                                startDate,
                                DateFormatter.DateFormat.MONTH_YEAR_DATE
                            ),
                            getDateFormatter().formatDate(
                                endDate,
                                DateFormatter.DateFormat.MONTH_YEAR_DATE
                            )
                        )
                    }
                }
                else -> ""
            }
        }
    }

    // Blank text means no case matched, so no Text is composed at all rather than an empty one.
    if (text.isNotBlank()) {
        Text(text = text, style = style)
    }
}

/**
 * Short wording for the same gaps: mostly the formatted dates alone, with a string resource only
 * for the 6-day span.
 */
@Composable
internal fun ValidityDateText(
    startDate: Date?,
    endDate: Date?,
    style: TextStyle = MaterialTheme.typography.body2.withBold
) {
    val text = when {
        startDate != null -> when {
            endDate == null -> {
                // With no end date, the formatter's default format is used instead of a named one.
                getDateFormatter().formatDate(
                    startDate
                )
            }
            else -> {
                // Whole days between the two dates
                val duration = TimeUnit.DAYS.convert(
                    abs(endDate.time - startDate.time),
                    TimeUnit.MILLISECONDS
                )
                when {
                    // The weekday format goes through capitalizeWords before it is shown.
                    duration == 0L -> {
                        getDateFormatter().formatDate(
                            startDate,
                            DateFormatter.DateFormat.WEEKDAY_DAY_MONTH_YEAR_DATE
                        ).capitalizeWords()
                    }
                    duration == 6L -> {
                        stringResource(
                            R.string.nfc_idfm_topup_content_pass_cardelet_date,
                            getDateFormatter().formatDate(
                                startDate,
                                DateFormatter.DateFormat.DAY_MONTH_DATE
                            ),
                            getDateFormatter().formatDate(
                                endDate,
                                DateFormatter.DateFormat.DAY_MONTH_DATE
                            )
                        )
                    }
                    // There is no year check here, unlike the long variant: only the start month
                    // is shown, even when the end date falls in the next year.
                    duration in monthDayCounts -> {
                        getDateFormatter().formatDate(
                            startDate,
                            DateFormatter.DateFormat.MONTH_YEAR_DATE
                        )
                    }
                    else -> ""
                }
            }
        }
        else -> ""
    }

    // As above, nothing is drawn when no case matched.
    if (text.isNotBlank()) {
        Text(text = text, style = style)
    }
}
