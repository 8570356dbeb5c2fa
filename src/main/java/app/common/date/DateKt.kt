package app.common.date

import app.masking.DateUtils
import java.util.Date

/**
 * Whole days from this date to [other], counted as DateUtils.daysBetween counts them.
 */
fun Date.daysBetween(other: Date): Int = DateUtils.daysBetween(this, other)
