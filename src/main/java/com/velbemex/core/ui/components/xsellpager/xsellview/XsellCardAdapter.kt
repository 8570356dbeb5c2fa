/*
 * Turns an optional list of card data into XsellCardView rows for a RecyclerView and reports CTA
 * taps by row position. onCreateViewHolder inflates a row, which it can stretch to the parent
 * width. onBindViewHolder fills the row and makes the holder the card's CTA listener, so a tap
 * travels from card to holder to callback.
 */
package com.velbemex.core.ui.components.xsellpager.xsellview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.res.LayoutIds
import app.res.ResourceIds
import com.velbemex.core.ui.components.xsellpager.xsellcard.XsellCardView
import com.velbemex.core.ui.components.xsellpager.xsellcard.XsellCardViewData

/**
 * [XsellCardView] sub-cards adapter
 */
class XsellCardAdapter(
    private val cards: List<XsellCardViewData>?,
    private val fullWidth: Boolean,
    val callback: OnCardClickListener?
) : RecyclerView.Adapter<XsellCardAdapter.CardViewHolder>() {

    interface OnCardClickListener {
        fun onCardClick(cardIndex: Int)
    }

    /**
     * The holder is itself the CtaListener, so it reads adapterPosition at tap time and reports
     * the current index into cards. When callback is null, taps are dropped.
     */
    inner class CardViewHolder(view: View) : RecyclerView.ViewHolder(view), XsellCardView.CtaListener {
        val cardView: XsellCardView = view.findViewById(ResourceIds.xsellCardContainer)
        override fun onCtaClick() {
            callback?.onCardClick(adapterPosition)
        }
    }

    /**
     * Views
     */
    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        // When cards is null, getItemCount returns 0, so this branch is never skipped for a bound
        // row; the check lets cards be indexed without a null assertion.
        if (cards != null) {
            with(holder.cardView) {
                setupView(cards[position])
                listener = holder
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        return CardViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(LayoutIds.xsellCardItem, parent, false)
                .apply {
                    // The layout params come from the parent because the view is inflated with
                    // attachToRoot false; fullWidth changes only their width.
                    if (fullWidth) {
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                }
        )
    }

    override fun getItemCount(): Int {
        return cards?.size ?: 0
    }
}
