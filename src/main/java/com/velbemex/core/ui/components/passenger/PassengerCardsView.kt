package com.velbemex.core.ui.components.passenger

import android.content.Context
import android.util.AttributeSet
import com.velbemex.core.ui.components.passengers.PassengerBlock

/**
 * Untitled list of passenger cards, filled with setItems.
 */
class PassengerCardsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PassengerBlock(context, attrs, defStyleAttr) {

    override val title: String? = null

    interface PassengerListener {
        fun onEmpty()
        fun onRemove(position: Int)
        fun onPassengerSelected(position: Int)
        fun onEdit(position: Int)
    }
}
