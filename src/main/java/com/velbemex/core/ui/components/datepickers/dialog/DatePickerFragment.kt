/*
 * Hosts the dialog built from the DatePickerParams stored in its arguments. It forwards the picked
 * date to the params listener and also to the target fragment, if one is set. Each callback reads
 * the params again from the arguments.
 */
package com.velbemex.core.ui.components.datepickers.dialog

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment

/**
 * Default [DatePickerDialog] container.
 */
class DatePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogParams = DatePickerParams.fromBundle(arguments)
        // fromBundle returns default params when the key is absent.
        return ParamsDatePickerDialog.create(requireActivity(), this, dialogParams!!)
    }

    override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val dialogParams = DatePickerParams.fromBundle(arguments)
        val activity = activity
        // No listener is called once the activity is gone or finishing.
        if (activity == null || activity.isFinishing) {
            Log.w(TAG, "Activity was finishing... Aborting calendar update")
            return
        }
        // dateSetListener is @Transient, so it is null whenever the params come back from
        // serialized form.
        dialogParams?.dateSetListener?.onDateSet(view, year, monthOfYear, dayOfMonth)

        val targetFragment = targetFragment as DatePickerDialog.OnDateSetListener?
        targetFragment?.onDateSet(view, year, monthOfYear, dayOfMonth)
    }

    companion object FragmentCompanion {
        private val TAG = DatePickerFragment::class.java.simpleName

        fun newInstance(dialogParams: DatePickerParams): DatePickerFragment {
            val fragment = DatePickerFragment()
            fragment.arguments = dialogParams.createArguments()
            return fragment
        }

    }

}
