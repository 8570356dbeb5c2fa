/*
 * Concrete button-based picker for the outward date. When the activity is created it loads the
 * outward date from its arguments into selectedDate and runs setupViews. It then shows an extra
 * button that asks the host activity to dismiss. Date changes, time changes and cancel are all
 * forwarded to the host through DatePickerCallbacks. That listener is held only between onAttach
 * and onDetach.
 */
package com.velbemex.core.ui.activity.datepickers

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.velbemex.core.ui.R
import com.velbemex.core.ui.components.datepickers.listeners.DatePickerCallbacks
import com.velbemex.core.ui.components.datepickers.listeners.HighlightMarker
import java.util.Calendar
import java.util.Date

class OutwardDatePickerFragment : BaseDatePickerFragment(), HighlightMarker {

    var listener: DatePickerCallbacks? = null
        private set

    private fun setupInwardButton() {
        binding.datePickerAccessibleInwardButton.visibility = View.VISIBLE

        binding.datePickerAccessibleInwardButton.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The inward button only dismisses; moving on to the inward date is up to the
                    // host.
                    listener?.onDismissed()
                }
            }
        )
    }

    override val accessibilityTitle: String
        get() = getString(R.string.datepicker_accessibility_title_outward)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This must run before setupViews, which reads selectedDate.
        selectedDate = arguments?.getSerializable("outwardDate") as Date?
        setupViews()
        setupInwardButton()
    }

    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        // The host activity must implement DatePickerCallbacks, or this cast throws
        // ClassCastException.
        listener = activity as DatePickerCallbacks
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onSelectedDateChanged(date: Date?) {
        listener?.onDateChanged(date)
    }

    override fun onTimeChanged(date: Calendar?) {
        listener?.onCalendarChanged(date)
    }

    override fun onCancel() {
        listener?.onSelectionCleared()
    }

    companion object {
        /**
         * The date is stored under the key onActivityCreated reads. It must be non-null for
         * setupViews to complete.
         */
        fun newInstance(outwardDate: Date?): OutwardDatePickerFragment {
            return OutwardDatePickerFragment().apply {
                arguments = bundleOf(
                    "outwardDate" to outwardDate
                )
            }
        }
    }
}
