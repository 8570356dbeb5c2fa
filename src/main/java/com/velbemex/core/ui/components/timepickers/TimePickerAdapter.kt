/*
 * Binds a list of Calendar slots to buttons and styles each one by comparing its position with two
 * indices. Positions below minIndex are greyed out and disabled. The item at currentIndex is
 * highlighted with white text, and every other item uses the default look. Each button shows its
 * formatted time and passes its Calendar to the DateClickListener when clicked. The index setters
 * do not notify the adapter, so callers must call notifyDataSetChanged for new styling to appear.
 */
package com.velbemex.core.ui.components.timepickers

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.res.ColorRes
import app.res.DrawableIds
import app.res.LayoutIds
import app.ui.binding.ButtonBinding as ViewTimePickerDateItemBinding
import app.ui.dimens.DateFormatter
import java.util.Calendar

class TimePickerAdapter(
    context: Context,
    private val listener: DateClickListener,
    private var dates: List<Calendar>
) : RecyclerView.Adapter<TimePickerAdapter.DateViewHolder>() {
    interface DateClickListener {
        fun onDateClick(selectedCalendar: Calendar)
    }

    /**
     * Starts at 0, so the first slot shows as selected until a caller sets another index.
     */
    private var currentIndex = 0
    /**
     * Positions below this are disabled, so 0 or -1 leaves every slot enabled.
     */
    private var minIndex = 0

    override fun onBindViewHolder(holder: DateViewHolder, position: Int) {
        val calendar: Calendar = dates[position]
        // The disabled check runs first, so if currentIndex is below minIndex, that item appears
        // disabled rather than selected.
        if (position < minIndex) {
            holder.button.apply {
                setTextColor(ContextCompat.getColor(context, ColorRes.time_picker_disabled_text))
                background = AppCompatResources.getDrawable(context, DrawableIds.time_picker_item_background)
                isEnabled = false
            }
        } else if (position == currentIndex) {
            holder.button.apply {
                setTextColor(Color.WHITE)
                background = AppCompatResources.getDrawable(context, DrawableIds.time_picker_selected_item_background)
                isEnabled = true
            }
        } else {
            holder.button.apply {
                setTextColor(
                    ContextCompat.getColor(context, ColorRes.time_picker_default_text)
                )
                background = AppCompatResources.getDrawable(context, DrawableIds.time_picker_item_background)
                isEnabled = true
            }
        }
        // Text, tag and click listener are set again on every bind because holders are recycled
        // across positions.
        holder.button.apply {
            text = DateFormatter.formatSeconds(calendar.time, context)
            tag = calendar
            setOnClickListener { listener.onDateClick(calendar) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.view_time_picker_date_item, parent, false)
        return DateViewHolder(view)
    }

    fun setMinIndex(minIndex: Int) {
        this.minIndex = minIndex
    }

    fun setCurrentIndex(currentIndex: Int) {
        this.currentIndex = currentIndex
    }

    override fun getItemCount(): Int = dates.size

    inner class DateViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding: ViewTimePickerDateItemBinding = ViewTimePickerDateItemBinding.bind(view)
        val button:Button = binding.viewTimePickerItemButton
    }
}
