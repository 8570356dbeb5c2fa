/*
 * Shows a calendar picker of per-day prices in a full-screen dialog and acts as the view side of a
 * presenter contract. When the activity is created, it sets up the window, casts the hosting
 * activity to Listener and passes itself and the view lifecycle scope to bindView. When
 * setStartable is called, it stores the presenter and starts it. Clicks and date selections go to
 * the presenter, and the presenter drives the screen back through showCalendar, the scroll calls
 * and the progress calls. The picker is built once, on the first showCalendar, and finishWithDate
 * hands the date to the listener before it dismisses the dialog.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.pricescalendar

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import app.booking.proposals.PricesCalendarEvents
import app.dialog.BaseDialogFragment
import app.common.util.addDays
import com.squareup.timessquare.CalendarPickerView
import com.velbemex.core.model.proposal.CalendarDayPrice
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.binding.PricesCalendarDialogBinding
import com.velbemex.vsc.mobile.horaireetresa.android.binding.PricesCalendarFooterBinding
import com.velbemex.vsc.mobile.horaireetresa.android.binding.ViewPricesCalendarBinding
import com.velbemex.vsc.mobile.horaireetresa.android.binding.PricesCalendarHeaderBinding
import androidx.core.view.ViewCompat
import java.util.Date

class PricesCalendarDialogFragment : BaseDialogFragment(), ContractView {

    interface Listener {

        fun bindView(screen: ContractView, lifecycleScope: LifecycleCoroutineScope)

        fun onDateChosen(date: Date)
    }

    companion object {

        @JvmStatic
        fun newInstance() = PricesCalendarDialogFragment()
    }

    private var calendarBinding: ViewPricesCalendarBinding by lifecycleBinding()

    private var headerBinding: PricesCalendarHeaderBinding by lifecycleBinding()

    private var binding: PricesCalendarDialogBinding by lifecycleBinding()

    /**
     * Set in onActivityCreated by casting the hosting activity, so an activity that does not
     * implement Listener makes that cast throw.
     */
    private lateinit var listener: Listener

    /**
     * Set only by setStartable; a click or date selection before then throws because the lateinit
     * is not yet initialized.
     */
    private lateinit var contractPresenter: ContractPresenter

    /**
     * Makes setUpCalendar add the renderer, header, footer and selection listener, and insert the
     * picker into the container, only once; later showCalendar calls reuse the same picker.
     */
    private var calendarSetUp = false

    /**
     * Set by disableHeader; the first setup then skips adding the header, and any later setup
     * removes a header that was already added.
     */
    private var headerHidden = false

    //region Android lifecycle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PricesCalendarDialogBinding.inflate(inflater, container, false)
        // The header and the calendar are inflated without a parent: the header is attached as a
        // list header and the calendar is added to the container in setUpCalendar.
        headerBinding = PricesCalendarHeaderBinding.inflate(inflater, null, false)
        calendarBinding = ViewPricesCalendarBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        configureDialog(requireDialog())
        listener = requireActivity() as Listener
        // Uses the view lifecycle scope, so coroutines that bindView launches there are cancelled
        // when this fragment's view is destroyed.
        listener.bindView(this, viewLifecycleOwner.lifecycleScope)
    }

    override fun onStart() {
        super.onStart()
        PricesCalendarEvents.trackCalendarOpened()
    }

    //endregion

    //region Methods impl

    private fun setUpCalendar() {
        if (!calendarSetUp) {
            calendarSetUp = true
            val calendar = calendarBinding.root
            calendar.setCustomDayView(CustomDayCellRenderer())
            addHeaderAndFooter(calendar)
            calendar.setOnDateSelectedListener(object : CalendarPickerView.OnDateSelectedListener {
                override fun onDateSelected(date: Date?) {
                    // Null dates from the picker are ignored, so the presenter only ever receives
                    // a non-null Date.
                    date?.run {
                        contractPresenter.onDateSelected(this)
                    }
                }

                override fun onDateUnselected(date: Date?) {
                    // No behavior
                }
            })
            binding.pricesCalendarContainer.addView(calendar)
        } else if (headerHidden) {
            calendarBinding.root.removeHeaderView(headerBinding.root)
        }
    }

    private fun setDisplayButtonListener(button: Button) {
        button.setOnClickListener {
            contractPresenter.onConfirmClicked()
        }
    }

    private fun configureDialog(dialog: Dialog) {
        with(dialog.window) {
            this?.run {
                attributes?.windowAnimations = R.style.slideUpWindowAnimation
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
        ViewCompat.setImportantForAccessibility(binding.root, 2)
        // Tapping the coordinator dismisses the dialog directly, without telling the presenter or
        // the listener.
        binding.calendarCoordinator.setOnClickListener {
            dismiss()
        }
        val displayProposalsButton = binding.buttonDisplayProposals
        setDisplayButtonListener(displayProposalsButton)
    }

    /**
     * Adds headers and footers to the calendar
     *
     * @param calendar Initialized CalendarView to add the headers and footers to it.
     */
    private fun addHeaderAndFooter(calendar: CalendarPickerView) {
        if (!headerHidden) {
            headerBinding.loadPreviousButton.setOnClickListener { contractPresenter.onHeaderButtonClicked() }
            calendar.addHeaderView(headerBinding.root)
        }
        // The footer is inflated against the calendar for layout params but not attached;
        // addFooterView attaches it.
        val footerBinding =
                PricesCalendarFooterBinding.inflate(LayoutInflater.from(requireContext()), calendar, false)
        val loadNextButton: Button = footerBinding.loadNextButton
        // Although the button is named loadNextButton, its click reports a cancel to the
        // presenter.
        loadNextButton.setOnClickListener {
            contractPresenter.onCancelClicked()
        }
        calendar.addFooterView(footerBinding.root)
    }
    //endregion

    //region ContractView impl

    override fun setStartable(presenter: ContractPresenter) {
        contractPresenter = presenter
        presenter.start()
    }

    /**
     * The listener receives the date before dismiss, while the fragment is still attached.
     */
    override fun finishWithDate(proposalsDate: Date) {
        listener.onDateChosen(proposalsDate)
        dismiss()
    }

    override fun showCalendar(
        startDate: Date,
        endDate: Date,
        selectedDate: Date,
        pricesCalendar: Map<Date, CalendarDayPrice>
    ) {
        // Runs before init so that the picker is already configured and sitting in the container
        // on the first call.
        setUpCalendar()
        val calendar: CalendarPickerView = calendarBinding.root
        // The calendar range ends one day after endDate
        with(calendar) {
            // The decorator takes endDate as an inclusive end and init takes the day after as an
            // exclusive end, so the decorated range matches the picker range. For example, an
            // endDate of 10 March gives 10 March to the decorator and 11 March to init.
            setDecorators(listOf(PriceDayViewAdapter(startDate, endDate, pricesCalendar)))
            tag = pricesCalendar
            init(startDate, endDate.addDays(1)).withSelectedDate(selectedDate)
        }
    }

    override fun disableHeader() {
        headerHidden = true
    }

    override fun scrollToDate(date: Date) {
        calendarBinding.root.scrollToDate(date)
    }

    override fun scrollToEnd() {
        with(calendarBinding.root) {
            smoothScrollToPosition(maxScrollAmount)
        }
    }

    override fun showError(error: com.velbemex.core.model.Error) {
    }

    override fun hideProgressDelayed() {
        // Hides progress after 500 ms; hideProgress checks isAdded, so the delayed call does
        // nothing once the fragment is detached.
        binding.pricesCalendarLayoutProgress.postDelayed({ hideProgress() }, 500)
    }

    override fun showProgress() {
        binding.pricesCalendarLayoutProgress.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        // Guards the delayed call from hideProgressDelayed, which can run after the fragment has
        // been removed.
        if (isAdded) {
            binding.pricesCalendarLayoutProgress.visibility = View.GONE
        }
    }
    //endregion
}
