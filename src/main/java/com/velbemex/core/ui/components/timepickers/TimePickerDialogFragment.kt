/*
 * Wraps the platform TimePickerDialog in a DialogFragment whose arguments hold a TimePickerParams.
 * The dialog opens at the params' hour and minute, using 24-hour mode when the device does. A
 * chosen time goes to the params' listener and to any target fragment that implements
 * OnTimeSetListener, unless the activity is gone or finishing.
 */
package com.velbemex.core.ui.components.timepickers

import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.format.DateFormat
import android.widget.TimePicker
import androidx.fragment.app.DialogFragment
import app.res.StringRes
import app.res.TintRes
import app.ui.dimens.Logger2

class TimePickerDialogFragment : DialogFragment(), TimePickerDialog.OnTimeSetListener {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = TimePickerParams.getParams(arguments)
        // getParams falls back to current-time params when the key is missing, so 6:00 applies
        // only if the stored value is null.
        val hour = args?.hour ?: 6
        val minute = args?.minute ?: 0
        val is24HourView: Boolean = DateFormat.is24HourFormat(activity)
        val dialog = TimePickerDialog(
            activity,
            TintRes.time_picker_dialog_theme,
            this,
            hour,
            minute,
            is24HourView
        )
        dialog.setTitle(StringRes.time_picker_title)
        return dialog
    }

    override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int) {
        val args = TimePickerParams.getParams(arguments)

        activity?.takeIf { !it.isFinishing }?.apply {
            // The listener is @Transient, so it is lost once the arguments are serialized, and
            // only the target fragment still receives the time.
            val listener = args?.listener
            listener?.onTimeSet(view, hourOfDay, minute)
            val target = targetFragment as? TimePickerDialog.OnTimeSetListener
            target?.onTimeSet(view, hourOfDay, minute)
        } ?: run {
            Logger2.logWarning("Activity was finishing... Aborting time update")
        }
    }

    companion object {

        fun newInstance(dialogParams: TimePickerParams): TimePickerDialogFragment {
            val fragment = TimePickerDialogFragment()
            fragment.arguments = dialogParams.toBundle()

            return fragment
        }
    }
}
