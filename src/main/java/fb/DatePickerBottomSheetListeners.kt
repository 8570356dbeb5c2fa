package fb

import android.content.DialogInterface
import android.view.View
import android.view.ViewTreeObserver
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quavinia.fusion.designsystemlib.view.DatePickerBottomSheet

/**
 * Marks the departure button selected for true and the arrival button for false.
 */
class DepartureAtSelector(private val sheet: DatePickerBottomSheet) : (Boolean) -> Unit {
    override fun invoke(departureAt: Boolean) {
        sheet.departureAtButton.isSelected = departureAt
        sheet.arrivalAtButton.isSelected = !departureAt
    }
}

class DepartureClickListener(private val selectDepartureAt: (Boolean) -> Unit) : View.OnClickListener {
    override fun onClick(v: View) = selectDepartureAt(true)
}

class ArrivalClickListener(private val selectDepartureAt: (Boolean) -> Unit) : View.OnClickListener {
    override fun onClick(v: View) = selectDepartureAt(false)
}

/**
 * Hands the chosen date and search type to the sheet's listener, then closes the sheet.
 */
class ValidateClickListener(private val sheet: DatePickerBottomSheet) : View.OnClickListener {
    override fun onClick(v: View) {
        val searchType = if (sheet.departureAtButton.isSelected) {
            DatePickerBottomSheet.SearchType.DEPARTURE
        } else {
            DatePickerBottomSheet.SearchType.ARRIVAL
        }
        sheet.listener?.onTravelDateChosen(sheet.buildChosenDate(), searchType)
        sheet.dismiss()
    }
}

/**
 * Opens the bottom sheet fully when its dialog shows.
 */
class DialogShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    companion object {
        @JvmField
        val INSTANCE = DialogShowListener()
    }
}

/**
 * Once the sheet's content is laid out, makes its whole height the collapsed height, so dragging
 * it down closes it rather than hiding part of the pickers.
 */
class LayoutReadyListener(private val sheet: DatePickerBottomSheet) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val view = sheet.view ?: return
        if (view.height > 0) {
            (sheet.dialog as? BottomSheetDialog)?.behavior?.peekHeight = view.height
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}
