/*
 * Lays out one block per passenger: a passenger header with its index and price, then one row per
 * fare, with separators between passengers. newInstance stores the list in the fragment arguments,
 * and onCreate reads it back. The list is therefore in place before onViewCreated calls
 * renderPassengers. Each render builds every view in code and adds it to the binding's content
 * container.
 */
package com.velbemex.feature.aftersale.exchange.proposal.fares

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.velbemex.core.ui.components.fare.TravelDetailFarePassengerView
import com.velbemex.core.ui.components.fare.TravelDetailSegmentFareView
import com.velbemex.core.ui.components.fare.TravelDetailSegmentFareViewData
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import com.velbemex.feature.aftersale.R
import app.layoutbinding.ScrollContentBinding as FragmentExchangeProposalFaresBinding
import app.aftersale.viewdata.toFarePassengerViewData
import booking.fares.PassengerFares
import java.io.Serializable

class ExchangeProposalFaresFragment : Fragment() {
    companion object Factory {
        private const val ARG_EXCHANGE_FARES =
            "ExchangeProposalFaresFragment.ARG_EXCHANGE_FARES"

        fun newInstance(passengersFares: List<PassengerFares>): ExchangeProposalFaresFragment {
            val fragment = ExchangeProposalFaresFragment()
            // The cast requires the given list to be Serializable; bundleOf then stores it as a
            // Serializable value.
            fragment.arguments = bundleOf(ARG_EXCHANGE_FARES to passengersFares as Serializable)
            return fragment
        }
    }

    private var binding: FragmentExchangeProposalFaresBinding by lifecycleBinding()
    private lateinit var passengersFares: List<PassengerFares>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The list is read from the arguments because they survive fragment recreation, unlike a
        // plain field.
        passengersFares = requireArguments().get(ARG_EXCHANGE_FARES) as List<PassengerFares>
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentExchangeProposalFaresBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        renderPassengers()
    }

    private fun renderPassengers() {
        val content = binding.content

        with(content) {
            // Clears earlier children so that calling this again does not duplicate rows.
            removeAllViews()
            passengersFares.forEachIndexed { index, passengerFares ->
                val passengerView = TravelDetailFarePassengerView(requireContext()).apply {
                    setup(
                        passengerFares.passenger.toFarePassengerViewData(requireContext(), index, passengerFares.price)
                    )
                }
                addView(passengerView)

                // Fare rows follow their passenger's header in list order; a passenger with no
                // fares gets only the header.
                passengerFares.fares.forEach {
                    val fareView = TravelDetailSegmentFareView(requireContext()).apply {
                        setup(
                            TravelDetailSegmentFareViewData(
                                it.transportLabel,
                                it.transportNumber,
                                it.name,
                                it.conditions,
                                it.travelNameResId
                            )
                        )
                    }
                    addView(fareView)
                }

                // No separator follows the last passenger: with three passengers lastIndex is 2,
                // so separators come only after indices 0 and 1.
                if (index < passengersFares.lastIndex) {
                    addSeparator()
                }
            }
        }
    }

    private fun addSeparator() {
        // Inflating with a null root drops the layout's own root layout parameters, so addView
        // gives the separator the container's default parameters.
        val separator: View = View.inflate(requireContext(), R.layout.separator, null)
        binding.content.addView(separator)
    }
}
