/*
 * Renders one travel proposal as an elevated card: price, date, passenger count, fare-condition
 * links, info and warning labels, the travel segments with their connection times, and a choose
 * button. setViewModel stores the model and rebuilds the inner content layout from scratch, then
 * refreshes the content description. All condition links share one popup view; each condition
 * model keeps its own expanded flag, so a rebuild reopens the popup that was open. The choose
 * button passes the current model's quick replies and choice to the listener.
 */
package sncf.oui.bot.ui.view

import android.animation.Animator
import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import app.R
import app.util.formatDateForMoreDetailsProposal
import app.util.formatPrice
import app.util.notifyContentDescriptionChanged
import app.viewmodel.ProposalDetailsViewModel
import app.viewmodel.QuickRepliesViewModel
import app.viewmodel.base.Choice
import java.text.MessageFormat
import java.util.Date

internal class ProposalDetailsView constructor(context: Context,
                                               attrs: AttributeSet? = null,
                                               defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Gets the choose-button click; while null, clicks are ignored.
     */
    var listener: ProposalChosenListener? = null
    /**
     * Null until setViewModel is called; every bind and add step below does nothing while it is
     * null.
     */
    private var viewModel: ProposalDetailsViewModel? = null

    interface ProposalChosenListener {

        fun onProposalChosen(quickRepliesViewModel: QuickRepliesViewModel,
                             choice: Choice)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.proposal_details_view, this)
        elevation = resources.getDimension(R.dimen.elevation)
        val horizontalMargin = resources.getDimensionPixelSize(R.dimen.horizontalMargin)
        // Full width with equal left and right margins and no vertical margin; the height wraps so
        // the card grows with the rebuilt content.
        val layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(horizontalMargin, 0, horizontalMargin, 0)
        setLayoutParams(layoutParams)
        findViewById<Button>(R.id.proposal_choose).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // The model is read when the click happens, so the last one set is used.
                viewModel?.let {
                    listener?.onProposalChosen(it.quickRepliesViewModel, it.choiceViewModel.choice)

                }
            }
        })
        setBackground(AppCompatResources.getDrawable(context, R.drawable.proposal_background))
        setFocusable(true)
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    /**
     * Fades the popup to transparent over 200 ms and only sets it GONE when the fade ends, so it
     * keeps its space until then.
     */
    private fun hideConditionsPopup() {
        findViewById<MoreDetailsConditionsPopUpView>(R.id.popupView)
                .animate()
                .setDuration(200)
                .alpha(0f)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        findViewById<MoreDetailsConditionsPopUpView>(R.id.popupView)
                                .visibility = View.GONE
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}
                })
    }

    /**
     * Adds one link per fare condition to the content layout, then restores the popup to match the
     * models' expanded flags.
     */
    private fun addConditionLinks() {
        val contentLayout = findViewById<LinearLayout>(R.id.contentLayout)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val conditions = viewModel?.faresConditionsList
        conditions?.forEach { segment ->
                val tView = inflater.inflate(R.layout.condition_link, null) as TextView
                // Runs for every condition, so after the loop the popup shows the last one unless
                // an expanded condition replaces it below.
                findViewById<MoreDetailsConditionsPopUpView>(R.id.popupView).setViewModel(segment)
                // With a null action text the link keeps the text from its layout.
                segment.moreDetailsAction?.run {
                    val spannable = SpannableString(this)
                    spannable.setSpan(UnderlineSpan(), 0, spannable.length, 0)
                    tView.text = spannable
                }
                // One listener per condition; it opens the popup and marks that condition
                // expanded.
                val segmentClickListener = SegmentClickListener(segment, this, inflater, contentLayout)
                tView.setOnClickListener { view ->
                    findViewById<MoreDetailsConditionsPopUpView>(R.id.popupView).setViewModel(segment)
                    segmentClickListener.onClick(view)
                }
                contentLayout.addView(tView)
        }
        // Restore the popup state kept in the model
        val expandedSegment = conditions?.firstOrNull { it.expanded }
        // The first expanded condition wins; for example, with conditions A, B and C where only B
        // is expanded, the popup shows B and fades in.
        if (expandedSegment != null) {
            findViewById<MoreDetailsConditionsPopUpView>(R.id.popupView).setViewModel(expandedSegment)
            fadeInConditionsPopup()
        } else if (conditions?.any() == true)
            hideConditionsPopup()
    }

    /**
     * Called by SegmentClickListener to open the popup.
     */
    internal fun showConditionsPopup() {
        fadeInConditionsPopup()
    }


    private fun fadeInConditionsPopup() {
        findViewById<MoreDetailsConditionsPopUpView>(R.id.popupView)
                .animate()
                .setDuration(200)
                .alpha(1f)
                .setListener(object : Animator.AnimatorListener {
                    // Visibility is set at the start so the fade from alpha 0 can be seen;
                    // hideConditionsPopup leaves the view GONE.
                    override fun onAnimationStart(animation: Animator) {
                        findViewById<MoreDetailsConditionsPopUpView>(R.id.popupView)
                                .visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animator) {}

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}
                })
    }

    /**
     * When mobileProposalViewModel is null, the price, date and passenger views keep their
     * previous text.
     */
    private fun bindPriceDateAndPassengers() {
        viewModel?.run {
            mobileProposalViewModel?.run {
                val itemPrice = findViewById<TextView>(R.id.proposal_price)
                itemPrice.text = this.price.formatPrice(context)
                val travelDate = this.departureDate
                val travelDateTextView = findViewById<TextView>(R.id.travel_date_text_view)
                // The departure date goes through Date(long), which reads it as epoch
                // milliseconds.
                travelDateTextView.setText(Date(travelDate).formatDateForMoreDetailsProposal())
                // The passenger row changes only when a count is present; otherwise its visibility
                // stays as before.
                this.passengerCount?.apply {
                    val intPassengerCount = this.toInt()
                    // this@run is the receiver of the nearest run, the mobile proposal model, not
                    // the passenger count.
                    if (this@run.shouldShowVoyagerCount) {
                        val passengers = context.resources.getText(R.string.passengerCountFormat).toString()
                        // MessageFormat fills the {0} placeholder of the resource pattern with the
                        // whole count.
                        findViewById<TextView>(R.id.passenger_number_text_view).text = MessageFormat.format(passengers, intPassengerCount)
                        findViewById<TextView>(R.id.passenger_number_text_view).visibility = View.VISIBLE
                    }
                    else{
                        findViewById<TextView>(R.id.passenger_number_text_view).visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Info messages are appended first in the primary style, then warnings in the transparent
     * style.
     */
    private fun addFeatureLabels() {
        val contentLayout = findViewById<LinearLayout>(R.id.contentLayout)
        viewModel?.run {
            mobileProposalViewModel?.run {
                infoMessages?.forEach {
                    val detail = DetailTextView(context)
                    detail.text = it
                    detail.applyPrimaryStyle()
                    contentLayout.addView(detail)
                }
            }
        }
        viewModel?.run {
            mobileProposalViewModel?.run {
                warningMessages?.forEachIndexed { position, warning ->
                    val detail = DetailTextView(context)
                    detail.text = warning
                    detail.applyTransparentStyle()
                    // Only the first warning gets a bottom margin, and only when info messages
                    // exist; for example, 2 infos and 3 warnings give the margin to warning 0
                    // alone.
                    if (position == 0 && !viewModel?.mobileProposalViewModel?.infoMessages.isNullOrEmpty())
                        detail.applyBottomMargin()
                    contentLayout.addView(detail)
                }
            }
        }
    }

    private fun bindChooseButton() {
        viewModel?.run {
            quickRepliesViewModel?.run {
                quickReplies?.let {
                    // The button label comes from the first quick reply; a null list leaves the
                    // label from the layout.
                    findViewById<Button>(R.id.proposal_choose).text = it[0].name
                }
            }
        }
    }

    private fun addSegments() {
        val contentLayout = findViewById<LinearLayout>(R.id.contentLayout)
        // A missing model or flag counts as not TGV Max.
        val isTgvMax = viewModel?.mobileProposalViewModel?.isTGVMax ?: false
        viewModel?.mobileProposalViewModel?.run {
            // run is inline, so this return leaves addSegments when there are no segments.
            val segments = this.segments?.toList() ?: return
            // A single segment is added with no bullet layout and no connection view.
            if (segments.size == 1) {
                val travelSegmentView = TravelSegmentView(context)
                travelSegmentView.setProposalSegment(segments[0])
                travelSegmentView.setTgvMax(isTgvMax)
                contentLayout.addView(travelSegmentView)
            } else {
                // Every segment except the last is followed by its connection time
                for (i in segments.indices) {
                    var connectionDetailsView: ConnectionDetailsView? = null
                    val currentTravelSegmentView = TravelSegmentView(context)
                    val currentSegment = segments[i]
                    currentTravelSegmentView.setProposalSegment(currentSegment)
                    currentTravelSegmentView.setTgvMax(isTgvMax)
                    if (i == 0) { 
                        connectionDetailsView = ConnectionDetailsView(context)
                        // The wait between trains is the next segment's departure minus this
                        // segment's arrival, in the same units as the dates; for example, an
                        // arrival at 100 and a next departure at 145 give 45.
                        val connectionTime = segments[i + 1].departureDate - currentSegment.arrivalDate
                        connectionDetailsView.setConnectionTime(connectionTime)
                        // With 3 segments the order is: segment 0 (top bullet), connection,
                        // segment 1 (no bullet), connection, segment 2 (bottom bullet).
                        currentTravelSegmentView.layoutBulletTop()
                    } else if (i == segments.size - 1) { 
                        currentTravelSegmentView.layoutBulletBottom()
                    } else {
                        currentTravelSegmentView.layoutBulletNone()
                        connectionDetailsView = ConnectionDetailsView(context)
                        val connectionTime = segments[i + 1].departureDate - currentSegment.arrivalDate
                        connectionDetailsView.setConnectionTime(connectionTime)
                    }
                    contentLayout.addView(currentTravelSegmentView)
                    // The connection view goes right after its segment, so it sits between that
                    // segment and the next.
                    if (null != connectionDetailsView) {
                        connectionDetailsView.setTgvMax(isTgvMax)
                        contentLayout.addView(connectionDetailsView)
                    }
                }
            }
        }
    }

    fun setViewModel(proposalDetailsViewModel: ProposalDetailsViewModel) {
        viewModel = proposalDetailsViewModel

        rebuildContent()
        // This runs after the rebuild so the description matches the new content.
        notifyContentDescriptionChanged()
    }

    private fun rebuildContent() {
        // Every step below appends views, so clearing first stops a repeated setViewModel from
        // adding the content twice.
        findViewById<LinearLayout>(R.id.contentLayout).removeAllViews()
        bindPriceDateAndPassengers()
        // The call order sets the order in the content layout: condition links, then labels, then
        // segments.
        addConditionLinks()
        addFeatureLabels()
        addSegments()
        bindChooseButton()
    }

}
