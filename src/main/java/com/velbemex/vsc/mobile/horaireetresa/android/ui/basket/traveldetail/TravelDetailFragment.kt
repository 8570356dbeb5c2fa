/*
 * Shows a travel's details in a bottom sheet built from fragment arguments. newInstance packs the
 * travel, the insurance choice and the wishes into the arguments. onActivityCreated reads them,
 * builds the content model from the travel, derives header counts and price from that content,
 * then hands both to the ticket container. A metrics observer reports the opening at start, and
 * tearing down the view reports the close. The steps in onActivityCreated must keep their order,
 * since each lateinit field is filled from the one before it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.traveldetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.velbemex.core.model.basket.travel.Travel
import com.velbemex.core.model.common.PassengerType
import com.velbemex.core.model.common.UserWishes
import com.velbemex.core.ui.components.bottomsheet.BaseBottomSheetDialogFragment
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import com.velbemex.vsc.mobile.horaireetresa.android.binding.TravelDetailBinding
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.model.TravelCounts
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.model.ProposalTravelInfo
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket.BasketTravelItem

class TravelDetailFragment : BaseBottomSheetDialogFragment() {

    /**
     * Created in onCreateView and tied to the view lifecycle, so contentView and every view access
     * below are only valid between onCreateView and onDestroyView.
     */
    private var fragmentBinding by lifecycleBinding<TravelDetailBinding>()

    private var chooseInsuranceTravel = false
    private lateinit var travel: Travel
    private lateinit var contentData: ProposalTravelInfo
    private lateinit var headerData: TravelCounts

    override val contentView: View
        get() = fragmentBinding.layout

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Arguments must come from newInstance: travel is lateinit, is only set in readArguments,
        // and the create call below reads it.
        arguments?.apply {
            readArguments(this)
        }

        lifecycle.addObserver(TravelDetailFragmentMetricsObserver())

        contentData = ProposalTravelInfo.create(travel, BasketTravelItem(travel), chooseInsuranceTravel)
        buildHeaderData()

        bindHeaderAndContent()

        showMultiInventoryCard()

        fragmentBinding.headerCloseImage.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentBinding = TravelDetailBinding.inflate(inflater, container, false)
        return fragmentBinding.root
    }

    override fun onDestroyView() {
        // Runs on every teardown of the view, before super, so the close is reported while the
        // fragment is still attached.
        TravelDetailFragmentMetricsObserver.trackDetailsClosed()
        super.onDestroyView()
    }

    private fun showMultiInventoryCard() {
        // The card and message are only ever made visible here, never hidden, so for a travel that
        // is not multi-inventory they keep the visibility the layout gives them.
        if (contentData.isMultiInventory) {
            fragmentBinding.multiInventoryCard.visibility = View.VISIBLE
            fragmentBinding.inventoryMessage.root.visibility = View.VISIBLE
        }
    }

    private fun readArguments(args: Bundle) {
        travel = args.get(TRAVEL_KEY) as Travel
        chooseInsuranceTravel = args.getBoolean(INSURANCE_TRAVEL_CHOICE_KEY, false)
        val wishes: UserWishes? = args.get(INTENT_KEY_WISHES) as? UserWishes
    }

    private fun buildHeaderData() {
        headerData = TravelCounts().apply {
            departureStation = contentData.departureStationName
            arrivalStation = contentData.destinationName
            departureDate = contentData.outboundDate
            returnDate = contentData.returnDate
            // Every passenger that is not HUMAN is counted as a pet: with three passengers, two of
            // them HUMAN, adultCount is 2 and petCount is 3 - 2 = 1.
            adultCount = contentData.passengers.count { it.type == PassengerType.HUMAN }
            petCount = contentData.passengers.size - adultCount
            // The header amount adds the insurance price to the travel total, for example 40 + 5
            // gives 45.
            amount = contentData.totalPrice + contentData.insurancePrice
            proposalFlag = contentData.proposalFlag
        }
    }

    private fun bindHeaderAndContent() {
        fragmentBinding.travelDetailContainer.bindTicket(headerData, contentData)
    }

    companion object {

        private const val TRAVEL_KEY = "TRAVEL_KEY"
        private const val INSURANCE_TRAVEL_CHOICE_KEY = "INSURANCE_TRAVEL_CHOICE_KEY"
        private const val INTENT_KEY_WISHES = "INTENT_KEY_WISHES"

        /**
         * The keys match those read back in readArguments; wishes may be null.
         */
        fun newInstance(travel: Travel, chooseInsuranceTravel: Boolean, wishes: UserWishes?): TravelDetailFragment {
            return TravelDetailFragment().apply {
                arguments = bundleOf(
                        TRAVEL_KEY to travel,
                        INSURANCE_TRAVEL_CHOICE_KEY to chooseInsuranceTravel,
                        INTENT_KEY_WISHES to wishes
                )
            }
        }
    }

}
