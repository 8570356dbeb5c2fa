/*
 * Fills a basket footer's travel summary: route ends, trip-direction icon, passenger and pet
 * counts, total price, insurance line, advantage line, folding-bicycle line and one row per
 * supplementary service. The layout is inflated once, and every setter writes straight into the
 * binding, so callers may call them in any order. Only setSupplementaryServiceList adds views
 * rather than overwriting them. Service rows and the bicycle line both price a service from its
 * selected figures first, then its reserved ones.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.ui.text.PriceFormatter
import com.velbemex.core.model.basket.travel.Insurance
import com.velbemex.core.model.basket.travel.SupplementaryService
import com.velbemex.core.model.basket.travel.Travel
import com.velbemex.core.model.basket.travel.TravelSupplementaryServiceAssociation
import com.velbemex.core.model.common.SupplementaryServiceType
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.SupplementaryServiceHelper
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.SupplementaryServiceHelper.hasReserved
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.SupplementaryServiceHelper.hasSelected
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.SupplementaryServiceHelper.isIncluded
import com.velbemex.vsc.mobile.horaireetresa.android.adapter.ResourceFormatter
import com.velbemex.vsc.mobile.horaireetresa.android.binding.BasketFooterTravelViewBinding
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.InsuranceHelper.getInsurancePrice
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.getServicePluralsRes
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.getServiceTitle1Res

class BasketFooterTravelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: BasketFooterTravelViewBinding

    init {
        // Inflates the layout with this view as parent, so the binding's views become children of
        // this FrameLayout.
        binding = BasketFooterTravelViewBinding.inflate(LayoutInflater.from(context), this)

    }

    /**
     * Quantity and unit price come from the selected count and price when hasSelected holds, else
     * from the reserved ones, else both stay 0. A non-zero plural resource is formatted with the
     * quantity (e.g. 3 picks the plural form for 3); otherwise the number is shown beside a plain
     * title string.
     */
    private fun buildServiceView(service: SupplementaryService): BasketFooterOuigoView {
        val headerView = BasketFooterOuigoView(context)

        var quantity = 0
        var unitPrice = 0.0
        if (service.hasSelected()) {
            quantity = service.selected
            unitPrice = SupplementaryServiceHelper.getSelectedPrice(service)
        } else if (service.hasReserved()) {
            quantity = service.reserved
            unitPrice = SupplementaryServiceHelper.getReservedPrice(service)
        }
        // An id of 0 means no plural resource exists for this service code, which selects the
        // fallback branch.
        val pluralId = getServicePluralsRes(service.code)
        if (pluralId != 0) {
            val nombre = ResourceFormatter.getQuantityOrString(context, pluralId, quantity, quantity)
            headerView.setTitleTv(nombre)
        } else {
            val title1 = resources.getString(getServiceTitle1Res(service.code))
            headerView.setNumberAndTitle(quantity, title1)
        }
        headerView.setPrice(PriceFormatter.formatPriceDouble(context, unitPrice))


        return headerView
    }

    /**
     * Keeps only services coded VELO_DEPLIE; a null or filtered-empty list hides the line. The
     * count is the number of matches, and the price is the sum of each match's selected price
     * (else reserved price, else 0) times travelingPassengerCount. Example: prices 5.0 and 3.0
     * with 2 passengers show a count of 2 and 16.0.
     */
    fun updateBicyclesView(basketBicyclesProducts: List<SupplementaryService>?, travelingPassengerCount: Int) {
        val bicycles = basketBicyclesProducts?.let {
            basketBicyclesProducts
                .filterTo(arrayListOf ()) {
                    it.code == SupplementaryServiceType.VELO_DEPLIE
                }
        }

        if (bicycles.isNullOrEmpty()) {
            binding.bicyclesContainer.visibility = View.GONE
        } else {
            binding.bicyclesContainer.visibility = View.VISIBLE
            binding.bicyclesCount.setNbPassenger(bicycles.size)
            val bicyclesUnitPrice = bicycles.fold(0.0){
                acc, element ->
                    acc + when{
                        element.hasSelected() -> SupplementaryServiceHelper.getSelectedPrice(element)
                        element.hasReserved() -> SupplementaryServiceHelper.getReservedPrice(element)
                        else -> 0.0
                    }
            }
            val bicyclesPrice = bicyclesUnitPrice * travelingPassengerCount
            binding.bicyclesPrice.text = PriceFormatter.formatPriceSpannable(context, bicyclesPrice)
        }
    }

    /**
     * Shows advantageAmount negated, so 12.0 displays as -12.0; an amount of exactly 0.0 leaves
     * the container's visibility untouched.
     */
    fun setBVDView(travel: Travel) {
        val advantageAmount = travel.advantageAmount
        if (advantageAmount != 0.0) {
            binding.bvdPrice.text = PriceFormatter.formatPriceDouble(context, advantageAmount * -1)
            binding.bvdContainer.visibility = View.VISIBLE
        }
    }

    fun setDestination(destination: String) {
        binding.travelDestination.text = destination
    }

    /**
     * Starts from the "without" text with the price hidden. A null insurance hides the label, an
     * unchosen one shows "without", and a chosen one shows "with" plus the price from
     * getInsurancePrice.
     */
    fun setInsuranceView(insurance: Insurance?) {
        binding.insurance.setText(R.string.insurance_without)
        binding.insurancePrice.visibility = View.GONE
        if (insurance != null && insurance.isChosen) {
            val insuranceAmount = insurance.getInsurancePrice()
            binding.insurance.setText(R.string.insurance_with)
            binding.insurance.visibility = View.VISIBLE
            binding.insurancePrice.text = PriceFormatter.formatPriceDouble(context, insuranceAmount)
            binding.insurancePrice.visibility = View.VISIBLE
        } else {
            binding.insurance.visibility = if (insurance != null) View.VISIBLE else View.GONE
        }
    }

    fun setOrigin(origin: String) {
        binding.travelOrigin.text = origin
    }

    fun setPassengersNumber(passengersNumber: Int) {
        binding.passengerCount.setNbPassenger(passengersNumber)
    }

    /**
     * The pet row is hidden when the count is 0 or below.
     */
    fun setPetPassengersNumber(petPassengerNumber: Int) {
        binding.petPassengerCount.apply {
            setNbPassenger(petPassengerNumber)
            visibility = if (petPassengerNumber > 0) View.VISIBLE else View.GONE
        }
    }

    fun setPrice(price: Double) {
        binding.travelPrice.text = PriceFormatter.formatPriceSpannable(context, price)
    }

    /**
     * Icon and content description change together, so screen readers announce the direction that
     * is drawn.
     */
    fun setRoundTrip(roundTrip: Boolean) {
        binding.odArrow.run {
            if (roundTrip) {
                setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_roundtrip_black))
                contentDescription = resources.getString(R.string.travel_type_roundtrip_accessibility)
            } else {
                setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_onewaytrip))
                contentDescription = resources.getString(R.string.travel_type_oneway_accessibility)
            }
        }
    }

    /**
     * The condition groups as selected OR (reserved AND NOT included). A reserved but included
     * service is therefore skipped, while a selected included one is still shown. Rows are
     * appended to travelContainer without clearing it, so each call adds its rows again.
     */
    fun setSupplementaryServiceList(travelSupplementaryServicesAssociations: List<TravelSupplementaryServiceAssociation>) {
        for (serviceAssociation in travelSupplementaryServicesAssociations) {
            val service = SupplementaryServiceHelper.getPrimaryService(serviceAssociation)
            if (!(service.hasSelected() || service.hasReserved() && !service.isIncluded())) {
                continue
            }
            val serviceview = buildServiceView(service!!)
            binding.travelContainer.addView(serviceview)
        }
    }
}
