package com.velbemex.feature.aftersale.exchange.proposal

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velbemex.core.model.aftersale.exchange.Journey
import com.velbemex.core.ui.widget.BindingListAdapter as BindingAdapter
import aftersale.exchange.navigation.ViewIds
import app.layoutbinding.ProposalBinding as ViewProposalCardBinding

/**
 * Lists journey proposals as cards and reports the tapped journey, with its cheapest flag, to the
 * listener.
 */
class JourneyProposalAdapter(private val listener: JourneySelectionListener) :
    BindingAdapter<ViewProposalCardBinding, Journey>(journeyDiffCallback) {

    interface JourneySelectionListener {
        fun onProposalSelected(journey: Journey, isCheapest: Boolean)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ViewProposalCardBinding, Journey>, position: Int) {
        val item = getItem(position)

        // Safe only because onCreateViewHolder always builds a JourneyViewHolder.
        val viewHolder = holder as JourneyViewHolder
        viewHolder.bind(item)
        // The journey is stored both as the plain tag and under the keyed tag, so readers of
        // either find the same item.
        viewHolder.itemView.tag = item
        viewHolder.itemView.setTag(ViewIds.tagJourney, item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): JourneyViewHolder =
        JourneyViewHolder(ViewProposalCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    companion object {
        private val journeyDiffCallback = object : DiffCallback<Journey>() {
            // Identity is full equality, so a journey with any changed field counts as removed and
            // re-inserted rather than updated.
            override fun areItemsTheSame(oldItem: Journey, newItem: Journey): Boolean = oldItem == newItem

            override fun areContentsTheSame(oldItem: Journey, newItem: Journey): Boolean =
                oldItem.arrivalDate == newItem.arrivalDate &&
                    oldItem.departureDate == newItem.departureDate &&
                    oldItem.arrivalStation == newItem.arrivalStation &&
                    oldItem.departureStation == newItem.departureStation &&
                    oldItem.segments == newItem.segments &&
                    oldItem.departureSegment == newItem.departureSegment &&
                    oldItem.connections == newItem.connections
        }
    }

    inner class JourneyViewHolder(private val itemBinding: ViewProposalCardBinding) : BindingViewHolder<ViewProposalCardBinding, Journey>(itemBinding) {
        fun bind(item: Journey) {
            val proposal = item.toProposalViewData(itemBinding.root.context)

            itemBinding.card.run {
                setTag(ViewIds.tagProposals, item.proposals)
                setTag(ViewIds.tagSegments, item.segments)
                setTag(ViewIds.tagSegmentsTrainLabels, item.segmentsTrainLabels)
                // Cleared on every bind so a recycled card never keeps a value from an earlier
                // journey.
                setTag(ViewIds.tagCardData, null)
                // Notify the listener asynchronously on the main thread
                val action = View.OnClickListener {
                    Handler(Looper.getMainLooper()).post {
                        listener.onProposalSelected(item, item.isCheapest)
                    }
                }
                // Rebinding replaces the previous listener, so a click always reports the journey
                // bound last.
                setOnClickListener(action)
            }

            itemBinding.proposalView.setupView(proposal)
        }
    }
}
