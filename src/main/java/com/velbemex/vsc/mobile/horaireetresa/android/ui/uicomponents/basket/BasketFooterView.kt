/*
 * Renders the basket footer: one row per travel, the total price, the validate button and the
 * cgvsLink policy view. bind stores the basket, callbacks, alerts and navigation flag in fields,
 * derives option mode from the basket's delivery mode, and then redraws every part. The private
 * helpers read those fields, so none of them may run before the first bind. Each bind rebuilds the
 * travel rows from scratch.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.common.util.containsAny
import app.ui.text.PriceFormatter
import app.activity.setPriceContentDescription
import com.velbemex.core.common.util.formatStation
import com.velbemex.core.model.basket.Basket
import com.velbemex.core.model.basket.travel.Passenger
import com.velbemex.core.model.common.PassengerType
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.BasketQueries
import com.velbemex.vsc.mobile.horaireetresa.android.binding.BasketFooterBinding
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert
import com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.baskethome.BasketHomeFragment

class BasketFooterView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private val binding = BasketFooterBinding.inflate(LayoutInflater.from(context), this, true)

    private lateinit var basket: Basket
    private lateinit var basketFragmentInteractions: BasketHomeFragment.BasketHomeCallbacks
    private var alerts: List<Alert>? = null
    /**
     * Derived in bind from the basket's delivery mode. It switches the button and policy texts and
     * hides the insurance rows.
     */
    private var optionMode = false
    private var canNavigate = false

    /**
     * Alert codes WRN-0241 or WRN-0242 disable validation when no option is available. Otherwise
     * validation needs folders without a delivery mode and a non-null alert list that contains
     * neither WRN-0240 nor WRN-0310. With null alerts the comparison to false fails, so the button
     * stays disabled.
     */
    private fun isValidateEnabled(): Boolean {
        if (!basket.isOptionAvailable && alerts?.containsAny(Alert.newAlert("WRN-0241"), Alert.newAlert("WRN-0242")) == true) {
            return false
        }

        return BasketQueries.hasFoldersWithoutDeliveryMode(basket) && alerts?.containsAny(Alert.newAlert("WRN-0240"), Alert.newAlert("WRN-0310")) == false
    }

    /**
     * Big and small pets are counted apart from humans, other types are ignored, and a null list
     * yields zero for both counts.
     */
    private fun bindPassengerCounts(view: BasketFooterTravelView, passengers: List<Passenger>?) {
        var humanPassengerCount = 0
        var petPassengerCount = 0

        passengers?.forEach {
            when (it.type) {
                PassengerType.BIG_PET, PassengerType.SMALL_PET -> petPassengerCount++
                PassengerType.HUMAN -> humanPassengerCount++
                else -> {
                }
            }
        }

        view.setPassengersNumber(humanPassengerCount)
        view.setPetPassengersNumber(petPassengerCount)
    }

    /**
     * True when payment info cannot be skipped, in option mode, or when navigation is allowed.
     * Combined with isValidateEnabled, it decides whether the policy link shows.
     */
    private fun isBasketBlocked(): Boolean = BasketQueries.canSkipPaymentInfo(basket).not() || optionMode || canNavigate

    private fun updatePolicyView() {
        if (isValidateEnabled() && isBasketBlocked()) {
            val cgvView = binding.cgvsLink
            // Option mode wins; otherwise a positive total picks the priced text, and a total of
            // 0.0 picks the order text.
            val prefixToDisplayId = when {
                optionMode -> R.string.basket_cgv_option_m38
                BasketQueries.getTotalPrice(basket) > 0 -> R.string.basket_cgv_m38
                else -> R.string.basket_cgv_order_m38
            }
            cgvView.setPrefixText(cgvView.resources.getString(prefixToDisplayId))
            cgvView.visibility = View.VISIBLE
        } else {
            binding.cgvsLink.visibility = View.GONE
        }
    }

    private fun setReservationTypeTag() {
        val reservationTypeName = basket.reservationType.name
        // The enum name is stored as a keyed tag on the header view.
        binding.travelContainerHeader.setTag(R.id.espresso_basket_reservationType, reservationTypeName)
    }

    private fun getValidateButtonText(): String {
        return when {
            optionMode -> context.getString(R.string.basket_validate_option)
            BasketQueries.getTotalPrice(basket) == 0.0 -> context.getString(R.string.basket_validate_order)
            else -> context.getString(R.string.basket_validate_continue)
        }
    }

    private fun updateTotalPrice() {
        val totalPrice = BasketQueries.getTotalPrice(basket)
        binding.totalPrice.text = PriceFormatter.formatPriceSmallDecimals(context, totalPrice)
        binding.totalPrice.setPriceContentDescription(totalPrice)
    }

    private fun renderTravels() {
        // Clearing first keeps repeated binds from stacking duplicate rows.
        binding.travelContainer.removeAllViews()
        val travelItems = basket.travels.size

        // One travel uses the single title; any other count, including zero, uses the plural
        // string with the count, for example "3".
        binding.travelContainerHeader.text =
            if (travelItems == 1) {
                resources.getString(R.string.basket_footer_title)
            } else {
                resources.getString(R.string.basket_footer_title_multi, travelItems.toString())
            }

        basket.travels.forEach { travel ->
            with(BasketTravelItem(travel)) {
                val travelView = BasketFooterTravelView(context)
                    .also {
                        it.setOrigin(departureStation.formatStation())
                        it.setDestination(arrivalStation.formatStation())
                        it.setRoundTrip(isRoundTrip)
                        it.setPrice(totalPrice)
                        bindPassengerCounts(it, travel.passengers)
                        val supplementaryServicesAssociations = travel.supplementaryServicesAssociations
                        if (!supplementaryServicesAssociations.isNullOrEmpty()) {
                            it.setSupplementaryServiceList(supplementaryServicesAssociations)
                        }
                        it.updateBicyclesView(travel.supplementaryServices, travel.journeys.size)
                        // In option mode no insurance view is set on the row.
                        if (!optionMode) {
                            it.setInsuranceView(travel.insurance)
                        }
                        it.setBVDView(travel)
                    }

                binding.travelContainer.addView(travelView)
            }
        }
    }

    private fun updateValidateButton() {
        binding.validateButton.text = getValidateButtonText()
        // When the button is disabled, no new listener is attached.
        binding.validateButton.isEnabled = isValidateEnabled()
        if (isValidateEnabled()) {
            setValidateClickListener()
        }
    }

    private fun setValidateClickListener() {
        val supplementaryServices = BasketQueries.getSupplementaryServicesByTravelId(basket)
        // Computed once per bind and captured by the listener, so a later change in selection
        // takes effect only after another bind.
        val hasUnselectedService = BasketQueries.hasUnselectedService(supplementaryServices)

        // With navigation allowed and nothing unselected, the click goes to details; otherwise
        // unselected services are shown first, and checkout happens only when none remain.
        if (canNavigate && !hasUnselectedService) {
            binding.validateButton.setOnClickListener {
                basketFragmentInteractions.onDetailsClicked()
            }
        } else {
            binding.validateButton.setOnClickListener {
                if (hasUnselectedService) {
                    basketFragmentInteractions.showSupplementaryServices(supplementaryServices)
                } else {
                    basketFragmentInteractions.onCheckoutClicked()
                }
            }
        }
    }

    fun bind(
        basket: Basket,
        fragmentInteractions: BasketHomeFragment.BasketHomeCallbacks,
        canNavigate: Boolean,
        alerts: List<Alert>?
    ) {
        this.basket = basket
        this.alerts = alerts
        this.basketFragmentInteractions = fragmentInteractions
        this.canNavigate = canNavigate
        // Set before rendering, since renderTravels and the text helpers read it.
        this.optionMode = BasketQueries.hasOptionDeliveryMode(basket)

        with(binding) {
            cgvsLink.policyListener = fragmentInteractions
        }

        renderTravels()
        updateTotalPrice()
        updateValidateButton()
        updatePolicyView()
        setReservationTypeTag()
    }
}
