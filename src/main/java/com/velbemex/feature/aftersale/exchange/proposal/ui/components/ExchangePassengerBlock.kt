/*
 * Specialises PassengerBlock for the exchange proposal: it has no title, reports one more traveler
 * than the parent counts, skips the parent's view setup, and passes fixed arguments to
 * setupTravelers.
 */
package com.velbemex.feature.aftersale.exchange.proposal.ui.components

import android.content.Context
import android.util.AttributeSet
import app.res.R
import com.velbemex.core.ui.components.passengers.PassengerBlock
import com.velbemex.core.ui.components.traveler.TravelerViewData
import com.velbemex.core.ui.components.passengers.TravelersAdapter

class ExchangePassengerBlock @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PassengerBlock(context, attrs, defStyleAttr) {

    override val title: String? = null

    /**
     * Always one more than the parent's count; for example, 2 travelers from the parent give 3.
     */
    override val nbTravelers: Int
        get() {
            return super.nbTravelers + 1
        }

    /**
     * Left empty, so none of the parent's view initialisation runs through this override.
     */
    override fun initViews() {
    }

    fun showTravelers(travelers: List<TravelerViewData>, exchangedTicket: TravelersAdapter.ExchangedTicket?) {
        // The home_passengers_maximum text is passed as the exchangeInfo argument. The other
        // arguments' meanings are defined by PassengerBlock.setupTravelers.
        val exchangeInfo = resources.getString(R.string.home_passengers_maximum)

        setupTravelers(
            travelers,
            false,
            6,
            exchangeInfo,
            false,
            true,
            exchangedTicket,
            null,
            null,
            1
        )
    }
}
