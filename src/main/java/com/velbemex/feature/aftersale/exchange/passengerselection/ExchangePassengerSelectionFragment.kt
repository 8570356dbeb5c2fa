/*
 * Lets the user choose which passenger groups to exchange and routes to the next step. Arguments
 * are read in onCreate before the view model is first used, because its factory needs the wishes
 * and initialize-exchange data. Once the view exists, passengersToExchange supplies the groups for
 * the card adapter. The continue button hands the adapter's selection to the view model. Its two
 * result streams open either the booking flow or the travel selection flow, and the fragment adds
 * its own pnr to both.
 */
package com.velbemex.feature.aftersale.exchange.passengerselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.velbemex.core.model.aftersale.exchange.ExchangeWishes
import com.velbemex.core.model.aftersale.exchange.InitializeExchange
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import aftersale.exchange.navigation.ExchangeIntents
import app.layoutbinding.ButtonListBinding as FragmentExchangePassengerSelectionBinding

class ExchangePassengerSelectionFragment : Fragment() {

    companion object Factory {

        const val ARG_EXCHANGE_WISHES = "ExchangePassengerSelectionFragment.ARG_EXCHANGE_WISHES"
        const val ARG_INITIALIZE_EXCHANGE = "ExchangePassengerSelectionFragment.ARG_INITIALIZE_EXCHANGE"
        const val ARG_EXCHANGE_PNR = "ExchangePassengerSelectionFragment.ARG_EXCHANGE_PNR"

        /**
         * Packs all three values into the arguments bundle under the keys that onCreate reads
         * back.
         */
        fun newInstance(
            wishes: ExchangeWishes,
            initializeExchange: InitializeExchange,
            pnr: String
        ): ExchangePassengerSelectionFragment =
            ExchangePassengerSelectionFragment().apply {
                arguments = bundleOf(
                    ARG_EXCHANGE_WISHES to wishes,
                    ARG_INITIALIZE_EXCHANGE to initializeExchange,
                    ARG_EXCHANGE_PNR to pnr
                )
            }
    }

    private lateinit var exchangesWishes: ExchangeWishes
    private lateinit var initializeExchange: InitializeExchange
    private lateinit var pnr: String

    private var binding by lifecycleBinding<FragmentExchangePassengerSelectionBinding>()

    /**
     * The factory lambda runs on first access to viewModel, which happens in onViewCreated, after
     * onCreate has set both fields.
     */
    private val viewModel by viewModels<ExchangePassengerSelectionViewModel> {
        ExchangePassengerSelectionViewModelFactory(exchangesWishes, initializeExchange)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each cast throws if the argument is missing, so the fragment must be created through
        // newInstance.
        exchangesWishes = requireArguments()[ARG_EXCHANGE_WISHES] as ExchangeWishes
        initializeExchange = requireArguments()[ARG_INITIALIZE_EXCHANGE] as InitializeExchange
        pnr = requireArguments()[ARG_EXCHANGE_PNR] as String
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater
            .let { FragmentExchangePassengerSelectionBinding.inflate(it, container, false) }
            .also { binding = it }
            .let { binding.root }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupContinueButton()
        observePassengers()
        observeNavigation()
    }

    private fun setupContinueButton() {
        binding.exchangePassengerSelectionContinue.setOnClickListener {
            (binding.exchangePassengerSelectionPassengerList.adapter as ExchangePassengerCardSelectionAdapter).let {
                viewModel.selectPassengers(it.getSelectedPassengers())
            }
        }
    }

    private fun observeNavigation() {
        // Standard results open the booking flow. The pnr comes from the fragment's arguments, not
        // from the result.
        viewModel.standardResults.observe(viewLifecycleOwner) { (exchangeWishes, initializeExchange) ->
            requireContext().startActivity(
                ExchangeIntents.createExchangeBookingIntent(
                    requireContext(),
                    exchangeWishes,
                    initializeExchange,
                    pnr
                )
            )
        }
        // Eligible results open travel selection and go through the fragment's startActivity
        // rather than the context's.
        viewModel.eligibleResults.observe(viewLifecycleOwner) { (exchangeWishes, initializeExchange) ->
            startActivity(
                ExchangeIntents.createTravelSelectionIntent(
                    requireContext(),
                    exchangeWishes,
                    initializeExchange,
                    pnr
                )
            )
        }
    }

    private fun observePassengers() {
        // Only the second component is used. Each emission builds a fresh adapter, which resets
        // every group to selected.
        viewModel.passengersToExchange.observe(viewLifecycleOwner) { (_, passengers) ->
            binding.exchangePassengerSelectionPassengerList.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(activity)
                adapter = ExchangePassengerCardSelectionAdapter(
                    passengers,
                    object : ExchangePassengerCardSelectionAdapter.PassengerSelectionListener {
                        override fun onSelectionChanged(selected: Boolean) {
                            // Continue is enabled only while at least one group is checked.
                            binding.exchangePassengerSelectionContinue.isEnabled = selected
                        }
                    }
                )
            }
        }
    }
}
