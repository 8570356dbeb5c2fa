/*
 * Shows the traveler list block for a booking proposal. It builds its title from the traveler
 * count and passes its arguments on to the parent's setup and alert-block methods.
 */
package com.velbemex.feature.booking.proposal.ui.components

import android.content.Context
import android.util.AttributeSet
import com.velbemex.core.common.R
import com.velbemex.core.ui.components.kis.model.KisAlertMessageData
import com.velbemex.core.ui.components.traveler.TravelerViewData as Traveler
import com.velbemex.core.ui.components.traveler.ActionCallback as TravelerActions
import com.velbemex.core.ui.components.traveler.TravelerListView as TravelerBlock
import com.velbemex.core.ui.components.traveler.TravelerAdapter

class BookingPassengersBlock @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : TravelerBlock(context, attrs, defStyle) {

    /**
     * The string is picked by count: 2 or more uses the plural form, exactly 1 the singular, and 0
     * or less the none form. The count is also passed as the format argument.
     */
    override val title: String get() {
        val title: Int
        // The inherited count is copied to a local once, so the same value picks the string and
        // fills it.
        val nbTravelers = nbTravelers
        title = when {
            nbTravelers > 1 -> R.string.travelers_summary_plural
            nbTravelers == 1 -> R.string.travelers_summary_singular
            else -> R.string.travelers_summary_none
        }
        return resources.getString(title, nbTravelers)
    }

    /**
     * Does nothing and returns Unit.
     */
    fun onReset() = Unit

    /**
     * Setup travelers
     *
     */
    fun setTravelers(travelers: List<Traveler>, listener: TravelerAdapter.TravelerActionListener?, ignoredMarker: ProposalComponentMarker?, actions: TravelerActions?, alertData: KisAlertMessageData?) {
        // The arguments go to the parent by position: the constant 6 and the
        // home_passengers_maximum string sit between fixed true flags, followed by the listener,
        // actions and alert data.
        setup(travelers,
                true,
                6,
                resources.getString(R.string.home_passengers_maximum),
                true,
                true,
                listener,
                actions,
                alertData)
    }

    /**
     * Setup travelers' actions
     */
    fun setupPassengerActions(actions: TravelerActions?, alertData: KisAlertMessageData?) {
        this.setupAlertBlock(alertData, actions)
    }
}
