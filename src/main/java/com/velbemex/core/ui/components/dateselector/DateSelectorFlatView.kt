/*
 * Shows one date as a single clickable line: a title with a left icon, followed by either the date
 * in bold or, when empty, an action text in the regular typeface. Its owner drives it through
 * updateSelection, and a tap anywhere on the content layout is reported to the listener with this
 * view as the source. Both filled states render identically, since this view has no action button.
 */
package com.velbemex.core.ui.components.dateselector

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.res.DrawableIds
import app.res.StringRes
import app.shared.core.ui.StyleableRes
import app.ui.binding.CardLinearTextBinding
import app.masking.DateUtils
import app.ui.dimens.DateFormatter
import java.util.Calendar
import java.util.Locale

/**
 * Date Selector Horizontal View
 *
 * This view implements [DateSelectorBase] and it is used to show selected dates.
 * It displays a simple line. If a date has been selected, the date will be displayed in
 * bold.
 *
 */
class DateSelectorFlatView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
    DateSelectorBase(context, attrs, defStyleAttr), View.OnClickListener {

    companion object {
        @DrawableRes
        private val DEFAULT_LEFT_ICON = DrawableIds.ic_date_selector_default
    }

    private val binding: CardLinearTextBinding = CardLinearTextBinding.inflate(LayoutInflater.from(context), this, true)
    private val titleText: TextView = binding.valueText
    private val dateTimeText: TextView = binding.titleText

    init {
        binding.contentLayout.setOnClickListener(this)
        // The left icon comes from the view's styled attribute when it is set, and otherwise the
        // default icon is used; a present attribute that resolves to no drawable leaves the icon
        // unset.
        val a = context.obtainStyledAttributes(attrs, StyleableRes.DateSelectorFlatView, 0, 0)
        if (a.hasValue(StyleableRes.DateSelectorFlatViewLeftIcon)) {
            a.getDrawable(StyleableRes.DateSelectorFlatViewLeftIcon)?.let { setLeftDrawable(it) }
        } else {
            setLeftDrawable(ContextCompat.getDrawable(context, DEFAULT_LEFT_ICON))
        }
        a.recycle()
    }

    private fun setTitleAndDate(titleResId: Int, calendar: Calendar?) {
        // The title view always gets the title string plus a trailing colon; with a null calendar
        // the date text is left as it was.
        titleText.text = "${resources.getString(titleResId)} :"

        if (calendar != null) {
            setDateViewText(calendar)
        }
    }

    private fun setDateTimeText(actionResId: Int) {

        // -1 means no text change: the previous date or action text stays, and only the typeface
        // switches to regular.
        if (actionResId != -1) {
            dateTimeText.setText(actionResId)
        }

        dateTimeText.typeface = Typeface.DEFAULT
    }

    private fun setDateViewText(calendar: Calendar) {
        val stringBuilder = StringBuilder()

        if (DateUtils.isSameDay(calendar, Calendar.getInstance())) {
            stringBuilder.append(resources.getString(StringRes.today))
        } else if (DateUtils.isTomorrow(calendar)) {
            stringBuilder.append(resources.getString(StringRes.tomorrow))
        } else {
            // Days that are neither today nor tomorrow show the day of month and the full month
            // name in the default locale, e.g. day 5 in March gives 5 March under an English
            // locale.
            stringBuilder.append(calendar.get(Calendar.DATE)).append(" ").append(calendar.getDisplayName(Calendar.MONTH,
                    Calendar.LONG, Locale.getDefault()))
        }

        val time = DateFormatter.formatSeconds(calendar.time, context)
        // The time formatted by DateFormatter is inserted into the common_from string and appended
        // after a space; the bold typeface marks a chosen date.
        stringBuilder.append(" ").append(String.format(resources.getString(StringRes.common_from), time))
        dateTimeText.text = stringBuilder.toString()
        dateTimeText.typeface = Typeface.DEFAULT_BOLD
    }

    private fun setLeftDrawable(drawable: Drawable?) {
        titleText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    override fun updateSelection(selection: SelectionState?, calendar: Calendar?, titleResId: Int, getStatus: Int) {
        when (selection) {
            DateSelectorBase.SelectionState.FILLED_WITHOUT_ACTION, DateSelectorBase.SelectionState.FILLED_WITH_ACTION -> {
                contentDescription = ""
                setTitleAndDate(titleResId, calendar)
            }

            DateSelectorBase.SelectionState.EMPTY_WITH_ACTION -> {
                contentDescription = ""
                setTitleAndDate(titleResId, calendar)
                // no date was selected
                setDateTimeText(getStatus)
            }

            null -> {
            }
        }
    }

    override fun onClick(v: View) {
        listener?.onSelectorClick(this)
    }

}
