/*
 * Shows a date inside a card, either as a title with separate date and time lines or, when empty,
 * as a single simple title, with an optional action button that clears the date or opens
 * selection. updateSelection switches between these layouts and sets up the button; the card tap
 * and the add button both report onSelectorClick, while only the clear button reports
 * onActionClick. An optional horizontal padding from the view's attributes is reapplied after
 * every update.
 */
package com.velbemex.core.ui.components.dateselector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.res.DimenRes
import app.res.DrawableIds
import app.res.StringRes
import app.shared.core.ui.StyleableRes
import app.ui.binding.CardViewBinding
import app.masking.DateUtils
import app.ui.dimens.DateFormatter
import java.util.Calendar
import java.util.Locale

/**
 * Date Selector Vertical View
 *
 * This view implements [DateSelectorBase] and it is used to show selected dates.
 * If a date has been selected, the date and time will be also displayed.
 * If no date has been selected, it displays a simple title.
 *
 */
class DateSelectorView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
    DateSelectorBase(context, attrs, defStyleAttr), View.OnClickListener {

    private val binding: CardViewBinding = CardViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val horizontalPadding: Boolean

    init {
        binding.relativeLayout.setOnClickListener(this)
        val a = context.obtainStyledAttributes(attrs, StyleableRes.DateSelectorView, 0, 0)
        // Read once at construction; it defaults to false when the attribute is absent.
        horizontalPadding = a.getBoolean(StyleableRes.DateSelectorViewHorizontalPadding, false)
        a.recycle()
    }

    private fun showDateContainer() {
        binding.simpleTitleText.visibility = View.GONE
        binding.linearLayout.visibility = View.VISIBLE
    }

    private fun setTitleDateAndHour(titleResId: Int, calendar: Calendar?) {
        binding.titleText.setText(titleResId)

        if (calendar != null) {
            setDateViewText(calendar)
            setHourViewText(calendar)
        }
    }

    private fun setActionDrawable(@DrawableRes drawableResId: Int) {
        binding.actionButton.setImageDrawable(ContextCompat.getDrawable(context, drawableResId))
        // The tag keeps the drawable resource id so the current icon can be read back; any id
        // other than ic_add_date gets the clear-date description.
        binding.actionButton.tag = drawableResId
        if (drawableResId == DrawableIds.ic_add_date) {
            binding.actionButton.contentDescription = resources.getString(StringRes.add_date_description )
        } else {
            binding.actionButton.contentDescription = resources.getString(StringRes.clear_date_description )
        }
    }

    private fun setUpActionClickListener(info: DateSelectorBase.SelectionState?) {
        binding.actionButton.visibility = View.VISIBLE
        // Only FILLED_WITH_ACTION gets the clear icon wired to onActionClick; every other state,
        // including null, gets the add icon, whose tap behaves like a tap on the card.
        if (DateSelectorBase.SelectionState.FILLED_WITH_ACTION == info) {
            setActionDrawable(DrawableIds.ic_clear_date)
            binding.actionButton.setOnClickListener { listener?.onActionClick() }
        } else {
            setActionDrawable(DrawableIds.ic_add_date)
            binding.actionButton.setOnClickListener { listener?.onSelectorClick(this@DateSelectorView) }
        }
    }

    override fun updateSelection(selection: SelectionState?, calendar: Calendar?, titleResId: Int, getStatus: Int) {
        when (selection) {
            DateSelectorBase.SelectionState.FILLED_WITHOUT_ACTION -> {
                contentDescription = ""
                showDateContainer()
                // INVISIBLE rather than GONE keeps the button's space in the layout, and an
                // invisible button gets no clicks even though its old listener stays set.
                binding.actionButton.visibility = View.INVISIBLE
                setTitleDateAndHour(titleResId, calendar)
            }

            DateSelectorBase.SelectionState.FILLED_WITH_ACTION -> {
                contentDescription = ""
                showDateContainer()
                // set up date and title
                setTitleDateAndHour(titleResId, calendar)
                // use the default action
                setUpActionClickListener(selection)
            }

            DateSelectorBase.SelectionState.EMPTY_WITH_ACTION -> {
                contentDescription = ""
                // In the empty state titleResId and getStatus are not used, and the date and time
                // texts are hidden but not cleared.
                binding.simpleTitleText.isFocusable = false
                binding.simpleTitleText.visibility = View.VISIBLE
                binding.linearLayout.visibility = View.GONE

                // use the default action
                setUpActionClickListener(selection)
            }

            null -> {
            }
        }

        // set the horizontal padding
        if (horizontalPadding) {
            // Runs for every call, including a null selection, and sets the top and bottom padding
            // to zero.
            val padding = resources.getDimensionPixelSize(DimenRes.date_selector_horizontal_padding)
            binding.relativeLayout.setPadding(padding, 0, padding, 0)
        }
    }

    override fun onClick(v: View) {
        listener?.onSelectorClick(this)
    }

    fun setDateViewText(targetDepartDate: Calendar) {
        if (DateUtils.isSameDay(targetDepartDate, Calendar.getInstance())) {
            binding.dateText.setText(StringRes.today )
        } else if (DateUtils.isTomorrow(targetDepartDate)) {
            binding.dateText.setText(StringRes.tomorrow )
        } else {
            // Same rule as the flat view: the day of month plus the full month name in the default
            // locale, e.g. 5 March; the trailing empty string adds nothing.
            binding.dateText.text = targetDepartDate.get(Calendar.DATE).toString() + " " + targetDepartDate.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()) + ""
        }
    }

    fun setHourViewText(calendar: Calendar) {
        val formatDate = DateFormatter.formatSeconds(calendar.time, context)
        binding.timeText.text = String.format(resources.getString(StringRes.common_from ), formatDate)
    }

    /**
     * @param selected raises the card when true, flattens it otherwise
     */
    fun setSelectedLook(selected: Boolean) {
        if (selected) {
            // The raised elevation comes from a dimension resource in pixels; an unselected card
            // lies flat at zero.
            binding.cardView.cardElevation = context.resources.getDimension(DimenRes.selected_card_elevation)
        } else {
            binding.cardView.cardElevation = 0f
        }
    }

}
