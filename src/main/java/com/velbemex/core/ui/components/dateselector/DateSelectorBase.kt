/*
 * Defines the contract shared by date selector views: a FrameLayout whose subclasses render one of
 * three selection states through updateSelection and report taps to an optional SelectorListener,
 * which stays null until a caller sets it.
 */
package com.velbemex.core.ui.components.dateselector

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import java.util.Calendar

abstract class DateSelectorBase(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, attrs, defStyleAttr) {

    var listener: SelectorListener? = null

    abstract fun updateSelection(selection: SelectionState?, calendar: Calendar?, titleResId: Int, getStatus: Int)

    interface SelectorListener {
        fun onSelectorClick(view: View?)
        fun onActionClick()
    }

    enum class SelectionState {
        FILLED_WITHOUT_ACTION,
        FILLED_WITH_ACTION,
        EMPTY_WITH_ACTION
    }

}
