/*
 * Accessible date and time picker built from plain buttons instead of a calendar grid. setupViews
 * wires a title, a date button, a time button and a close button. The date and time buttons open
 * dialogs whose results are merged into the shared selectedDate. Each dialog result is passed to
 * an abstract hook and written back to its button, and focus returns to that button. onCreateView
 * must set binding, and the subclass must assign selectedDate, before setupViews is called.
 */
package com.velbemex.core.ui.activity.datepickers

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TimePicker
import androidx.fragment.app.Fragment
import app.ui.dimens.DateFormatter
import app.ui.text.AccessibilityUtils
import com.velbemex.core.ui.components.datepickers.dialog.DatePickerParams
import com.velbemex.core.ui.components.timepickers.TimePickerParams
import app.ui.binding.ScrollButtonsBinding as FragmentDatePickerAccessibleBinding
import app.activity.formatStandard
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import java.util.Calendar
import java.util.Date

abstract class BaseDatePickerFragment : Fragment() {

    /**
     * Set in onCreateView; every setup method and dialog listener reaches the views through it.
     */
    protected var binding: FragmentDatePickerAccessibleBinding by lifecycleBinding()

    abstract val accessibilityTitle: String

    /**
     * The date dialog replaces only year, month and day, and the time dialog replaces only hour
     * and minute. Each result therefore keeps the part chosen by the other dialog.
     */
    protected var selectedDate: Date? = null

    /**
     * Example: selectedDate is 3 May 14:30 and the user picks 10 June. The month arrives
     * zero-based as 5, which Calendar.set also expects. The result is 10 June 14:30. With no
     * selectedDate, the time of day comes from now.
     */
    private val dateSetListener = object : DatePickerDialog.OnDateSetListener {
        override fun onDateSet(datePicker: DatePicker?, year: Int, month: Int, day: Int) {
            // Keep the current time of day, only the date changes
            selectedDate = java.util.Calendar.getInstance().apply {
                selectedDate?.let { time = it }
                set(year, month, day)
            }.time
            // The subclass is told before the button text changes, so it sees the new date first.
            onSelectedDateChanged(selectedDate)
            selectedDate?.let {
                binding.datePickerAccessibleDateButton.text =
                    DateFormatter.formatLongDate(it, context)
            }

            // Moves screen reader focus back to the button so the updated text is announced. This
            // is skipped once the fragment has no context.
            context?.let { context ->
                AccessibilityUtils.sendFocusEvent(context, binding.datePickerAccessibleDateButton)
            }
        }
    }

    private val timeSetListener = object : TimePickerDialog.OnTimeSetListener {
        override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
            // Starts from selectedDate when present, otherwise from now. Only the hour and minute
            // are replaced before the result is stored back.
            val selectedTime = java.util.Calendar.getInstance()
            selectedDate?.let { selectedTime.time = it }
            selectedTime.set(java.util.Calendar.HOUR_OF_DAY, hourOfDay)
            selectedTime.set(java.util.Calendar.MINUTE, minute)
            // Example: selectedDate is 10 June 14:30 and the user picks 09:05. The stored value
            // becomes 10 June 09:05.
            selectedDate = selectedTime.time
            onTimeChanged(selectedTime)

            updateTimeButton()

            context?.let { context ->
                AccessibilityUtils.sendFocusEvent(context, binding.datePickerAccessibleTimeButton)
            }
        }
    }

    /**
     * Each click builds a fresh dialog from the current selectedDate, so it always opens on the
     * latest value.
     */
    private fun setupDateButton() {
        binding.datePickerAccessibleDateButton.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(view: View?) {
                    DatePickerParams.Builder()
                        .apply {
                            setDate(selectedDate)
                            // The dialog bounds its earliest day to today and shows spinners only.
                            setMinToday()
                            setCalendarViewShown(false)
                            setSpinnersShown(true)
                        }
                        .build()
                        .showInFragmentManager(
                            parentFragmentManager,
                            dateSetListener
                        )
                }
            }
        )

        // selectedDate must be non-null here because of the !!. In practice this means the
        // subclass sets it before setupViews.
        binding.datePickerAccessibleDateButton.text = DateFormatter.formatLongDate(selectedDate!!, context)
    }

    private fun setupTimeButton() {
        // The time text is set before the listener so the button shows a value from the start.
        updateTimeButton()

        binding.datePickerAccessibleTimeButton.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    TimePickerParams.Builder()
                        .apply {
                            setDate(selectedDate)
                        }
                        .build()
                        .show(
                            parentFragmentManager,
                            timeSetListener
                        )
                }
            }
        )
    }

    private fun updateTimeButton() {
        // Reused by the time listener so the button shows the newly merged value.
        binding.datePickerAccessibleTimeButton.text = selectedDate.formatStandard(requireContext())
    }

    private fun updateTitle() {
        binding.datePickerAccessibleTitle.text = accessibilityTitle
    }

    private fun setupCloseButton() {
        // fourthButton is the close control; it only forwards to the subclass through onCancel.
        binding.fourthButton.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    onCancel()
                }
            }
        )
    }

    abstract fun onCancel()

    abstract fun onSelectedDateChanged(date: Date?)

    abstract fun onTimeChanged(date: Calendar?)

    /**
     * Order matters: binding must exist and selectedDate must be set, since setupDateButton
     * dereferences it.
     */
    fun setupViews() {
        updateTitle()
        setupDateButton()
        setupTimeButton()
        setupCloseButton()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDatePickerAccessibleBinding.inflate(inflater, container, false)
        return binding.root
    }
}
