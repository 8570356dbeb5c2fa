/*
 * Shows a bottom sheet with the summary of a new exchange ticket and opens the fares screen for
 * either leg. newInstance packs the view data, both fare lists and the exchange wishes into the
 * arguments. onCreate unpacks them into lateinit fields, which onViewCreated then reads to fill
 * the summary view. The fragment registers itself as the summary view's listener, so a primary
 * click can pick the inward or outward fares, and the close icon dismisses the sheet.
 */
package com.velbemex.feature.aftersale.exchange.basket.traveldetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.velbemex.core.model.aftersale.exchange.ExchangeWishes
import com.velbemex.core.ui.components.bottomsheet.BaseBottomSheetDialogFragment
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import aftersale.exchange.navigation.ExchangeIntents.createExchangeFaresIntent
import app.layoutbinding.TravelSummaryBinding2 as FragmentExchangeTravelDetailsBinding
import com.velbemex.feature.aftersale.exchange.basket.mynewticket.ExchangeBasketMyNewTicketViewData
import com.velbemex.feature.aftersale.exchange.proposal.ui.components.TravelSummaryView
import booking.fares.PassengerFares

class ExchangeTravelDetailsFragment : BaseBottomSheetDialogFragment(), TravelSummaryView.Listener {

    companion object {
        private const val ARG_EXCHANGE_BASKET_TRAVEL_DETAILS = "ExchangeTravelDetailsFragment.ARG_EXCHANGE_BASKET_TRAVEL_DETAILS"
        private const val ARG_EXCHANGE_BASKET_FARES_DETAILS_OUTWARD = "ExchangeTravelDetailsFragment.ARG_EXCHANGE_BASKET_FARES_DETAILS_OUTWARD"
        private const val ARG_EXCHANGE_BASKET_FARES_DETAILS_INWARD = "ExchangeTravelDetailsFragment.ARG_EXCHANGE_BASKET_FARES_DETAILS_INWARD"
        private const val ARG_EXCHANGE_BASKET_EXCHANGE_WISHES = "ExchangeTravelDetailsFragment.ARG_EXCHANGE_BASKET_EXCHANGE_WISHES"

        /**
         * All four values go into the Bundle under private keys, so they must be types a Bundle
         * accepts; readArguments reads them back with the same keys.
         */
        fun newInstance(exchangeBasketMyNewTicketViewData: ExchangeBasketMyNewTicketViewData?, fares: List<PassengerFares>, faresInward: List<PassengerFares>, exchangeWishes: ExchangeWishes) =
            ExchangeTravelDetailsFragment().apply {
                arguments = bundleOf(
                    ARG_EXCHANGE_BASKET_TRAVEL_DETAILS to exchangeBasketMyNewTicketViewData,
                    ARG_EXCHANGE_BASKET_FARES_DETAILS_OUTWARD to fares,
                    ARG_EXCHANGE_BASKET_FARES_DETAILS_INWARD to faresInward,
                    ARG_EXCHANGE_BASKET_EXCHANGE_WISHES to exchangeWishes,
                )
            }
    }

    /**
     * Holds the inflated layout; it is set in onCreateView and must not be read before then.
     */
    private var binding by lifecycleBinding<FragmentExchangeTravelDetailsBinding>()
    private lateinit var exchangeBasketMyNewTicketViewData: ExchangeBasketMyNewTicketViewData
    private lateinit var faresOutward: List<PassengerFares>
    private lateinit var exchangeWishes: ExchangeWishes
    private lateinit var faresInward: List<PassengerFares>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read here, before the view exists, because onViewCreated and
        // onPrimaryClick use the lateinit fields and would throw if they were still unset.
        readArguments(requireArguments())
    }

    /**
     * Gives the base bottom sheet the inflated root as its content.
     */
    override val contentView: View
        get() = binding.root

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentExchangeTravelDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.summary.listener = this

        // Only the round-trip path replaces exchangeWishes with the separately passed value
        // through copy, leaving the stored data unchanged; one-way trips show the data as given.
        if (exchangeBasketMyNewTicketViewData.isRoundTrip)
            binding.summary.setupTravelDetailsRoundTrip(exchangeBasketMyNewTicketViewData.copy(exchangeWishes = exchangeWishes))
        else {
            binding.summary.setupTravelDetailsOutward(exchangeBasketMyNewTicketViewData)
        }

        setupListeners()
    }

    override fun onConfirmOrder() {

    }

    override fun onDeleteTicket() {

    }

    override fun onSeeTravel(folderKey: String) {

    }

    override fun onDeliveryModeInfo() {

    }

    override fun onShowDetails() {

    }

    private fun setupListeners() {
        setupCloseButton()
    }

    private fun setupCloseButton() {
        binding.icon.setOnClickListener { dismiss() }
    }

    /**
     * When inward is true the fares screen opens with faresInward; when false it opens with
     * faresOutward.
     */
    override fun onPrimaryClick(inward: Boolean) {
       if (inward)
        startActivity(createExchangeFaresIntent(requireContext(), faresInward))
        else
            startActivity(createExchangeFaresIntent(requireContext(), faresOutward))
    }

    /**
     * Each value is cast back to the type newInstance put in under the same key.
     */
    private fun readArguments(args: Bundle) {
        exchangeWishes = args.get(ARG_EXCHANGE_BASKET_EXCHANGE_WISHES) as ExchangeWishes
        faresInward = args.get(ARG_EXCHANGE_BASKET_FARES_DETAILS_INWARD) as List<PassengerFares>
        faresOutward = args.get(ARG_EXCHANGE_BASKET_FARES_DETAILS_OUTWARD) as List<PassengerFares>
        exchangeBasketMyNewTicketViewData = args.get(ARG_EXCHANGE_BASKET_TRAVEL_DETAILS) as ExchangeBasketMyNewTicketViewData
    }
}
