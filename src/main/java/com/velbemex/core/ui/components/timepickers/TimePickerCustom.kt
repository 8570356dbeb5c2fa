/*
 * A FrameLayout hosting a five-column grid of hour slots from DateUtils.getHourSlots, shown
 * through TimePickerAdapter. A click on a slot comes back through onDateClick, which stores it and
 * forwards it to the optional TimePickerSelector. setHourTimePicker and refreshSelection turn a
 * Date into a slot index with indexOfTime. They then set the adapter's highlighted or minimum
 * index and redraw every item.
 */
package com.velbemex.core.ui.components.timepickers

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.res.DimenRes
import app.ui.binding.RecyclerViewBinding as ViewTimePickerBinding
import app.ui.spacing.ColumnSpacingDecoration
import app.masking.DateUtils
import app.common.util.toCalendar
import java.util.Calendar
import java.util.Date

class TimePickerCustom(context: Context, set: AttributeSet?) :
    FrameLayout(context, set),
    TimePickerAdapter.DateClickListener {

    private var selector: TimePickerSelector? = null
    private lateinit var adapter: TimePickerAdapter
    private var selectedCalendar: Calendar? = null
    private var calendars: List<Calendar> = listOf()
    private val itemSpacing: Int

    private val binding: ViewTimePickerBinding

    interface TimePickerSelector {
        fun onCalendarChanged(calendar: Calendar?)
    }

    init {
        itemSpacing = resources.getDimensionPixelSize(DimenRes.time_picker_item_spacing)
        val inflater = LayoutInflater.from(context)
        binding = ViewTimePickerBinding.inflate(inflater, this, true)

        initViews()
    }

    private fun initViews() {
        loadCalendars()
        adapter = TimePickerAdapter(context, this, calendars)
        val gridLayoutManager = GridLayoutManager(context, 5)
        binding.timePickerRecyclerView.layoutManager = gridLayoutManager
        binding.timePickerRecyclerView.adapter = adapter
        binding.timePickerRecyclerView.addItemDecoration(ColumnSpacingDecoration(itemSpacing))
    }

    private fun loadCalendars() {
        calendars = DateUtils.getHourSlots()
    }

    override fun onDateClick(calendar: Calendar) {
        selectedCalendar = calendar
        selector?.onCalendarChanged(calendar)
    }

    /**
     * Returns the slot at or just before the date's hour, comparing only HOUR_OF_DAY. A null date,
     * an empty list or an hour before the first slot gives 0, and an hour at or after the last
     * slot gives the last index. With slots at 6, 8 and 10, hour 9 fails at index 0 because 9 is
     * not <= 8. At index 1, 8 < 9 <= 10 holds and 10 differs from 9, so 1 is returned.
     */
    fun indexOfTime(date: Date?): Int {
        var index = 0

        val selectedCalendar = date?.let { it.toCalendar() } ?: return 0

        val dataWithNow = Calendar.getInstance()
        val size = calendars.size
        dataWithNow.time = date
        for (calendar in calendars) {
            if (calendar[Calendar.HOUR_OF_DAY] == selectedCalendar[Calendar.HOUR_OF_DAY]) {
                return index
            }
            if (selectedCalendar[Calendar.HOUR_OF_DAY] >= calendars[size - 1][Calendar.HOUR_OF_DAY]) {
                return size - 1
            }
            if (calendar[Calendar.HOUR_OF_DAY] < selectedCalendar[Calendar.HOUR_OF_DAY] &&
                selectedCalendar[Calendar.HOUR_OF_DAY] <= calendars[index + 1][Calendar.HOUR_OF_DAY]
            ) {
                index = if (calendars[index + 1][Calendar.HOUR_OF_DAY] ==
                    selectedCalendar[Calendar.HOUR_OF_DAY]
                ) {
                    index.inc()
                } else {
                    index
                }
                return index
            }
            index = index.inc()
        }

        return 0
    }

    /**
     * For today, slots before the current hour's slot are disabled; for any other date or null, -1
     * leaves every slot enabled.
     */
    fun refreshSelection(date: Date?) {
        if (date != null && DateUtils.isToday(date)) {
            val dataWithNow = Calendar.getInstance()
            val index = indexOfTime(dataWithNow.time)

            adapter.setMinIndex(index)
            adapter.notifyDataSetChanged()
        } else {
            adapter.setMinIndex(-1)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Only slot clicks set selectedCalendar; setHourTimePicker moves the highlight but leaves this
     * value unchanged.
     */
    fun getHourTimePicker(): Date? = selectedCalendar?.time

    fun setHourTimePicker(date: Date?) {
        val index = indexOfTime(date)
        adapter.setCurrentIndex(index)
        adapter.notifyDataSetChanged()
    }

    fun setTimePickerSelector(timePickerSelector: TimePickerSelector?) {
        selector = timePickerSelector
    }

}
