package app.masking

import app.common.util.addMinutes
import app.common.util.toCalendar
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs

object DateUtils {
    /**
     * Shared by all callers through getDateFormat; setLocale swaps in a new instance with the same
     * pattern.
     */
    private var dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

    /**
     * Calendar set to one year after the moment this object was initialized.
     */
    val nextYear: Calendar

    /**
     * Computed once, when DateUtils is first accessed, and never moved forward afterwards.
     */
    init {
        val cal = Calendar.getInstance()
        cal.add(Calendar.YEAR, 1)
        nextYear = cal
    }

    /** The current time in milliseconds, the unit the elapsed-time metrics are computed in. */
    @JvmStatic
    fun now(): Long = System.currentTimeMillis()

    /**
     * Returns true if the given Date date is between the current date and one year from now. Otherwise returns false.
     *
     * @param date The Date to be compared.
     *
     * @return true if date is between the current date and one year from now, otherwise, false
     */
    @JvmStatic
    fun isWithinNextYear(date: Date): Boolean {
        val now = Date()
        val nextYearCal = Calendar.getInstance()
        nextYearCal.time = now
        nextYearCal.add(Calendar.YEAR, 1)
        // Both ends are inclusive: a date equal to now, or exactly one year from now, counts as
        // within.
        return !(date.before(now) || date.after(nextYearCal.time))
    }

    @JvmStatic
    fun isExpired(dateTime: Date?): Boolean {
        // Null counts as not expired.
        if (dateTime == null) {
            return false
        } else {
            val nowDate = Date()

            // Expired only once the value from addMinutes(dateTime, 1) lies strictly before the
            // current time.
            val nowDateOneMinuteAgo = dateTime.addMinutes(1)

            return nowDateOneMinuteAgo.before(nowDate)
        }
    }

    /**
     * Checks whether given date differs from now by more than a number of time units
     *
     * @param date validated date
     * @param timeUnit time units of measure
     * @param period number of units
     * @return true, if the distance between date and now is greater than period * timeUnit; false otherwise
     *
     */
    @JvmStatic
    fun isOlderThan(date: Date, timeUnit: TimeUnit, period: Long): Boolean {
        val now = Date()
        // abs makes dates in the future count too. Equality gives false, e.g. TimeUnit.HOURS with
        // period 2 needs more than 7_200_000 ms.
        return abs(now.time - date.time) > timeUnit.toMillis(period)
    }

    /**
     * Checks if the given date is the same day as the current date.
     *
     * @param outwardDepartureDate The Date to check.
     *
     * @return `true` if is the same date as current date, otherwise, return `false`.
     */
    @JvmStatic
    fun isSameDayAsToday(outwardDepartureDate: Date): Boolean {
        return isSameDay(outwardDepartureDate, Date())
    }

    /**
     * Checks if the given day, month and year form a valid date
     * with a year between 1800 and 2500.
     *
     * @param day The day of the month
     * @param monthValue The month, from 1 (January) to 12 (December)
     * @param year The year
     *
     * @return If the date is valid.
     *
     */
    @JvmStatic
    fun isValidDate(day: Int, monthValue: Int, year: Int): Boolean {
        // Year bounds 1800 and 2500 are both inclusive.
        val isYearInInterval = !(1800 > year || 2500 < year)
        val isMonthInInterval = !(1 > monthValue || 12 < monthValue)
        // daysInMonth is also called for an out-of-range month; its else branch returns 30 instead
        // of throwing, and isMonthInInterval rejects the date anyway.
        val isDayInInterval = day >= 1 && day <= daysInMonth(year, monthValue)

        return isYearInInterval && isMonthInInterval && isDayInInterval
    }

    /**
     * Return the number of days of a given year and month.
     *
     * @param year the year to consider
     * @param month the month to consider
     *
     * @return the number of days
     */
    private fun daysInMonth(year: Int, month: Int): Int {
        return when (month) {
            1, 3, 5, 7, 8, 10, 12 -> 31
            4, 6, 9, 11 -> 30
            // Gregorian leap rule: 2024 and 2000 give 29, 1900 gives 28.
            2 -> if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) 29 else 28
            else -> 30
        }
    }

    /**
     * Checks whether date1 is less than the specified number of hours after date2.
     *
     * @param date1 The first time to be checked.
     * @param date2 The second time to be checked.
     * @param hours The threshold in hours to be checked.
     *
     * @return `true` if date1 minus date2 is less than the specified number of hours. `false` otherwise.
     */
    /**
     * True when date1 and date2 are no more than [period] units of [timeUnit] apart, either way.
     */
    @JvmStatic
    fun isWithin(date1: Date, date2: Date, timeUnit: TimeUnit, period: Long): Boolean =
        abs(date1.time - date2.time) <= timeUnit.toMillis(period)

    @JvmStatic
    fun isWithinHours(date1: Date, date2: Date, hours: Int): Boolean {
        val diffInMilliSeconds = date1.time - date2.time
        // The difference is signed, so date1 before date2 always gives true. hours * 3_600_000 is
        // Int arithmetic, so hours must stay at or below 596 to avoid wrapping.
        return diffInMilliSeconds < hours * 60 * 60 * 1000
    }

    /**
     * Get current date
     *
     * @return the current date
     */
    @JvmStatic
    val now: Long
        get() = System.currentTimeMillis()

    /**
     * Replaces the dateFormat used by the application.
     *
     * @param local the new Locale to be set.
     */
    @JvmStatic
    fun setLocale(local: Locale) {
        // References already returned by getDateFormat keep the previous locale.
        dateFormat = SimpleDateFormat("dd/MM/yyyy", local)
    }

    /**
     * Gets the last day of the given month, using the given year.
     *
     * @param month the month to consider
     * @param year the actual year
     *
     * @return Returns the last day of the given month
     */
    @JvmStatic
    fun lastDayOfMonth(month: Int, year: Int): Date {
        // create a calendar
        val cal = Calendar.getInstance()

        cal.set(Calendar.YEAR, year)
        // The day is set to 1 before the month so that a current day such as 31 cannot roll into
        // the next month when a shorter month is set.
        cal.set(Calendar.DATE, 1)
        // month is 1-based here; Calendar.MONTH is 0-based. Example: month 2, year 2024 gives 29
        // Feb 2024 23:59:59.999.
        cal.set(Calendar.MONTH, month - 1)
        // move to the last day of that month, at the last millisecond of the day
        cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DATE))
        cal[Calendar.HOUR_OF_DAY] = 23
        cal[Calendar.MINUTE] = 59
        cal[Calendar.SECOND] = 59
        cal[Calendar.MILLISECOND] = 999
        return cal.time
    }

    /**
     * Get DateFormat
     *
     * @return the date format
     */
    @JvmStatic
    fun getDateFormat(): SimpleDateFormat {
        return dateFormat
    }

    /**
     * Converts timestamp to a date
     *
     * @param timestamp
     * @return
     */
    @JvmStatic
    fun dateFromMillis(timestamp: Long): Date {
        val cal = Calendar.getInstance()
        cal.setTimeInMillis(timestamp)
        return cal.time
    }

    /**
     * Truncates the time portion of the
     * given date to hours, setting minutes,
     * seconds and millisecond to zero.
     * Useful to simplify the comparisons.
     * @param date
     */
    @JvmStatic
    fun truncateToHour(date: Date?): Date? {

        val correctedDate: Date?
        val cal: Calendar?
        if (date != null) {
            // toCalendar may yield null, in which case the result is null. The date and hour are
            // kept.
            cal = date.toCalendar()
            cal?.set(Calendar.MINUTE, 0)
            cal?.set(Calendar.SECOND, 0)
            cal?.set(Calendar.MILLISECOND, 0)
            correctedDate = cal?.getTime()
        } else {
            correctedDate = null
        }

        return correctedDate

    }

    /**
     *
     * Select the nearest slot to a given date
     *
     * @param date
     * @return calendar : reestimated date
     */
    @JvmStatic
    fun nextSlot(date: Calendar?): Calendar? {
        return if (date != null) {
            getNearestSlot(date.time)?.let {
                it
            }
        } else null
    }

    /**
     * Nearest slot.
     *
     * @param toCorrect the date to correct (null returns null)
     *
     * @return Corrected date.
     */
    @JvmStatic
    fun getNearestSlot(toCorrect: Date?): Calendar? {
        if (toCorrect == null) return null

        // Slots are 06:00 to 22:00 in ascending order; the loop below depends on that order.
        val hoursList = this.getHourSlots()

        val dateSlotsCount = hoursList.size
        val originalDate = toCorrect.toCalendar()
        //the time is selected
        if (originalDate != null) {
            var theTime = Calendar.getInstance()
            //comparison between the original time and the slots
            for (i in 0 until dateSlotsCount) {
                // Hours before the first slot move up to 06:00.
                if (originalDate.get(Calendar.HOUR_OF_DAY) < hoursList[0].get(Calendar.HOUR_OF_DAY)) {
                    theTime = hoursList[0]
                    break
                } else {
                    if (hoursList[i].get(Calendar.HOUR_OF_DAY) == originalDate.get(Calendar.HOUR_OF_DAY)) {
                        theTime = originalDate
                    } else {
                        // This check comes first so that hours at or past the last slot never
                        // reach the hoursList[i + 1] lookup, which would be out of range for the
                        // last i.
                        if (originalDate.get(Calendar.HOUR_OF_DAY) >= hoursList[dateSlotsCount - 1].get(Calendar.HOUR_OF_DAY)) {
                            theTime = hoursList[dateSlotsCount - 1]
                        } else {
                            // An hour strictly between two slots rounds down to the lower one.
                            // Examples: 09:15 gives 08:00, 14:30 gives 14:00, 23:10 gives 22:00,
                            // 05:40 gives 06:00.
                            if (hoursList[i].get(Calendar.HOUR_OF_DAY) < originalDate.get(Calendar.HOUR_OF_DAY)) {
                                if (originalDate.get(Calendar.HOUR_OF_DAY) <= hoursList[i + 1].get(Calendar.HOUR_OF_DAY)) {
                                    if (hoursList[i + 1].get(Calendar.HOUR_OF_DAY) == originalDate.get(Calendar.HOUR_OF_DAY)) {
                                        theTime = hoursList[i + 1]
                                    } else {
                                        theTime = hoursList[i]
                                    }
                                }
                            }
                        }
                    }
                }
            }
            //keep the original day and apply the hour of the selected slot
            originalDate.set(Calendar.HOUR_OF_DAY, theTime.get(Calendar.HOUR_OF_DAY))
            originalDate.set(Calendar.MINUTE, 0)
            originalDate.set(Calendar.SECOND, 0)
            originalDate.set(Calendar.MILLISECOND, 0)
            return originalDate
        }

        return null

    }

    @JvmStatic
    fun getHourSlots(): List<Calendar> {
        fun helper(hour: Int) = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // 6..23 step 2 yields 6, 8, …, 22: nine slots, none at 23.
        return (6..23 step 2).map { helper(it) }

    }

    /**
     * Combines the hours, minutes, and seconds of dateHMS with the day, month, and year of dateYMD.
     *
     * @param dateHMS date with hours, minutes, and seconds.
     * @param dateYMD date with year, month, and day.
     *
     * @return Return a new Date which combine both dates parameters.
     */
    @JvmStatic
    fun combineDateAndTime(dateHMS: Date, dateYMD: Date): Date {
        val hoursUntil: Calendar?
        val dateUntil: Calendar?

        hoursUntil = Calendar.getInstance()
        hoursUntil.time = dateHMS

        dateUntil = Calendar.getInstance()
        dateUntil.time = dateYMD
        // Hour, minute and second come from dateHMS. The millisecond stays the one from dateYMD.
        dateUntil.set(Calendar.HOUR_OF_DAY, hoursUntil.get(Calendar.HOUR_OF_DAY))
        dateUntil.set(Calendar.MINUTE, hoursUntil.get(Calendar.MINUTE))
        dateUntil.set(Calendar.SECOND, hoursUntil.get(Calendar.SECOND))

        return dateUntil.getTime()
    }


    @JvmStatic
    fun isEndOfDay(startHour: Int?, startMinute: Int?,
                   endHour: Int?, endMinute: Int?): Boolean {
        // A null field counts as the boundary. (0, 0, 23, 59) and all nulls give true; a start of
        // 01:00 gives false.
        val isStart = (startHour == null || startHour == 0)
                && (startMinute == null || startMinute == 0)
        val isEnd = (endHour == null || endHour >= 23)
                && (endMinute == null || endMinute >= 59)
        return isStart && isEnd
    }

    /**
     * Returns true if check is before limit plus the given amount of time units,
     * corrected by the difference between the time zone offsets of both dates.
     *
     * @param check         date that is supposed to be BEFORE the limit.
     * @param limit         date that is supposed to be AFTER the checked date.
     * @param timeUnit      unit to create date with offset.
     * @param parameter     the amount of time units added to the limit.
     * @return true if check is BEFORE the limit + parameter, otherwise, false.
     *
     */
    @JvmStatic
    fun isBeforeWithOffset(check: Date, limit: Date, timeUnit: TimeUnit,
                           parameter: Int): Boolean {
        // Date.timezoneOffset is in minutes for each instant's default zone. It differs only when
        // the two dates fall on different sides of a DST change, e.g. -120 minus -60 shifts the
        // limit back one hour.
        val timeZoneOffset = check.timezoneOffset - limit.timezoneOffset
        val date2WithOffset = Date(limit.time)
        date2WithOffset.time = limit.time + timeUnit.toMillis(parameter.toLong()) + TimeUnit.MINUTES.toMillis(timeZoneOffset.toLong())
        // Strict comparison: check equal to the shifted limit gives false.
        return check.before(date2WithOffset)
    }

    /**
     * Checks if a date is within a specific time range.
     *
     * @param toCheck The date to be checked.
     * @param pivot The pivot date.
     * @param msBefore The time in milliseconds before pivot.
     * @param msAfter The time in milliseconds after pivot.
     *
     * @return `true` if toCheck is simultaneously after `pivot - before` and before `pivot + after`, `false` otherwise.
     */
    @JvmStatic
    fun isWithinRange(toCheck: Date, pivot: Date, msBefore: Long, msAfter: Long): Boolean {
        // Both limits are inclusive through isBetween. Example: pivot 10:00 with msBefore 60_000
        // accepts 09:59:00.000.
        val lowerLimit = Date(pivot.time - msBefore)
        val upperLimit = Date(pivot.time + msAfter)
        return isBetween(toCheck, lowerLimit, upperLimit)
    }
    /**
     * Checks if a date is inside a time interval. Both limits of the interval are inclusive.
     * The check is performed down to millisecond precision.
     *
     * @param toCheck The date to be checked.
     * @param lowerLimit The lower limit of the time interval.
     * @param upperLimit The upper limit of the time interval.
     *
     * @return `true` if toCheck is a valid Date between lowerLimit (inclusive) and upperLimit (inclusive), `false` otherwise.
     */
    @JvmStatic
    fun isBetween(toCheck: Date, lowerLimit: Date, upperLimit: Date): Boolean {
        // Date is Comparable, so < and > use compareTo at millisecond precision.
        return !(toCheck < lowerLimit) && !(toCheck > upperLimit)
    }

    /**
     * Checks if a date's time is at o'clock. For example: `12:00` instead of `12:30`.
     *
     * @param date The date to be checked.
     *
     * @return `true` if date is a valid Date whose time is at o'clock, `false` otherwise.
     */
    @JvmStatic
    fun isOnTheHour(date: Date): Boolean {
        val cal = Calendar.getInstance()
        cal.time = date
        return cal.get(Calendar.MINUTE) == 0 && cal.get(Calendar.SECOND) == 0 && cal.get(Calendar.MILLISECOND) == 0
    }

    fun isTomorrow(calendar: Calendar): Boolean {
        val tomorrow = Calendar.getInstance()
        // add rolls the month and year, e.g. 31 Dec becomes 1 Jan.
        tomorrow.add(Calendar.DATE, 1)

        return isSameDay(calendar, tomorrow)
    }

    /**
     * Calculates the number of days between two dates.
     *
     * @param date1 a `Date`.
     * @param date2 another `Date`.
     *
     * @return The number of days between the two dates. Zero is returned if the dates are on the same day.
     * One is returned if the dates are on the next day.
     */
    fun daysBetween(date1: Date, date2: Date): Int {
        val startCal = Calendar.getInstance()
        startCal.time = date1
        // Both dates are moved to noon so that the time of day cannot change the count.
        startCal[Calendar.HOUR_OF_DAY] = 12
        startCal[Calendar.MINUTE] = 0
        startCal[Calendar.SECOND] = 0
        startCal[Calendar.MILLISECOND] = 0
        val endCal = Calendar.getInstance()
        endCal.time = date2
        endCal[Calendar.HOUR_OF_DAY] = 12
        endCal[Calendar.MINUTE] = 0
        endCal[Calendar.SECOND] = 0
        endCal[Calendar.MILLISECOND] = 0
        val tz = TimeZone.getDefault()
        val startGmtOffset = tz.getOffset(startCal.getTimeInMillis())
        val endGmtOffset = tz.getOffset(endCal.getTimeInMillis())
        // Cancels a DST shift between the two dates, so the difference is a whole number of days
        // before truncating division.
        val dstOffset = startGmtOffset - endGmtOffset
        // Order does not matter because of abs. Example: 10 Mar 23:00 and 12 Mar 01:00 give 2.
        return abs(((startCal.getTimeInMillis() - endCal.getTimeInMillis() + dstOffset) / (1000 * 60 * 60 * 24)).toInt())
    }

    /**
     * Checks if a date is tomorrow.
     *
     * @param dateToCheck The date to be checked.
     */
    fun isTomorrow(dateToCheck: Date): Boolean {
        val dateToCheckCal = Calendar.getInstance()
        dateToCheckCal.time = dateToCheck
        // The day after today is computed with Calendar.add, so the month and year roll over too.
        return isTomorrow(dateToCheckCal)
    }

    /**
     * Sets a date's `Calendar` representation's time to 12.
     *
     * @param date The `Date` whose time is to be set to 12.
     *
     * @return A new modified `Date`.
     */
    fun setToNoon(date: Date?): Date? {
        var noon: Date? = null
        if (date != null) {
            val cal: Calendar = Calendar.getInstance()
            cal.setTime(date)
            cal[Calendar.HOUR_OF_DAY] = 12
            cal[Calendar.MINUTE] = 0
            cal[Calendar.SECOND] = 0
            cal[Calendar.MILLISECOND] = 0
            noon = cal.getTime()
        }

        return noon
    }

    /**
     * Compares two dates, ignoring other information such as hour, minute, ms, etc.
     *
     * @param date1 a `Date`.
     * @param date2 another `Date`.
     *
     * @return `0` is returned if the two dates are on the same day. A positive value will be returned if
     * date1 is after date2. A negative value will be returned if date1 is before date2.
     */
    fun compareDays(date1: Date, date2: Date): Int {
        val cal1 = Calendar.getInstance()
        cal1.setTime(date1)
        val cal2 = Calendar.getInstance()
        cal2.setTime(date2)
        val day1: Int
        val day2: Int

        // Across different years the result is the year difference, not a day count, so only its
        // sign and zero are meaningful. Example: 31 Dec 2023 against 1 Jan 2024 gives -1.
        if (cal1[Calendar.YEAR] == cal2[Calendar.YEAR]) {
            day1 = cal1[Calendar.DAY_OF_YEAR]
            day2 = cal2[Calendar.DAY_OF_YEAR]
        } else {
            day1 = cal1[Calendar.YEAR]
            day2 = cal2[Calendar.YEAR]
        }

        return day1 - day2
    }

    /**
     * Sets the timestamp to 12:00:00.
     *
     * @param date the `Date` to adjust.
     * @return a new `Date` with the hour set to 12 (Noon).
     */
    fun atNoon(date: Date): Date {
        return atHour(date, 12)
    }

    /**
     * Sets the timestamp's time to a given hour.
     *
     * @param date the `Date` to adjust.
     * @param hour the target hour to set.
     *
     * @return a new `Date` with the time set to the given hour:00:00.
     */
    fun atHour(date: Date, hour: Int): Date {
        // If toCalendar yields null, today's date is used. The Calendar is lenient by default, so
        // hour 25 becomes 01:00 on the next day.
        val cal = date.toCalendar() ?: Calendar.getInstance()
        cal[Calendar.HOUR_OF_DAY] = hour
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0

        return cal.getTime()
    }

    /**
     * Returns the beginning of the previous day of a date.
     *
     * @param date a `Date`.
     *
     * @return The start of day before a date, i.e. 1970/1/12 23:17:04.456 returns 1970/1/11 00:00:00.000.
     */
    fun startOfPreviousDay(date: Date): Date {
        // add rolls the year too: 1 Jan becomes 31 Dec of the previous year.
        val cal = Calendar.getInstance()
        cal.time = date

        // Go to the previous day.
        cal.add(Calendar.DAY_OF_YEAR, -1)

        // Clear the time.
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0

        return cal.getTime()
    }

    /**
     * Returns the first day of the month of a date.
     *
     * @param date a `Date`.
     *
     * @return The first day in the month of a date, i.e. 1970/1/12 23:17:04.456 returns 1970/1/1 23:17:04.456 .
     */
    fun firstDayOfMonth(date: Date): Date {
        val cal = Calendar.getInstance()
        cal.time = date

        cal[Calendar.DAY_OF_MONTH] = cal.getActualMinimum(Calendar.DAY_OF_MONTH)

        return cal.getTime()
    }

    fun lastDayOfMonth(date: Date): Date {
        val cal = Calendar.getInstance()
        cal.time = date

        // The time of day is kept, unlike lastDayOfMonth(month, year), which ends at 23:59:59.999.
        cal[Calendar.DAY_OF_MONTH] = cal.getActualMaximum(Calendar.DAY_OF_MONTH)

        return cal.getTime()
    }

    fun isAfterDay(date1: Date, date2: Date): Boolean {
        // Relies only on the sign of compareDays.
        return compareDays(date1, date2) > 0
    }

    /**
     * Same day or a later day than date2; false without a date2.
     */
    fun isAfterOrSameDay(date1: Date, date2: Date?): Boolean = date2 != null && compareDays(date1, date2) >= 0

    /**
     * True once date is past reference shifted by offset units, e.g. an offset of -1 hour is one
     * hour before reference.
     */
    fun isBeyondOffset(date: Date, reference: Date, unit: TimeUnit, offset: Long): Boolean =
        date.time > reference.time + unit.toMillis(offset)

    /**
     * A card expiring in month/year (month 1 to 12) is valid until the last millisecond of that
     * month.
     */
    fun getExpirationDate(month: Int, year: Int): Date = Calendar.getInstance().apply {
        clear()
        set(year, month, 1)
        add(Calendar.MILLISECOND, -1)
    }.time

    fun isBeforeDay(date1: Date, date2: Date): Boolean {
        return compareDays(date1, date2) < 0
    }

    /**
     *
     * Checks if a difference is below a limit
     * @param diff time difference
     * @param min the limit
     *
     * @return true if diff is lower than min
     */
    @JvmStatic
    fun isLessThan(diff: Int, min: Int): Boolean {

        // Equal values give false.
        val DiffMin = diff - min
        return DiffMin < 0
    }

    @JvmStatic
    fun isSameDay(date1: Date?, date2: Date?): Boolean {
        // A null on either side, including both, gives false.
        if (date1 != null && date2 != null) {
            val cal1 = Calendar.getInstance()
            cal1.time = date1

            val cal2 = Calendar.getInstance()
            cal2.time = date2

            return isSameDay(cal1, cal2)
        }

        return false
    }

    @JvmStatic
    fun isSameDay(cal1: Calendar?, cal2: Calendar?): Boolean {
        if (cal1 != null && cal2 != null) {
            // Each Calendar's own time zone is dropped; compareDays reads both instants in the
            // default zone.
            val day1: Date = cal1.getTime()
            val day2: Date = cal2.getTime()

            return compareDays(day1, day2) == 0
        } else {
            return false
        }
    }

    @JvmStatic
    fun isSameMonth(date1: Date, date2: Date): Boolean {
        val cal1 = Calendar.getInstance()
        cal1.time = date1

        val cal2 = Calendar.getInstance()
        cal2.time = date2

        return isSameMonth(cal1, cal2)
    }

    fun isInCurrentMonth(date: Date): Boolean = isSameMonth(date, Date())

    fun isSameMonth(cal1: Calendar, cal2: Calendar): Boolean {
        // The year is compared too, so January 2023 and January 2024 differ.
        val isSameYear = cal1[Calendar.YEAR] == cal2[Calendar.YEAR]
        val isSameMonth = cal1[Calendar.MONTH] == cal2[Calendar.MONTH]
        return isSameYear && isSameMonth
    }

    /**
     * Modifies the given calendar in place.
     */
    fun clearTime(calendar: Calendar) {
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
    }

    /**
     * Last date the calendar pickers offer: one year after this object was initialized.
     */
    @JvmStatic
    val MAX_CALENDAR_PICKER_TIME: Calendar
        get() = nextYear

    @JvmStatic
    fun isToday(date: Date): Boolean = isSameDay(date, Date())

    @JvmStatic
    fun isSameYear(date1: Date, date2: Date?): Boolean =
        date2 != null && date1.toCalendar()!![Calendar.YEAR] == date2.toCalendar()!![Calendar.YEAR]

    @JvmStatic
    fun isSameTime(cal1: Calendar?, cal2: Calendar?): Boolean =
        cal1 != null && cal2 != null && cal1.timeInMillis == cal2.timeInMillis

    @JvmStatic
    fun getNoonDate(millis: Long): Date = atNoon(Date(millis))

    @JvmStatic
    fun toCurrentCalendar(date: Date?): Calendar? = date.toCalendar()

    /**
     * The date at the start of its hour: 10:20 gives 10:00 (the same hour, as getFormalizedHourByDate gives it).
     */
    @JvmStatic
    fun toNormalizedCalendar(date: Date?): Calendar? = date.toCalendar()?.apply {
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    @JvmStatic
    fun normalizedCalendar(date: Date?): Calendar? = toNormalizedCalendar(date)

    @JvmStatic
    fun normalize(calendar: Calendar?): Calendar? = toNormalizedCalendar(calendar?.time)

    /**
     * A date the pickers accept: from the start of today up to MAX_CALENDAR_PICKER_TIME.
     */
    @JvmStatic
    fun isSelectableDate(date: Date): Boolean {
        val today = Calendar.getInstance()
        clearTime(today)
        return !date.before(today.time) && !date.after(MAX_CALENDAR_PICKER_TIME.time)
    }

    @JvmStatic
    fun isValidDate(date: Date): Boolean = isSelectableDate(date)

    /**
     * An outward date that can still be picked and an inward date not before it.
     */
    @JvmStatic
    fun isRangeValid(outwardDate: Date?, inwardDate: Date?): Boolean =
        outwardDate != null && inwardDate != null && isSelectableDate(outwardDate) && !inwardDate.before(outwardDate)
}
