/*
 * Binds journeys into proposal cards. Each bind builds ProposalViewData from the journey and the
 * user wishes, then fills the proposal view, the flag, the remaining-seats line and a click
 * handler. The flag and the seat count are mutually exclusive: when a seat count exists, the flag
 * is hidden. Taps are posted through a Handler, so the JourneyChangeListener runs after the click
 * handling returns. As in JourneyCardAdapter, only the card at position 1 gets an ad attempt.
 * ProposalAdListener shows the ad slot once it loads and hides it if loading fails.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome.adapter

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdListener
import com.velbemex.core.model.common.UserWishes
import com.velbemex.core.model.proposal.Journey
import com.velbemex.core.ui.components.proposal.ProposalView
import com.velbemex.core.ui.components.proposal.ProposalViewData
import com.velbemex.core.ui.dart.ProposalAdBloc
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.toProposalViewData
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome.listener.JourneyChangeListener
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils

internal class ProposalsAdapter(
    private val journeys: List<Journey>,
    private val wishes: UserWishes,
    private val listener: JourneyChangeListener,
    private val context: Context
) : RecyclerView.Adapter<ProposalsAdapter.ProposalViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProposalViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_booking_proposal_card, parent, false)
        return ProposalViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ProposalViewHolder, position: Int) {
        val journey = journeys[position]
        val data = journey.toProposalViewData(context, wishes)

        // The journey is stored both as the plain tag and under the R.id.journey key, so code
        // reading either one finds it.
        holder.itemView.tag = journey
        holder.itemView.setTag(R.id.journey, journey)
        bindJourney(holder, journey, data)
        bindFlags(holder, data)
        bindRemainingSeats(holder, data)
        bindClickListener(holder, journey)

        // For example, with three journeys only index 1 tries to load an ad. The other bind steps
        // above run for every card.
        if (itemCount >= 2 && position == 1) {
            loadAd(holder.adView, data)
        }
    }

    override fun getItemCount(): Int {
        return journeys.size
    }

    class ProposalViewHolder internal constructor(view: View) : RecyclerView.ViewHolder(view) {
        internal val cardView: View = view.findViewById(R.id.proposal_card)
        internal val proposalView: ProposalView = view.findViewById(R.id.proposal_view)
        internal val flagLayout: FrameLayout = view.findViewById(R.id.proposal_flag_layout)
        /**
         * Looked up inside flagLayout rather than the whole card.
         */
        internal val flagText: TextView = flagLayout.findViewById(R.id.proposal_flag_text)
        internal val remainingSeatsText: TextView = view.findViewById(R.id.proposal_remaining_seats)
        internal val adView: ProposalAdBloc = view.findViewById(R.id.proposal_ad)
    }

    /**
     * Holds the journey that was bound when the listener was created. Each bind installs a new
     * instance, so a recycled card reports its current journey.
     */
    private inner class JourneyClickListener constructor(private val journey: Journey) :
        View.OnClickListener {

        override fun onClick(view: View) {
            // Posting defers the listener call until after the current click dispatch. The
            // journey's isCheapest value is passed as the second argument.
            Handler().post {
                listener.onJourneyUpdated(journey, journey.isCheapest)
            }
        }
    }

    class ProposalAdListener(private val bloc: ProposalAdBloc) : AdListener() {
        override fun onAdFailedToLoad(errorCode: Int) {
            super.onAdFailedToLoad(errorCode)
            bloc.visibility = View.GONE
        }

        override fun onAdLoaded() {
            super.onAdLoaded()
            // Keep the ad from taking focus while it becomes visible
            bloc.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            bloc.visibility = View.VISIBLE
            bloc.descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
        }
    }

    /**
     * True only when paoInfo is present and its cookie is non-empty. The result is stored as a tag
     * in bindJourney.
     */
    private fun isPaoJourney(journey: Journey): Boolean {
        return journey.info.paoInfo != null && StringUtils.isNotEmpty(journey.info.paoInfo!!.cookie)
    }

    private fun loadAd(ad: ProposalAdBloc, data: ProposalViewData) {
        // Ad loading depends on setMediationAndCheck returning true. Here the second argument is
        // false, unlike JourneyCardAdapter.
        if (ad.setMediationAndCheck(data, false)) {
            ad.loadAd(ProposalAdListener(ad), data)
        }
    }

    /**
     * The same ProposalViewData built in onBindViewHolder is reused, so the view and the flags
     * read the same values.
     */
    private fun bindJourney(holder: ProposalViewHolder, journey: Journey, data: ProposalViewData) {
        holder.proposalView.setupView(data)
        holder.cardView.setTag(R.id.espresso_proposals_journey_proposals, journey.proposals)
        holder.cardView.setTag(R.id.espresso_proposals_journey_segments, journey.segments)
        holder.cardView.setTag(R.id.espresso_proposals_journey_segments_train_labels, journey.segmentsTrainLabels)
        holder.cardView.setTag(R.id.espresso_proposals_journey_from_pao,
            isPaoJourney(journey))
    }

    private fun bindFlags(holder: ProposalViewHolder, data: ProposalViewData) {
        // When remaining seats are shown, flag binding is skipped and flagLayout is hidden.
        if (data.remainingSeats != null) {
            holder.flagLayout.visibility = View.GONE
            return
        }
        // A special offer gets the promo flag only. A pro second fare gets the promo styling
        // first, then bindProFlag replaces the text and the background, so the pro background wins
        // because it is applied last.
        if (data.isSpecialOffer) {
            bindPromoFlag(holder, data)
        } else if (data.isContainsProSecondFare) {
            bindPromoFlag(holder, data)
            bindProFlag(holder)
        } else {
            // Neither case applies, so no flag is shown.
            holder.flagLayout.visibility = View.GONE
        }
    }

    private fun bindProFlag(holder: ProposalViewHolder) {
        holder.flagText.setText(R.string.Proposal_pro_seconde_flag)
        holder.flagLayout.setBackgroundResource(R.drawable.bg_rectangle_pro)
    }

    private fun bindPromoFlag(holder: ProposalViewHolder, data: ProposalViewData) {
        // The promo styling also hides the proposal view's starting-from display and switches its
        // text to black.
        holder.proposalView.hideStartingFrom()
        holder.proposalView.applyBlackTextColor()
        holder.flagLayout.visibility = View.VISIBLE
        holder.flagLayout.setBackgroundResource(R.drawable.bg_rectangle_promo)
        // getDimension returns pixels as a float, and toInt truncates them. The flag is pushed
        // down by margin_quadruple and in from the right by margin_triple, with left and bottom
        // margins set to zero. Reassigning layoutParams makes the new margins take effect.
        if (data.isAdvantageCodeEligible) {
            val params = holder.flagLayout.layoutParams as FrameLayout.LayoutParams
            params.setMargins(0,
                    context.resources.getDimension(R.dimen.margin_quadruple).toInt(),
                    context.resources.getDimension(R.dimen.margin_triple).toInt(), 0)
            holder.flagLayout.layoutParams = params
        }
    }

    private fun bindRemainingSeats(holder: ProposalViewHolder, data: ProposalViewData) {
        // Visibility is set to VISIBLE when a count exists and hidden otherwise.
        if (data.remainingSeats != null) {
            holder.remainingSeatsText.visibility = View.VISIBLE
            // The count is passed as a string into the quote_folded_remaining_seats format. For
            // example, a count of 3 is inserted as "3".
            holder.remainingSeatsText.text = holder.itemView.context.getString(
                    R.string.quote_folded_remaining_seats, data.remainingSeats.toString())
        } else {
            holder.remainingSeatsText.visibility = View.GONE
        }
    }

    private fun bindClickListener(holder: ProposalViewHolder, journey: Journey) {
        // A new listener replaces the previous one on every bind.
        holder.cardView.setOnClickListener(JourneyClickListener(journey))
    }

}
