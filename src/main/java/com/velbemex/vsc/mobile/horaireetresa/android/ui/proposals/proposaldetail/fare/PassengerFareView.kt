/*
 * Shows one passenger row: a capitalized numbered label, the names of the distinct fares that the
 * passenger's quotations point to, and the passenger price when there is one. bind fills these in
 * that order. The detail cards then call hidePrice when a proposal has a single passenger.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposaldetail.fare

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.common.util.capitalizeFirst
import com.velbemex.core.model.common.Fare
import com.velbemex.core.model.proposal.Passenger
import com.velbemex.core.model.proposal.Quotation
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.binding.ViewTravelDetailFareBinding
import com.velbemex.vsc.mobile.horaireetresa.android.binding.ViewTravelDetailPassengerBinding

class PassengerFareView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewTravelDetailPassengerBinding = ViewTravelDetailPassengerBinding.inflate(LayoutInflater.from(context), this, true)

    private fun addFareNames(quotations: List<Quotation>, fares: List<Fare>) {
        // Clearing first means binding the same view again replaces the fare names instead of
        // duplicating them.
        binding.passengerInfoLayout.removeAllViews()

        // We ensure that we don't add twice the same quotation considering that quotation relates to fare/conditions
        val seenQuotation = HashSet<String?>()
        // HashSet.add returns false for an id already seen, so only the first quotation per
        // fareInformationId is kept, and null ids share one key. For example, ids A, B, A keep the
        // first A and then B.
        val uniqueQuotations = quotations.filter { seenQuotation.add(it.fareInformationId) }

        uniqueQuotations.forEach { q ->
            val fare = fares.firstOrNull { it.id == q.fareInformationId }
            fare?.name?.let { name ->
                val fareName = ViewTravelDetailFareBinding.inflate(LayoutInflater.from(context), null, false).root.apply {
                    text = name
                }
                binding.passengerInfoLayout.addView(fareName)
            }
        }
    }

    private fun showPrice(price: Double?) {
        // A null price leaves the price view's visibility as the layout set it.
        price?.let {
            val passengerPrice = binding.passengerPrice
            passengerPrice.visibility = View.VISIBLE
            passengerPrice.showCamelCasePrice(it)
        }
    }

    private fun showPassengerNumber(number: Int) {
        // The number fills the string resource, then the first letter is capitalized; number 2
        // yields the resource text for passenger 2.
        binding.passengerPrimaryText.text = resources.getString(R.string.common_passenger_number, number).capitalizeFirst()
    }

    fun hidePrice() {
        binding.passengerPrice.visibility = View.GONE
    }

    fun bind(passenger: Passenger, fares: List<Fare>, number: Int) {
        showPassengerNumber(number)
        addFareNames(passenger.quotations, fares)
        showPrice(passenger.price)
    }
}
