/*
 * Coordinates an outward and an inward date selector around one DateRange model, with the outward
 * date as the range start and the inward date as its end. setupDates or initOutward must run first
 * to create the model; before that, the set methods only update the views and the date getters
 * return null. The block installs itself as listener of one or both selector views and turns their
 * taps into a selection mode for the DatesListener, and their clear action into clearInward.
 * simpleTrip decides both the modes and whether the inward date can be cleared.
 */
package com.velbemex.core.ui.components.dateselector

import android.content.Context
import android.util.AttributeSet
import android.util.Pair
import android.view.View
import android.widget.FrameLayout
import app.metrics.flagship.trackAddReturnHomepageClick
import app.res.ResourceIds
import app.res.StringRes
import app.masking.DateUtils
import app.daterange.DateRange2 as DateRange
import app.daterange.DateRangeImpl
import com.velbemex.core.ui.activity.datepickers.JourneyDateSelectionActivity
import java.util.Calendar
import java.util.Date

abstract class DatesBlockBase(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
    : FrameLayout(context, attrs, defStyleAttr), DateSelectorBase.SelectorListener {

    // region Variables
    private var selectionModel: DateRange? = null
    private var simpleTrip: Boolean = false
    private var selectionListener: DatesListener? = null

    /**
     * Holds the view last tapped, set in onSelectorClick only while a DatesListener exists;
     * lastSelectedDate reads and replaces it.
     */
    private var lastSelectedView: View? = null
    var lastSelectedDate: View?
        get() = lastSelectedView
        set(value) {
            lastSelectedView = value
        }

    abstract val inwardDateView: DateSelectorBase

    abstract val outwardDateView: DateSelectorBase

    abstract val separatorView: View?

    // region Interface
    interface DatesListener {
        fun onDatesSelected(selection: JourneyDateSelectionActivity.SelectionMode, outwardDate: Calendar?,
                            inwardDate: Calendar?, roundTrip: Boolean)

        fun onDatesApplied()
    }

    val inwardDate: Calendar?
        get() = selectionModel?.getEndDate()

    val outwardDate: Calendar?
        get() = selectionModel?.getStartDate()

    fun setInwardVisible(visible: Boolean) {
        inwardDateView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setOutwardVisible(visible: Boolean) {
        outwardDateView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Call this method in order to reset selectionModel inward date selection
     * Remove inward date, set inward date view to empty, and notify if dates are valid.
     */
    fun clearInward() {
        selectionModel?.setEndDate(null)
        // The null calendar leaves the date untouched, so the flat view shows the add_inward_date
        // text, while the card view hides its date lines.
        inwardDateView.updateSelection(DateSelectorBase.SelectionState.EMPTY_WITH_ACTION, null,
                StringRes.inward_date_title, StringRes.add_inward_date)
        notifyIfComplete()
    }

    fun setupInwardListener(list: DatesListener?) {
        this.selectionListener = list
        // A selector whose listener is null ignores taps, so these three methods choose which
        // views open date selection.
        outwardDateView.listener = null
        inwardDateView.listener = this
    }

    fun setupOutwardListener(list: DatesListener?) {
        this.selectionListener = list
        outwardDateView.listener = this
        inwardDateView.listener = null
    }

    fun setupRoundTripListener(list: DatesListener?) {
        this.selectionListener = list
        outwardDateView.listener = this
        inwardDateView.listener = this
    }

    /**
     * Init dates for outwards selection
     */
    fun initOutward(selectedOutwardDate: Calendar, simpleTrip: Boolean) {
        this.simpleTrip = simpleTrip

        // An existing model is kept, and only its start date is replaced by setOutward.
        if (selectionModel == null) {
            selectionModel = DateRangeImpl(selectedOutwardDate, null)
        }

        setOutward(selectedOutwardDate)
    }

    // region Methods
    fun setupDates(targetDepartDate: Date?, targetReturnDate: Date?, simpleTrip: Boolean,
                   list: DatesListener?) {
        this.simpleTrip = simpleTrip
        this.selectionListener = list

        // normalize dates
        val pair = normalizeDates(targetDepartDate, targetReturnDate)
        val out = pair.first
        val inward = pair.second
        // setup model
        selectionModel = DateRangeImpl(out, inward)
        // setup dates
        applyDates(pair.first, pair.second)

        //setup listener
        outwardDateView.listener = this
        inwardDateView.listener = this
    }

    fun applyDates(selectedOutwardDate: Calendar?, selectedInwardDate: Calendar?) {
        setOutward(selectedOutwardDate)
        // With a null inward date, clearInward may already have called onDatesApplied when the
        // model is valid, so the listener can be told twice.
        setInward(selectedInwardDate)
        selectionListener?.onDatesApplied()
    }

    override fun onSelectorClick(v: View?) {
        if (selectionListener != null) {
            lastSelectedView = v
            // Only taps on the inward view are tracked; the current model dates, null without a
            // model, go out with roundTrip set to the opposite of simpleTrip.
            if (v == inwardDateView) {
                trackAddReturnHomepageClick()
            }
            val selection: JourneyDateSelectionActivity.SelectionMode
            selection = getSelectionType(v)
            val outwardDate = outwardDate
            val inwardDate = inwardDate
            selectionListener?.onDatesSelected(selection, outwardDate, inwardDate, !simpleTrip)
        }
    }

    /**
     * Only a selector in FILLED_WITH_ACTION offers this action, and in this class only setInward
     * uses that state, so the action always clears the inward date.
     */
    override fun onActionClick() {
        // in the case of inward date, remove the date
        clearInward()
    }

    /**
     * Update the selection for the inward block.
     * If [inward] is null, clear the date view. Otherwise set the text as filled date.
     */
    fun setInward(inward: Calendar?) {
        if (inward == null) {
            clearInward()
        } else {
            selectionModel?.setEndDate(inward)
            // Round trips get a clearable inward date, while a simple trip shows it without an
            // action button. The date is read back from the model, so without a model the view
            // gets null.
            val inwardState = if (simpleTrip) DateSelectorBase.SelectionState.FILLED_WITHOUT_ACTION else DateSelectorBase.SelectionState.FILLED_WITH_ACTION
            inwardDateView.updateSelection(inwardState, selectionModel?.getEndDate(), StringRes.inward_date_title, -1)
        }
        inwardDateView.setTag(ResourceIds.inward_date_tag, inward)
    }

    /**
     * Update the selection for the outward block.
     */
    fun setOutward(outward: Calendar?) {
        selectionModel?.setStartDate(outward)
        // The outward date is always shown without an action, so it cannot be cleared, and the
        // view gets the argument even when no model exists.
        outwardDateView.updateSelection(DateSelectorBase.SelectionState.FILLED_WITHOUT_ACTION, outward, StringRes.outward_date_title, -1)
        outwardDateView.setTag(ResourceIds.outward_date_tag, outward)
    }

    // endregion
    // region Helpers
    private fun getSelectionType(v: View?): JourneyDateSelectionActivity.SelectionMode {
        return if (simpleTrip) {
            // Any view other than the outward one, including null, maps to an inward mode.
            if (v == outwardDateView) JourneyDateSelectionActivity.SelectionMode.FROM_OUTWARD_SIMPLE_OUTWARD else JourneyDateSelectionActivity.SelectionMode.FROM_INWARD_SIMPLE_INWARD
        } else {
            if (v == outwardDateView) JourneyDateSelectionActivity.SelectionMode.FROM_OUTWARD_ROUND_TRIP else JourneyDateSelectionActivity.SelectionMode.FROM_INWARD_ROUND_TRIP
        }
    }

    private fun normalizeDates(targetDepartDate: Date?, targetReturnDate: Date?): Pair<Calendar, Calendar?> {
        val currentTime = Calendar.getInstance()
        val minTime = DateUtils.toNormalizedCalendar(currentTime.time)
        if (minTime != null) {
            // Only the hour is copied from the normalized current time; the minutes and seconds of
            // now are kept.
            currentTime.set(Calendar.HOUR_OF_DAY, minTime.get(Calendar.HOUR_OF_DAY))
        }

        // chack fields & set dates
        var outD: Calendar? = DateUtils.toNormalizedCalendar(targetDepartDate)
        if (outD == null) {
            outD = currentTime
        }
        // return date start at 6 + next day
        var returnD: Calendar? = null
        if (targetReturnDate != null) {
            returnD = DateUtils.toNormalizedCalendar(targetReturnDate)
        }

        // outD is never null here, since a null normalization falls back to currentTime.
        if (!DateUtils.isValidDate(outD!!.time)) {
            outD.time = currentTime.time
        }

        if (returnD != null && !DateUtils.isValidDate(returnD.time)) {
            // An invalid return date becomes tomorrow at 6 with now's minutes, e.g. now 14:20 on
            // 10 May gives 06:20 on 11 May.
            returnD.time = currentTime.time
            returnD.set(Calendar.HOUR_OF_DAY, 6)
            returnD.add(Calendar.DATE, 1)
        }
        return Pair(outD, returnD)
    }

    /**
     * Notify selection change if the model is complete!
     */
    private fun notifyIfComplete() {
        // The model's isValid decides what counts as complete; without a model or a listener
        // nothing is sent.
        if (selectionModel != null && selectionModel!!.isValid()) {
            if (selectionListener != null && selectionListener != null) {
                selectionListener!!.onDatesApplied()
            }
        }
    }

    // endregion
}
