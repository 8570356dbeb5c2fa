/*
 * Opens a date picker preset to a given date and capped at today, parsing the initial value with
 * either supported pattern.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.utils

import android.app.Activity
import androidx.annotation.VisibleForTesting
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.CustomDatePickerDialog
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.DateFormatter.DateFormat.DEFAULT
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.DateFormatter.DateFormat.ISO_8601_DATE
import java.util.Calendar
import javax.inject.Inject

class PickDateHelper @Inject constructor(
    private val dateFormatter: DateFormatter
) {

    companion object {
        val patternList = listOf(DEFAULT, ISO_8601_DATE)
    }

    fun pickDate(
        activity: Activity,
        initialDate: String? = null,
        listener: (String) -> Unit
    ) {
        // Null, blank or unparseable input falls back to the current date.
        val calendar = if (initialDate.isNullOrBlank()) {
            Calendar.getInstance()
        } else {
            formatDate(initialDate) ?: Calendar.getInstance()
        }
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based and is passed to the dialog unchanged.
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = CustomDatePickerDialog(activity, listener, year, month, day, DEFAULT, dateFormatter)
        // Caps the selection at the current moment, so future dates cannot be picked.
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        datePickerDialog.show()
    }

    @VisibleForTesting
    fun formatDate(date: String): Calendar? {
        val firstFormat = patternList.first()
        val parseDate = dateFormatter.format(date, firstFormat)
        val lastFormat = patternList.last()
        val lastParseDate = dateFormatter.format(date, lastFormat)
        // Both patterns are always tried. When both parse, the DEFAULT result wins, and null means
        // neither matched.
        return parseDate ?: lastParseDate
    }
}
