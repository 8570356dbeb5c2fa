/*
 * Shows the passengers and the outward and inward dates of an exchange, and lets the user tick
 * which directions to exchange before continuing. onCreate reads the arguments into lateinit
 * fields, which also feed the lazily built view model, so the view model must not be touched
 * before then. After inflation, onViewCreated sets up the two date sections, their listeners and
 * three LiveData observers. The continue button only asks the view model to refresh. The booking
 * screen starts when exchangeLiveData emits, carrying the pnr from the arguments.
 */
package com.velbemex.feature.aftersale.exchange.travelselection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.setPadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.dimens.DateFormatter
import app.common.util.capitalizeFirst
import com.velbemex.core.model.aftersale.exchange.ExchangeWishes
import com.velbemex.core.model.aftersale.exchange.InitializeExchange
import com.velbemex.core.model.common.TravelType
import app.activity.formatStandard
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import aftersale.exchange.navigation.ExchangeIntents
import com.velbemex.feature.aftersale.R
import app.layoutbinding.PaymentOptionsBinding as FragmentExchangeTravelSelectionBinding
import com.velbemex.feature.aftersale.exchange.booking.f.PassengerAdapter
import app.aftersale.exchange.helpers.PassengerCalculator
import java.util.Date

class ExchangeTravelSelectionFragment : Fragment() {

    private lateinit var initializeExchange: InitializeExchange
    private lateinit var exchangesWishes: ExchangeWishes
    private lateinit var pnr: String

    /* ------------------------------------------------------------------------------------------------------------- */
    /* region [Factory] */

    companion object Factory {
        /**
         * The argument keys are private, so newInstance is the way to build this fragment with the
         * values onCreate expects.
         */
        private const val ARG_EXCHANGE_WISHES = "ExchangeTravelSelectionFragment.ARG_EXCHANGE_WISHES"
        private const val ARG_INITIALIZE_EXCHANGE = "ExchangeTravelSelectionFragment.ARG_INITIALIZE_EXCHANGE"
        private const val ARG_EXCHANGE_PNR = "ExchangeTravelSelectionFragment.ARG_EXCHANGE_PNR"

        fun newInstance(
            wishes: ExchangeWishes, initializeExchange: InitializeExchange, pnr: String
        ) = ExchangeTravelSelectionFragment().apply {
            arguments = bundleOf(
                ARG_EXCHANGE_WISHES to wishes,
                ARG_INITIALIZE_EXCHANGE to initializeExchange,
                ARG_EXCHANGE_PNR to pnr
            )
        }
    }

    /* endregion */
    /* ------------------------------------------------------------------------------------------------------------- */
    /* region [Lifecycle] */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if no arguments were set, and each unchecked cast throws if a
        // key is missing or holds another type.
        exchangesWishes = requireArguments().get(ARG_EXCHANGE_WISHES) as ExchangeWishes
        initializeExchange = requireArguments().get(ARG_INITIALIZE_EXCHANGE) as InitializeExchange
        pnr = requireArguments().get(ARG_EXCHANGE_PNR) as String
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is assigned here, before onViewCreated runs any setup that reads it.
        binding = FragmentExchangeTravelSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews ends with updateContinueButton, so the button starts disabled unless the view
        // model already reports a selected direction.
        setupViews()
        setupClickListeners()
        observePassengers()
        observeDates()
        observeNavigation()
    }

    /* endregion */
    /* ------------------------------------------------------------------------------------------------------------- */
    /* region [Attributes] */

    private var binding by lifecycleBinding<FragmentExchangeTravelSelectionBinding>()

    /**
     * viewModels is lazy, so the factory lambda reads the lateinit fields only on first access.
     * That first happens from onViewCreated, after onCreate has filled them.
     */
    private val viewModel by viewModels<ExchangeTravelSelectionViewModel> {
        ExchangeTravelSelectionViewModelFactory(
            exchangesWishes, initializeExchange
        )
    }

    /* endregion */
    /* ------------------------------------------------------------------------------------------------------------- */
    /* region [Actions] */

    private fun updateContinueButton() {
        with(binding.exchangeTravelSelectionContinue) {
            // The button is enabled when at least one direction is selected; with both flags
            // false, as when nothing is ticked, it is disabled.
            isEnabled = viewModel.inwardSelected || viewModel.outwardSelected
        }
    }

    private fun setupClickListeners() {
        with(binding) {
            exchangeTravelSelectionContinue.setOnClickListener {
                // The click itself does not navigate; moving on depends on exchangeLiveData
                // emitting, which observeNavigation handles.
                viewModel.refreshExchange()
            }

            exchangeTravelSelectionOutward.exchangeDateCheckbox.setOnCheckedChangeListener { _, b ->
                viewModel.inwardSelected = b
                updateContinueButton()
            }

            exchangeTravelSelectionInward.exchangeDateCheckbox.setOnCheckedChangeListener { _, b ->
                viewModel.outwardSelected = b
                updateContinueButton()
            }

            // Tapping a container flips a checkbox, which fires that checkbox's change listener
            // and so updates a selection flag and the button.
            secondContainer.setOnClickListener {
                val checkBox = exchangeTravelSelectionOutward.exchangeDateCheckbox
                checkBox.isChecked = !checkBox.isChecked
            }

            firstContainer.setOnClickListener {
                val checkBox = exchangeTravelSelectionInward.exchangeDateCheckbox
                checkBox.isChecked = !checkBox.isChecked
            }
        }
    }

    /**
     * Every emission starts a new booking activity. The value is destructured into the wishes and
     * the exchange request, and the pnr comes from this fragment's arguments.
     */
    private fun observeNavigation() = viewModel.exchangeLiveData.observe(viewLifecycleOwner) { (wishes, exchangeRequest) ->
        requireContext().startActivity(
            ExchangeIntents.createExchangeBookingIntent(
                requireContext(), wishes, exchangeRequest, pnr
            )
        )
    }

    /**
     * The first component of each emitted pair is ignored, and only the passenger list is used.
     */
    private fun observePassengers() =
        viewModel.passengersToExchange.observe(viewLifecycleOwner) { (_, passengerList) ->
            with(binding) {
                card.setLeftText(PassengerCalculator.passengerCountLabel(requireContext(), passengerList.size))
                // Both texts come from the list size; for example, three passengers give "x 3" and
                // the label chosen for a count of 3.
                card.setRightText("x " + passengerList.size)
                list.run {
                    setHasFixedSize(true)
                    isNestedScrollingEnabled = false
                    // A new adapter and layout manager are set on each emission, replacing the
                    // previous list content.
                    adapter = PassengerAdapter(passengerList)
                    layoutManager = LinearLayoutManager(activity)
                }
            }
        }

    private fun observeDates() {
        // Dates bind only when both are non-null. If either is missing, neither section is filled,
        // and both keep the state left by setupViews.
        viewModel.travelDates.observe(viewLifecycleOwner) { (beginDate, endDate) ->
            if (beginDate != null && endDate != null) {
                val context = requireContext()
                // The begin date goes to the outward section and the end date to the inward
                // section, each with its own icon and label.
                bindDate(beginDate, context, R.drawable.ic_train, R.string.outward, TravelType.OUTWARD)
                bindDate(endDate, context, R.drawable.ic_back_train, R.string.inward, TravelType.INWARD)
            }
        }
    }

    /**
     * Fills one date section. The day name, capitalized, and the standard-formatted date are put
     * into the exchange_date_subtitle string, and the section's content is made visible.
     */
    private fun bindDate(date: Date, context: Context, icon: Int, label: Int, travelType: TravelType) {
        val day = DateFormatter.formatDayName(date, context)
        val standardDate = date.formatStandard(context)
        val section = when (travelType) {
            TravelType.OUTWARD -> binding.exchangeTravelSelectionOutward
            TravelType.INWARD -> binding.exchangeTravelSelectionInward
        }

        with(section) {
            exchangeDateContent.visibility = View.VISIBLE
            exchangeDateTime.text = context.getString(R.string.exchange_date_subtitle, day.capitalizeFirst(), standardDate)
            iconView.setImageDrawable(ContextCompat.getDrawable(requireContext(), icon))
            // The label overwrites any text set earlier in setupViews.
            exchangeDateText.text = getString(label)
        }
    }

    private fun setupViews() {
        with(binding) {
            exchangeTravelSelectionInward.exchangeDateText.text = context?.getString(R.string.inward)
            exchangeTravelSelectionInward.exchangeDateCheckbox.visibility = View.VISIBLE
            exchangeTravelSelectionOutward.exchangeDateCheckbox.visibility = View.VISIBLE

            exchangeTravelSelectionOutward.root.background = ContextCompat.getDrawable(requireContext(), R.drawable.dialog_button_bg)
            exchangeTravelSelectionInward.root.background = ContextCompat.getDrawable(requireContext(), R.drawable.dialog_button_bg)

            // getDimension returns pixels as a float and toInt truncates it, so 12.75 becomes 12,
            // applied to all four sides.
            exchangeTravelSelectionOutward.root.setPadding(resources.getDimension(R.dimen.item_margin).toInt())
            exchangeTravelSelectionInward.root.setPadding(resources.getDimension(R.dimen.item_margin).toInt())

            updateContinueButton()
        }
    }

    /* endregion */
}
