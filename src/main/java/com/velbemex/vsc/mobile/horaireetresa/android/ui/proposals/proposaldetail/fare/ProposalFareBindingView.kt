/*
 * Wraps a FrameLayout around the inflated ViewProposalProSecondAdvantageBinding layout, which is
 * attached as a child on construction, so callers can reach its views through binding.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposaldetail.fare

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.velbemex.vsc.mobile.horaireetresa.android.binding.ViewProposalProSecondAdvantageBinding

class ProposalFareBindingView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Inflated with attachToRoot true, so the layout becomes this view's child as soon as the view
     * is built.
     */
    val binding = ViewProposalProSecondAdvantageBinding.inflate(LayoutInflater.from(context), this, true)
}
