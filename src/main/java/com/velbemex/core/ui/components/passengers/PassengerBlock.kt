package com.velbemex.core.ui.components.passengers

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.velbemex.core.ui.components.passenger.PassengerCardsView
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

    private var cardsListener: PassengerCardsView.PassengerListener? = null

    /**
     * Shows the passengers' cards in a vertical list; a tap selects a card, its edit button edits
     * it and a long press removes it.
     */
    fun setItems(items: List<TravelerViewData>, listener: PassengerCardsView.PassengerListener) {
        cardsListener = listener
        setupTravelers(items, false, items.size, "", true, true, exchangedTicket, object : TravelerActionListener {
            override fun onAddClick() = Unit
            override fun onEditClick(position: Int) = listener.onEdit(position)
            override fun onItemLongClick(position: Int) = listener.onRemove(position)
            override fun onItemClick(position: Int) = listener.onPassengerSelected(position)
        }, null, LinearLayoutManager.VERTICAL)
        if (items.isEmpty()) listener.onEmpty()
    }

    /**
     * Replaces the cards shown by setItems, which must have run first.
     */
    fun updateItems(items: List<TravelerViewData>) {
        setTravelers(items)
        if (items.isEmpty()) cardsListener?.onEmpty()
    }
}
