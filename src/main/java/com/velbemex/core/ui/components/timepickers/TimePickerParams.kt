/*
 * A serializable time holder for TimePickerDialogFragment, built with Builder and stored in a
 * Bundle under the class name. show records the listener and then displays a new fragment.
 * getParams reads the holder back and substitutes current-time params when the bundle or key is
 * missing. Only the stored calendar's hour and minute are exposed.
 */
package com.velbemex.core.ui.components.timepickers

import android.app.TimePickerDialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.io.Serializable
import java.util.Calendar
import java.util.Date

class TimePickerParams private constructor(private val calendar: Calendar, flags: Int) : Serializable {

    /**
     * Transient, so it does not survive serialization; only show sets it.
     */
    @Transient var listener : TimePickerDialog.OnTimeSetListener? = null
        private set

    val hour get() = calendar.get(Calendar.HOUR_OF_DAY)
    val minute get() = calendar.get(Calendar.MINUTE)

    private fun putInto(bundle: Bundle) {
        bundle.putSerializable(ARGUMENT_KEY, this)
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        putInto(result)
        return result
    }

    fun show(supportFragmentManager: FragmentManager, listener: TimePickerDialog.OnTimeSetListener?) {
        this.listener = listener
        buildFragment(this).show(supportFragmentManager, null)
    }

    class Builder {

        private var calendar = Calendar.getInstance()
        private var flags: Int = 0

        fun setCalendar(calendar: Calendar?): Builder {
            this.calendar = if (calendar == null) {
                Calendar.getInstance()
            } else {
                // A clone is kept so that later changes to the caller's calendar do not reach the
                // builder.
                calendar.clone() as Calendar
            }

            return this
        }

        fun setDate(date: Date?): Builder {
            val tmpCalendar = Calendar.getInstance()
            if (date != null) {
                tmpCalendar.time = date
            }
            return setCalendar(tmpCalendar)
        }

        /**
         * Ignores its argument, so flags stays 0.
         */
        fun setFlag(displayWifiTravel: Boolean): Builder = this

        fun build(): TimePickerParams {
            // The instant is copied into a fresh default Calendar, so hour and minute are read in
            // the default time zone even if the input used another.
            val timeInMillis = calendar.timeInMillis
            val newCalendar = Calendar.getInstance()
            newCalendar.timeInMillis = timeInMillis
            return TimePickerParams(newCalendar, flags)
        }
    }

    companion object {

        private fun buildFragment(params: TimePickerParams): DialogFragment {
            return TimePickerDialogFragment.newInstance(params)
        }

        val key: String
            get() = ARGUMENT_KEY

        private val ARGUMENT_KEY = TimePickerParams::class.java.name

        fun getParams(receiver: Bundle?): TimePickerParams? {
            return if (receiver == null || !receiver.containsKey(key))
                TimePickerParams.Builder().build()
            else receiver.getSerializable(key) as TimePickerParams?
        }
    }
}
