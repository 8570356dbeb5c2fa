/*
 * Binds the dates block to a layout holding two flat date selectors, with the start view as
 * outward and the end view as inward, and no separator.
 */
package com.velbemex.core.ui.components.dateselector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.ui.binding.DateSelectorBinding2 as DatesBlockBinding

/**
 * DatesBlock
 *
 * This view implements [DatesBlockBase] and it is used to display inward and outward [DateSelectorFlatView].
 *
 */
class DatesBlock : DatesBlockBase {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Inflated after the base constructor runs, so the view getters that read it work only once
     * construction has finished.
     */
    private val binding: DatesBlockBinding = DatesBlockBinding.inflate(LayoutInflater.from(context), this, true)

    override val separatorView: View?
        get() = null

    override val outwardDateView: DateSelectorFlatView
        get() = binding.startDate

    override val inwardDateView: DateSelectorFlatView
        get() = binding.endDate

}
