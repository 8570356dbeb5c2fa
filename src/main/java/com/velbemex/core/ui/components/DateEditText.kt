/*
 * Turns a numeric text field into a date entry of an optional two-digit day, a two-digit month and
 * a two- or four-digit year, chosen by dayIsopt() and having(). The text holds digits only, and
 * slash spans are drawn as separators. On each edit, onTextChanged records whether the edit was an
 * insert or a delete, then afterTextChanged pads single month or day digits, cuts trailing fields
 * on delete, redraws the spans and updates the accessibility text. The getters and validation
 * slice the same text with index properties that both abstract flags decide.
 */
package com.velbemex.core.ui.components

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import app.ui.text.SlashSeparatorSpan as SlashSpan
import app.masking.DateUtils
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * having() and dayIsopt() are first called from init through setup(), before subclass initialisers
 * run, so their results must not depend on subclass fields.
 */
@Suppress("LeakingThis")
abstract class DateEditText(context: Context, attrs: AttributeSet?) :
    BusinessCodeView(context, attrs), TextWatcher {

    companion object {
        // The current year and the ten following ones
        fun getYearsFromNow(): MutableList<Int> {
            val result = ArrayList<Int>(10)
            val currentYear = Calendar.getInstance().get(Calendar.YEAR)
            for (i in 0..10) {
                result.add(currentYear + i)
            }
            return result
        }
    }

    /**
     * Set by onTextChanged and read by the next afterTextChanged; an equal-length replacement
     * leaves both flags false.
     */
    private var isInserting = false
    private var isDeleting = false
    private var changeStart = 0

    abstract fun having(): Boolean
    abstract fun dayIsopt(): Boolean
    abstract fun getDateNotValidErrorMessage(): String

    init {
        setup()
    }

    private fun setDateContentDescription(description: String) {
        accessibilityDelegate = DescriptionDelegate(description)
    }

    private fun formatTwoDigits(number: Int): String = String.format(Locale.getDefault(), "%02d", number)

    override fun afterTextChanged(editableString: Editable) {
        when {
            isInserting -> when {
                // A day digit of 4 or more cannot start a two-digit day, so it is padded: typing
                // "4" becomes "04".
                dayIsopt() && editableString.length == 1 && Character.getNumericValue(editableString[0]) >= 4 -> {
                    replaceWithZero(editableString, 0)
                }
                // The month is padded the same way when its first digit is 2 or more: with a day,
                // "12" plus "5" becomes "1205".
                editableString.length == monthBeginIndex + 1 && Character.getNumericValue(editableString[monthBeginIndex]) >= 2 -> {
                    replaceWithZero(editableString, monthBeginIndex)
                }
            }
            isDeleting -> when {
                // Deleting inside the day clears everything, inside the month drops month and
                // year, and otherwise drops the year: deleting at index 3 of "120525" leaves "12".
                changeStart < dayEndIndex -> editableString.clear()
                changeStart < monthEndIndex -> editableString.delete(monthBeginIndex, editableString.length)
                else -> editableString.delete(yearBeginIndex, editableString.length)
            }
        }

        // Old spans are removed first so that each separator keeps a single span as the text
        // shrinks and grows.
        editableString.getSpans(0, editableString.length, SlashSpan::class.java).forEach { editableString.removeSpan(it) }
        addSlashSpans(editableString)

        // onInputComplete runs only when the cursor is at position 4, the text does not start with
        // "20" and the content is valid.
        if (selectionStart == 4 && !editableString.startsWith("20") && isValid()) {
            onInputComplete()
        }

        when {
            // An eight-character text is read as day/month/year, so "12052025" is announced as
            // "12/05/2025"; four characters give "05/25". Other lengths keep the previous
            // description.
            editableString.length == 8 -> {
                val descriptionBuilder = StringBuilder(editableString)
                descriptionBuilder.insert(2, "/")
                descriptionBuilder.insert(5, "/")
                setDateContentDescription(descriptionBuilder.toString())
            }
            editableString.length == 4 -> {
                val descriptionBuilder = StringBuilder(editableString)
                descriptionBuilder.insert(2, "/")
                setDateContentDescription(descriptionBuilder.toString())
            }
        }
    }

    override fun getErrorMessage() = getDateNotValidErrorMessage()

    /**
     * Evaluated as (emptyCheckAllowed and empty) or isDateValid(), so an empty field passes only
     * when emptyCheckAllowed holds.
     */
    override fun isValid() = emptyCheckAllowed && text.toString().isEmpty() || isDateValid()

    protected open fun isDateValid(): Boolean {
        // Short years get the "20" prefix and a missing day counts as the 1st: "0525" without a
        // day checks 1/5/2025. Empty month or year text makes toInt throw, which yields false.
        val yearToCheck = if (having()) yearString else "20" + yearString
        val dayToCheck = if (dayIsopt()) getDayString() else "01"

        return try {
            DateUtils.isValidDate(dayToCheck.toInt(), monthString.toInt(), yearToCheck.toInt())
        } catch (ex: NumberFormatException) {
            false
        }
    }

    fun setMonthYear(month: Int, year: Int) = setDateValues(1, month, year)

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        super.onTextChanged(s, start, before, count)
        isInserting = count > before
        isDeleting = count < before
        changeStart = start
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

    @SuppressLint("SetTextI18n")
    fun setDateValues(day: Int, month: Int, year: Int) {
        // A two-digit year keeps the last two digits: day 7, month 3, year 2025 with a day field
        // gives "070325".
        val yearBegin = if (having()) 0 else 2
        val dayString = if (dayIsopt()) formatTwoDigits(day) else ""
        val monthString = formatTwoDigits(month)
        val yearString = year.toString().substring(yearBegin)
        setText(dayString + monthString + yearString)
        setDateContentDescription(dayString + "/" + monthString + "/" + yearString)
    }

    fun setDate(date: Date?) {
        if (date != null) {
            val cal = Calendar.getInstance()
            cal.time = date
            // Calendar.MONTH counts from 0, hence the +1.
            setDateValues(cal.get(Calendar.DATE), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.YEAR))
        } else {
            setText("")
        }
    }

    private fun replaceWithZero(editableString: Editable, index: Int) {
        val charAt = editableString[index]
        // The digit at index becomes "0" and the digit itself is appended, so "3" turns into "03".
        editableString.replace(index, index + 1, "0").append(charAt)
    }

    /**
     * This starts from now and overwrites only the fields that parse, with a missing day taken as
     * the 1st. The time of day is cleared to midnight.
     */
    fun getDate(): Calendar? {
        if (text != null && text.toString().isEmpty()) return null
        return Calendar.getInstance().apply {
            set(Calendar.DATE, getDay() ?: 1)
            // Converts back to Calendar's zero-based month.
            getMonth()?.let { set(Calendar.MONTH, it - 1) }
            getYear()?.let { set(Calendar.YEAR, it) }
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
    }

    fun getDay() = getDayString().toIntOrNull()

    fun getMonth() = monthString.toIntOrNull()

    fun getYear(): Int? {
        if (yearString.isEmpty()) return null

        if (having()) {
            return yearString.toIntOrNull()
        }

        // A two-digit year is matched only against the current year and the ten after it; in 2025,
        // "30" gives 2030 and "24" gives null.
        getYearsFromNow().forEach { year ->
            if (yearString == year.toString().substring(2)) {
                return year
            }
        }

        return null
    }

    private fun getDayString() =
        if (dayIsopt() && string.length >= dayEndIndex) string.substring(0, dayEndIndex) else ""

    private val dayEndIndex: Int
        get() = if (dayIsopt()) 2 else 0
    private val monthEndIndex: Int
        get() = if (dayIsopt()) 4 else 2

    val monthString: String
        get() = if (string.length < monthEndIndex) "" else string.substring(monthBeginIndex, monthEndIndex)

    val yearString: String
        get() = if (string.length == maxSize) string.substring(yearBeginIndex) else ""

    private val maxSize: Int
        get() {
            // Four characters hold month and year, six add a day, and having() adds two more year
            // digits, giving eight at most.
            val maxSize = if (dayIsopt()) 6 else 4
            return if (having()) maxSize + 2 else maxSize
        }

    private val string: String
        get() = text?.toString() ?: ""

    private val monthBeginIndex: Int
        get() = if (dayIsopt()) 2 else 0

    private val yearBeginIndex: Int
        get() = if (dayIsopt()) 4 else 2

    private fun addSlashSpans(editable: Editable) {
        // With a day, spans cover indexes 1 and 3, drawing separators after them; without a day
        // the month starts at 0 and only the year separator at index 1 is added.
        val textLength = editable.length
        if (monthBeginIndex != 0 && monthBeginIndex <= textLength) {
            editable.setSpan(
                SlashSpan(),
                monthBeginIndex - 1,
                monthBeginIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (yearBeginIndex <= textLength) {
            editable.setSpan(
                SlashSpan(),
                yearBeginIndex - 1,
                yearBeginIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    override fun setup() {
        super.setup()
        inputType = InputType.TYPE_CLASS_NUMBER
        // maxSize is read once here, so the length filter follows the flag values seen at
        // construction.
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxSize))
        addTextChangedListener(this)
    }

    /**
     * Shows the error message on the field when invalid and clears it otherwise.
     */
    override fun validate(): Boolean =
        if (isValid()) {
            error = null
            true
        } else {
            error = getErrorMessage()
            false
        }

    /**
     * Replaces the text that accessibility services read with the formatted date.
     */
    class DescriptionDelegate(private val description: String) : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.text = description
        }
    }
}
