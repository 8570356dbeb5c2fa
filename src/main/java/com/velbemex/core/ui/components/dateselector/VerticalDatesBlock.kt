package com.velbemex.core.ui.components.dateselector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.ui.binding.DateSelectorBinding

/**
 * VerticalDatesBlock
 *
 * This view implements [DatesBlockBase] and it is used to display inward and outward [DateSelectorView]
 */
class VerticalDatesBlock : DatesBlockBase {

    constructor(context: Context) : this(context, null, 0)

    /**
     * No (Context, AttributeSet) constructor is declared, so attributes reach the base only
     * through this three-argument form.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val binding: DateSelectorBinding = DateSelectorBinding.inflate(LayoutInflater.from(context), this, true)

    override val separatorView: View?
        get() = null

    /**
     * Outward is bound to departureView and inward to returnView. Both are DateSelectorViews with
     * an action button.
     */
    override val outwardDateView: DateSelectorView
        get() = binding.departureView

    override val inwardDateView: DateSelectorView
        get() = binding.returnView

}
