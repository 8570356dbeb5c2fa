package com.velbemex.core.ui.activity.datepickers

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.velbemex.core.ui.R
import app.ui.text.AccessibilityUtils
import com.velbemex.core.ui.components.datepickers.listeners.CalendarCallbacks
import com.velbemex.core.ui.components.datepickers.listeners.SelectableMarker
import java.util.Calendar
import java.util.Date

class InwardDatePickerFragment : BaseDatePickerFragment(), SelectableMarker {

    private var listener: CalendarCallbacks? = null

    override val accessibilityTitle: String
        get() = getString(R.string.datepicker_accessibility_title_inward)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        selectedDate = arguments?.getSerializable("inwardDate") as Date?
        if (selectedDate == null) {
            // Default to the day after the outward date, at 6:00
            val outwardDate = (arguments?.getSerializable("outwardDate") as Date?)
            // Example: outward 12 Mar 18:45 gives 13 Mar 06:00:00.000. With no outward date the
            // base is now, so the result is tomorrow at 06:00.
            selectedDate = Calendar.getInstance().apply {
                outwardDate?.let { time = it }
            }
                .apply { add(Calendar.DAY_OF_MONTH, 1) }
                .apply { set(Calendar.HOUR_OF_DAY, 6) }
                .apply { set(Calendar.MINUTE, 0) }
                .apply { set(Calendar.SECOND, 0) }
                .apply { set(Calendar.MILLISECOND, 0) }
                .time
        }
        // The host hears about the resolved date before the views are built.
        listener?.onDateSelected(selectedDate)
        listener?.onDateUnselected(selectedDate)
        setupViews()

        // Hidden here because only the outward screen shows this button.
        binding.datePickerAccessibleInwardButton.visibility = View.GONE

        context?.let { context ->
            AccessibilityUtils.sendFocusEvent(context, binding.datePickerAccessibleTitle)
        }
    }

    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        // The host must implement CalendarCallbacks, since the cast throws otherwise.
        listener = activity as CalendarCallbacks
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onSelectedDateChanged(date: Date?) {
        listener?.onDateSelected(date)
    }

    override fun onTimeChanged(date: Calendar?) {
        listener?.onCalendarChanged(date)
    }

    override fun onCancel() {
        listener?.onSelectionCleared()
    }

    companion object {
        /**
         * Either date may be null. A null inward date triggers the next-day default.
         */
        fun newInstance(outwardDate: Date?, inwardDate: Date?): InwardDatePickerFragment {
            return InwardDatePickerFragment().apply {
                arguments = bundleOf(
                    "outwardDate" to outwardDate,
                    "inwardDate" to inwardDate
                )
            }
        }
    }
}
