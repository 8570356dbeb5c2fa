/*
 * Builds a DatePickerDialog from DatePickerParams. create picks a theme and attaches the default
 * delegate. applyParams then stores the params, seeds the date, sets the buttons and icon, and
 * runs the delegate's init to apply the date limits and choose calendar or spinners. Both buttons
 * cancel the dialog, and only the positive one reports the date first.
 */
package com.velbemex.core.ui.components.datepickers.dialog

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.widget.DatePicker
import app.core.common.ui.R
import app.ui.dimens.DeviceUtils
import java.util.Calendar

/**
 * [DatePickerDialog] custom to work with a [DatePickerDelegate] and allows custom constraint within this app.
 */
internal class ParamsDatePickerDialog private constructor(
    context: Context, themeResId: Int, listener: DatePickerDialog.OnDateSetListener?, year: Int, monthOfYear: Int,
    dayOfMonth: Int
) : DatePickerDialog(context, themeResId, listener, year, monthOfYear, dayOfMonth) {

    /**
     * acceptDate decides whether onDateChanged re-applies the date, and init configures the picker
     * once params are stored.
     */
    interface DatePickerDelegate {
        /**
         * Check if the date should be re-applied to the DatePicker.
         *
         * @return true if the date should be re-applied
         */
        fun acceptDate(
            year: Int,
            monthOfYear: Int,
            dayOfMonth: Int,
            curMonth: Int,
            curYear: Int
        ): Boolean

        fun init()
    }

    private class DefaultDatePickerDelegate(private val delegator: ParamsDatePickerDialog) :
        DatePickerDelegate {

        override fun acceptDate(
            year: Int,
            monthOfYear: Int,
            dayOfMonth: Int,
            curMonth: Int,
            curYear: Int
        ): Boolean {
            // Returning false makes onDateChanged keep the date exactly as the picker reported it.
            return false
        }

        override fun init() {

            val params = delegator.params
            val datePicker = delegator.datePicker

            val minDate = params?.minDate
            if (minDate == null) {
                // Default minimal date: 1900-01-01 at UTC+1
                datePicker.minDate = -2208992400000L
            } else {
                datePicker.minDate = minDate.time
            }

            // When this resource is true, the calendar view is shown whatever the params say.
            val showCalendar = delegator.isUsingCalendarView()

            var calendarShown = params?.calendarViewShown ?: false
            // On Samsung devices the params' calendar preference is ignored.
            if (DeviceUtils.isSamsungDevice()) {
                calendarShown = false
            }
            // Example: params ask for the calendar, the resource is false and the device is not
            // Samsung, so the calendar is shown and the spinners are hidden. On Samsung with the
            // resource false, the calendar is hidden and the spinners are shown.
            datePicker.calendarViewShown = calendarShown || showCalendar
            datePicker.spinnersShown = showCalendar || !calendarShown

            if (minDate != null) {
                datePicker.minDate = minDate.time
            }
            if (datePicker.calendarViewShown) {
                // Scroll the calendar view away and back to the initial date
                val minimalShownDate = params?.calendar?.clone() as Calendar?
                if (minimalShownDate != null) {
                    // Moving 48 months forward and then 48 back returns to the initial date, and
                    // setDate is called with animate false.
                    minimalShownDate.add(Calendar.MONTH, 48)
                    datePicker.calendarView.setDate(minimalShownDate.timeInMillis, false, true)
                    minimalShownDate.add(Calendar.MONTH, -48)
                    datePicker.calendarView.setDate(minimalShownDate.timeInMillis, false, true)
                }
            }
            val maxDate = params?.maxDate
            if (maxDate != null) {
                // The maximum is applied last, after the view mode has been chosen.
                datePicker.maxDate = maxDate.time
            }
        }
    }

    private var day: Int = 0
    private var month: Int = 0
    private var year: Int = 0
    private var delegate: DatePickerDelegate? = null

    /**
     * Created at construction, so it holds the current date until applyParams or onDateChanged
     * sets it.
     */
    private val calendar = Calendar.getInstance()

    private var params: DatePickerParams? = null

    private fun applyParams(params: DatePickerParams) {
        this.params = params
        day = params.dayOfMonth
        month = params.month
        year = params.year

        // If year, month and day are all zero, it falls back to today's date from the calendar
        // field and pushes it into the picker. Otherwise the calendar is set to the params date.
        if (year == 0 && month == 0 && day == 0) {
            day = calendar[Calendar.DATE]
            month = calendar[Calendar.MONTH]
            year = calendar[Calendar.YEAR]
            updateDate(year, month, day)
        } else {
            calendar[year, month] = day
        }

        // The back key does not dismiss the dialog, so only the buttons close it.
        setCancelable(false)
        val positiveTextRes = params.positiveTextRes
        val negativeTextRes = params.negativeTextRes
        // A text resource of 0 gives a null label for that button.
        setButton(
            DialogInterface.BUTTON_POSITIVE,
            if (positiveTextRes != 0) context.getString(positiveTextRes) else null,
            this
        )
        setButton(
            DialogInterface.BUTTON_NEGATIVE,
            if (negativeTextRes != 0) context.getString(negativeTextRes) else null,
            this
        )
        setIcon(this.params!!.iconRes)

        // Runs last because init reads params, which is stored at the top of this method.
        delegate?.init()
    }

    private fun isUsingCalendarView(): Boolean {
        return DeviceUtils.readBooleanResource(context)
    }

    private fun dispatchDateChanged(
        year: Int, month: Int, day: Int, currentMonth: Int,
        currentYear: Int
    ): Boolean {
        val delegate = delegate!!
        return delegate.acceptDate(year, month, day, currentMonth, currentYear)
    }

    override fun onStop() {
        // Suppress real method
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            super.onClick(dialog, which)
        }
        // Runs for every button, so the negative one closes the dialog without reporting a date.
        cancel()
    }

    override fun onDateChanged(view: DatePicker, year: Int, month: Int, day: Int) {
        var d = day
        var m = month
        var y = year
        calendar[year, month] = day
        // With the default delegate this is always false, so the fields keep the values the picker
        // passed in.
        if (dispatchDateChanged(year, month, day, month, day)) {
            m = calendar[Calendar.MONTH]
            d = calendar[Calendar.DAY_OF_MONTH]
            y = calendar[Calendar.YEAR]
            // Years before 1900 are not pushed back into the picker.
            if (y >= 1900) {
                updateDate(y, m, d)
            }
        }
        this.day = d
        this.month = m
        this.year = y
    }

    companion object DialogFactory {

        fun create(
            context: Context,
            callBack: DatePickerDialog.OnDateSetListener,
            dialogParams: DatePickerParams
        ): DatePickerDialog {
            // Samsung devices always use ClassicDatePickerTheme. Elsewhere it is used only when
            // spinners are requested, and 0 otherwise.
            val calendarOrSpinnerStyle = if (dialogParams.spinnersShown) R.style.ClassicDatePickerTheme else 0
            val theme = if (DeviceUtils.isSamsungDevice()) R.style.ClassicDatePickerTheme else calendarOrSpinnerStyle
            val dialog = ParamsDatePickerDialog(
                context,
                theme,
                callBack,
                dialogParams.year,
                dialogParams.month,
                dialogParams.dayOfMonth
            )
            dialog.delegate = DefaultDatePickerDelegate(dialog)
            dialog.applyParams(dialogParams)
            return dialog
        }
    }

}
