package com.velbemex.core.ui.components.datepickers.dialog

import android.app.DatePickerDialog
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.core.common.ui.R
import app.common.util.toCalendar
import java.io.Serializable
import java.util.Calendar
import java.util.Date

/**
 * DatePickerParams builder. Allows to configure a [DatePickerDialog] easily.
 */
class DatePickerParams private constructor(
    /**
     * Initial selected date.
     */
    val calendar: Calendar,
    /**
     * Text of the positive button.
     */
    val positiveTextRes: Int,
    /**
     * Text of the negative button.
     */
    val negativeTextRes: Int,
    /**
     * Define if calendar view should be shown instead of date spinners.
     */
    val calendarViewShown: Boolean,
    /**
     * Define if date spinners should be shown instead of calendar view.
     */
    val spinnersShown: Boolean,
    /**
     * Minimal date for the picker.
     */
    val minDate: Date?,
    /**
     * Maximal date for the picker.
     */
    val maxDate: Date?,
    /**
     * Icon of the dialog.
     */
    val iconRes: Int
) : Serializable {

    /**
     * Listener notified when a date is set.
     */
    @Transient
    var dateSetListener: DatePickerDialog.OnDateSetListener? = null
        private set

    val year: Int
        get() = calendar.get(Calendar.YEAR)

    /**
     * Zero-based, as in Calendar.MONTH, so January is 0.
     */
    val month: Int
        get() = calendar.get(Calendar.MONTH)

    /**
     * Returns the day of month of the initial selected date.
     *
     * @return The day of month
     */
    val dayOfMonth: Int
        get() = calendar.get(Calendar.DAY_OF_MONTH)

    fun createArguments(): Bundle {
        val args = Bundle()
        args.putSerializable(argsKey, this)
        return args
    }

    /**
     * @param targetFragment A fragment which must implement [DatePickerDialog.OnDateSetListener]
     */
    fun showWithTarget(targetFragment: Fragment) {
        // Fails before any fragment is built. DatePickerFragment casts its target to
        // OnDateSetListener.
        if (targetFragment !is DatePickerDialog.OnDateSetListener) {
            throw IllegalArgumentException("Target Fragment must implement OnDateSetListener to receive callbacks !")
        }

        val datePickerFragment = buildFragment(this)
        datePickerFragment.setTargetFragment(targetFragment, 0)
        val fragmentManager = targetFragment.parentFragmentManager
        // Shown on the target's parent manager with no tag, so the dialog sits beside the target
        // fragment.
        datePickerFragment.show(fragmentManager, null)
    }

    /**
     * @param context The activity on which the datepicker should be attached (via FragmentManager)
     * @param listener Callback to retrieve the date when the dialog closes
     */
    fun showFromActivity(context: FragmentActivity, listener: DatePickerDialog.OnDateSetListener?) {
        showInFragmentManager(context.supportFragmentManager, listener)
    }

    /**
     * @param fragmentManager The FragmentManager on which the datepicker should be attached
     * @param listener Callback to retrieve the date when the dialog closes
     */
    fun showInFragmentManager(
        fragmentManager: FragmentManager?,
        listener: DatePickerDialog.OnDateSetListener?
    ) {
        // The listener is kept only on this instance. With a null fragmentManager it is stored,
        // but nothing is shown.
        dateSetListener = listener

        val datePickerFragment = buildFragment(this)
        fragmentManager?.let { datePickerFragment.show(it, null) }
    }

    companion object ParamsCompanion {
        val argsKey: String = DatePickerParams::class.java.name

        private fun buildFragment(params: DatePickerParams): DatePickerFragment {
            return DatePickerFragment.newInstance(params)
        }

        /**
         * Missing arguments yield default params: current date and no bounds. Only the cast branch
         * can return null.
         */
        fun fromBundle(args: Bundle?): DatePickerParams? {
            return if (args == null || !args.containsKey(argsKey)) {
                Builder().build()
            } else args.getSerializable(argsKey) as DatePickerParams?
        }
    }

    /**
     * DatePickerParams' Builder
     */
    class Builder {
        /**
         * Initial selected date.
         */
        private var calendar: Calendar = Calendar.getInstance()
        /**
         * Text of the positive button.
         */
        private var positiveTextRes: Int = R.string.date_picker_positive_button
        /**
         * Text of the negative button.
         */
        private var negativeTextRes: Int = R.string.date_picker_negative_button
        /**
         * Define if calendar view should be shown instead of date spinners.
         */
        private var calendarViewShown: Boolean = true
        /**
         * Define if date spinners should be shown instead of calendar view.
         */
        private var spinnersShown: Boolean = false
        /**
         * Minimal date for the picker.
         */
        private var minDate: Date? = null
        /**
         * Maximal date for the picker.
         */
        private var maxDate: Date? = null
        /**
         * Icon of the dialog
         */
        private var iconRes: Int = 0

        /**
         * Stretches maxDate to 23:59:59.999 of its day so the whole last day stays selectable.
         */
        private val endOfDay: Date?
            get() {
                val endOfDayCalendar = maxDate.toCalendar() ?: return null
                endOfDayCalendar[Calendar.HOUR_OF_DAY] = 23
                endOfDayCalendar[Calendar.MINUTE] = 59
                endOfDayCalendar[Calendar.SECOND] = 59
                endOfDayCalendar[Calendar.MILLISECOND] = 999
                return endOfDayCalendar.time
            }

        /**
         * Truncates minDate to midnight so the whole first day stays selectable.
         */
        private val startOfDay: Date?
            get() {
                val startOfDayCalendar = minDate.toCalendar() ?: return null
                startOfDayCalendar[Calendar.HOUR_OF_DAY] = 0
                startOfDayCalendar[Calendar.MINUTE] = 0
                startOfDayCalendar[Calendar.SECOND] = 0
                startOfDayCalendar[Calendar.MILLISECOND] = 0
                return startOfDayCalendar.time
            }

        fun build(): DatePickerParams {
            val startOfDay = startOfDay
            val endOfDay = endOfDay
            // Equal bounds are allowed, so a single-day range is valid. Otherwise check throws
            // IllegalStateException.
            check(
                !(startOfDay != null && endOfDay != null && startOfDay.after(endOfDay)) //.after/.before exclude equal
            ) { "Sorry, min date cannot be after max date !" }
            // Clamps the initial date into the range. For example, a date 3 days before minDate
            // becomes minDate's midnight.
            var targetMillis = calendar.timeInMillis
            if (startOfDay != null) {
                targetMillis = targetMillis.coerceAtLeast(startOfDay.time)
            }
            if (endOfDay != null) {
                targetMillis = targetMillis.coerceAtMost(endOfDay.time)
            }
            // A fresh Calendar, so the built params never share the builder's instance.
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = targetMillis
            return DatePickerParams(
                calendar,
                positiveTextRes,
                negativeTextRes,
                calendarViewShown,
                spinnersShown,
                startOfDay,
                endOfDay,
                iconRes
            )
        }

        fun setCalendar(calendar: Calendar?): Builder {
            // Cloned so that later changes by the caller do not reach the builder. Null means now.
            this.calendar = if (calendar != null) calendar.clone() as Calendar else Calendar.getInstance()
            return this
        }

        fun setCalendarViewShown(calendarViewShown: Boolean): Builder {
            this.calendarViewShown = calendarViewShown
            return this
        }

        /**
         * A null date means now.
         */
        fun setDate(date: Date?): Builder {
            val calendarDate = Calendar.getInstance()
            if (date != null) {
                calendarDate.time = date
            }
            setCalendar(calendarDate)
            return this
        }

        /**
         * Null leaves any earlier maxDate in place, unlike setMinDate(null), which clears the
         * minimum.
         */
        fun setMaxDate(maxDate: Calendar?): Builder {
            maxDate ?: return this
            this.maxDate = maxDate.time
            return this
        }

        fun setMinDateFromCalendar(calendar: Calendar?): Builder {
            calendar ?: return this
            setMinDate(calendar.time)
            return this
        }

        fun setMinDate(minDate: Date?): Builder {
            this.minDate = minDate
            return this
        }

        /**
         * Today's midnight becomes the minimum at build time, so all of today remains selectable.
         */
        fun setMinToday(): Builder {
            setMinDateFromCalendar(Calendar.getInstance())
            return this
        }

        fun setSpinnersShown(spinnersShown: Boolean): Builder {
            this.spinnersShown = spinnersShown
            return this
        }

    }

}
