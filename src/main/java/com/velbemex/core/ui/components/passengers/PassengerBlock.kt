package com.velbemex.core.ui.components.passengers

import android.content.Context
import android.util.AttributeSet
import com.velbemex.core.ui.components.traveler.ActionCallback
import com.velbemex.core.ui.components.traveler.TravelerAdapter.TravelerActionListener
import com.velbemex.core.ui.components.traveler.TravelerListView
import com.velbemex.core.ui.components.traveler.TravelerViewData

/**
 * Traveler list block of the exchange screens. initViews runs from the constructor; a block that
 * sets itself up later overrides it empty and calls setupTravelers.
 */
abstract class PassengerBlock @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TravelerListView(context, attrs, defStyleAttr) {

    /** The ticket being exchanged, as last handed to setupTravelers. */
    protected var exchangedTicket: TravelersAdapter.ExchangedTicket? = null
        private set

    init {
        initViews()
    }

    protected open fun initViews() {
        orientation = VERTICAL
    }

    protected fun setupTravelers(
        travelers: List<TravelerViewData>,
        hasAddCard: Boolean,
        maxTravelers: Int,
        maxTravelerText: String,
        editable: Boolean,
        selectable: Boolean,
        exchangedTicket: TravelersAdapter.ExchangedTicket?,
        listener: TravelerActionListener?,
        callback: ActionCallback?,
        listOrientation: Int
    ) {
        this.exchangedTicket = exchangedTicket
        setup(travelers, hasAddCard, maxTravelers, maxTravelerText, editable, selectable, listener, callback, null, listOrientation)
    }
}
