package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common

import android.app.DatePickerDialog
import android.content.Context
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.DateFormatter

// Custom DatePickerDialog used to format the date
class CustomDatePickerDialog(
    context: Context,
    onDateSetListener: (selectedDate: String) -> Unit,
    currentYear: Int,
    currentMonth: Int,
    currentDay: Int,
    dateFormat: DateFormatter.DateFormat,
    dateFormatter: DateFormatter
) : DatePickerDialog(
    context,
    DateSetListenerAdapter(
        dateFormatter,
        dateFormat,
        onDateSetListener
    ),
    currentYear,
    currentMonth,
    currentDay
)
