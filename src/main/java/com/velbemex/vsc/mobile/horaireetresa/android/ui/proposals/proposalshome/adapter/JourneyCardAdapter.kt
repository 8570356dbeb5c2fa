/*
 * Binds a list of journeys into proposal cards and forwards card taps to a
 * JourneySelectionListener. Each card's proposal view is filled from the journey's view data. The
 * journey's proposals, segments and bus labels are stored as tags on the card under the espresso_*
 * ids. An ad load is attempted only in the card at position 1, and JourneyAdListener hides that ad
 * slot on failure and shows it on success.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdListener
import com.velbemex.core.model.common.UserWishes
import com.velbemex.core.model.proposal.Journey
import com.velbemex.core.ui.components.proposal.ProposalView
import com.velbemex.core.ui.components.proposal.ProposalViewData
import com.velbemex.core.ui.dart.ProposalAdBloc
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.toProposalViewData

class JourneyCardAdapter(
        private val journeys: List<Journey>,
        private val listener: JourneySelectionListener,
        private val wishes: UserWishes?,
        private val context: Context
) :
        RecyclerView.Adapter<JourneyCardAdapter.JourneyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JourneyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_booking_proposal_card, parent, false)
        return JourneyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: JourneyViewHolder, position: Int) {
        // The lambda captures the bound position and reads journeys[position] when tapped. A
        // rebind installs a new lambda, so a recycled card reports the journey it currently shows.
        holder.cardView.setOnClickListener {
            listener.onJourneySelected(journeys[position])
        }
        bindJourney(holder, journeys[position])
        // Only the second card gets an ad attempt. For example, a list of one journey gets none,
        // and a list of five gets one, at index 1.
        if (itemCount >= 2 && position == 1) {
            val ad = holder.adView
            if (ad != null) {
                // The ad data is built with context and wishes, unlike bindJourney, which uses the
                // no-argument toProposalViewData overload.
                loadAd(ad, journeys[position].toProposalViewData(context, wishes))
            }
        }
    }

    override fun getItemCount(): Int {
        return journeys.size
    }

    private fun loadAd(ad: ProposalAdBloc, data: ProposalViewData) {
        // The ad loads only when setMediationAndCheck returns true. This adapter passes true as
        // the second argument, while ProposalsAdapter passes false.
        if (ad.setMediationAndCheck(data, true)) {
            ad.loadAd(JourneyAdListener(ad), data)
        }
    }

    private fun bindJourney(holder: JourneyViewHolder, journey: Journey) {
        val data = journey.toProposalViewData()
        holder.proposalView.setupView(data)
        holder.cardView.setTag(R.id.espresso_proposals_journey_proposals, journey.proposals)
        holder.cardView.setTag(R.id.espresso_proposals_journey_segments, journey.segments)
        holder.cardView.setTag(
                R.id.espresso_proposals_journey_segments_bus_labels,
                journey.segmentsBusLabels
        )
    }

    inner class JourneyViewHolder internal constructor(view: View) :
            RecyclerView.ViewHolder(view) {
        val cardView: CardView = view.findViewById(R.id.proposal_card)
        val proposalView: ProposalView = view.findViewById(R.id.proposal_view)
        /**
         * Nullable, so a card without a proposal_ad view is tolerated, and onBindViewHolder then
         * skips the ad.
         */
        val adView: ProposalAdBloc? = view.findViewById(R.id.proposal_ad)
    }

    interface JourneySelectionListener {
        fun onJourneySelected(journey: Journey)
    }

    class JourneyAdListener(private val bloc: ProposalAdBloc) : AdListener() {
        override fun onAdFailedToLoad(errorCode: Int) {
            super.onAdFailedToLoad(errorCode)
            bloc.visibility = View.GONE
        }

        override fun onAdLoaded() {
            super.onAdLoaded()
            // Keep the ad from taking focus while it becomes visible
            bloc.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            bloc.visibility = View.VISIBLE
            // Restores the default focus order once the ad is visible, so its children can take
            // focus again.
            bloc.descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
        }
    }
}
