/*
 * Row view for one proposal. It shows departure and arrival times and stations, duration, price, a
 * change summary, an optional transporter label, and an expandable details zone holding the
 * segment and connection detail view. bindProposal fills the times, stations, duration and
 * details, while updatePath and updatePrice fill the path text and price separately. The expanded
 * flag is only stored and returned; it does not change the details zone.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.commons;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileConnection;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoMatchingProposal;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoSegment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.proposals.TelroNoJourneyDetailView;
import app.ui.dimens.DateFormatter;

import app.activity.DurationFormatKtKt;
import app.ui.text.PriceFormatter;

import java.util.List;

public class TelroNoProposalView extends FrameLayout {

    /**
     * Not read or written by any code in this view other than its getter and setter.
     */
    private boolean expanded = false;

    private View         contentView;
    private TextView     departureTimeView;
    private TextView     departureStationView;
    private TextView     arrivalTimeView;
    private TextView     arrivalStationView;
    private TextView     transporterLabelView;
    private TextView     pathNodesView;
    private TextView     durationView;
    private TextView     priceView;
    private ViewGroup    detailsZone;
    private TelroNoJourneyDetailView journeyDetailView;
    private ImageButton  expandButton;
    private Button       chooseButton;

    public TelroNoProposalView(Context context) {
        this(context, null);
    }

    public TelroNoProposalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TelroNoProposalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // getLayout() is called from the constructor, so an overriding subclass runs it before its
        // own fields are set. Any layout it returns must contain every id looked up below.
        inflate(getContext(), getLayout(), this);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        contentView = findViewById(R.id.cheap_alert_proposal_content);
        departureTimeView = (TextView) findViewById(R.id.cheap_alert_proposal_row_out_time);
        departureStationView = (TextView) findViewById(R.id.cheap_alert_proposal_row_out_station);
        arrivalTimeView = (TextView) findViewById(R.id.cheap_alert_proposal_row_in_time);
        arrivalStationView = (TextView) findViewById(R.id.cheap_alert_proposal_row_in_station);
        transporterLabelView = (TextView) findViewById(R.id.cheap_alert_proposal_traintype_label);
        pathNodesView = (TextView) findViewById(R.id.cheap_alert_proposal_trajectory_nodes);
        durationView = (TextView) findViewById(R.id.cheap_alert_proposal_row_duration);
        priceView = (TextView) findViewById(R.id.cheap_alert_proposal_price);
        detailsZone = (ViewGroup) findViewById(R.id.cheap_alert_proposal_details_zone);
        journeyDetailView = (TelroNoJourneyDetailView) findViewById(R.id.cheap_alert_proposal_journey);
        expandButton = (ImageButton) findViewById(R.id.cheap_alert_proposal_expand_button);
        chooseButton = (Button) findViewById(R.id.cheap_alert_proposal_choose_btn);
    }

    /**
     * The layout returned here must contain every id looked up in the constructor.
     */
    protected int getLayout() {
        return R.layout.view_cheap_alert_proposal;
    }

    /**
     * Example: 1 segment gives the direct text, 2 gives the one-change text, and 4 give the
     * formatted text with "3". Zero segments also fall to the last branch and format "-1".
     */
    private void updatePathNodes(int segmentCount) {
        String nodesString;
        if (segmentCount == 1) {
            nodesString = getResources().getString(R.string.propositions_direct);
        } else if (segmentCount == 2) {
            nodesString = getResources().getString(R.string.propositions_with_one_change);
        } else {
            nodesString = String.format(getResources().getString(R.string.propositions_with_changes),
                Integer.toString(segmentCount - 1));
        }
        setPathNodes(nodesString);
    }

    private void updateTransporter(TelroNoSegment segment) {
        transporterLabelView.setText(segment.getTransporterLabel());
    }


    /**
     * Throws IndexOutOfBoundsException if the proposal has no segments.
     */
    private TelroNoSegment getFirstSegment(TelroNoMatchingProposal proposal) {
        return proposal.getSegments().get(0);
    }

    private TelroNoSegment getLastSegment(TelroNoMatchingProposal proposal) {
        // This is the size, not an index, so the last element is at size - 1.
        int lastIndex = proposal.getSegments().size();
        return proposal.getSegments().get(lastIndex - 1);
    }

    public void setJourneyDetails(List<TelroNoSegment> journeyDetails, List<MobileConnection> connections) {
        journeyDetailView.setSegments(journeyDetails, connections);
    }

    public void updatePrice(TelroNoMatchingProposal proposal) {
        SpannableString price = PriceFormatter.formatPriceSmallDecimals(getContext(), proposal.getPrice());
        setPrice(price);
        // As in the summary view, the color is only set for the best price and otherwise left
        // unchanged.
        if (proposal.isBestPrice()) {
            int color = ContextCompat.getColor(getContext(), R.color.proposal_best_price);
            setPriceColor(color);
        }
    }

    public void updatePath(TelroNoMatchingProposal proposal) {
        int segmentCount = proposal.getSegments().size();
        updatePathNodes(segmentCount);

        // The transporter label is only set for a direct journey; with several segments it keeps
        // any earlier text.
        if (segmentCount == 1) {
            updateTransporter(proposal.getSegments().get(0));
        }
    }

    /**
     * Times come from the proposal's own dates, while station names come from the first segment's
     * origin and the last segment's destination. A proposal with no segments throws before
     * anything is set.
     */
    public void bindProposal(TelroNoMatchingProposal proposal) {
        TelroNoSegment departureSegment = getFirstSegment(proposal);
        TelroNoSegment arrivalSegment = getLastSegment(proposal);

        setDepartureTime(DateFormatter.INSTANCE.formatTime(proposal.getDepartureDate(), getContext()));
        setArrivalTime(DateFormatter.INSTANCE.formatTime(proposal.getArrivalDate(), getContext()));
        setDepartureStation(departureSegment.getOrigin().label);
        setArrivalStation(arrivalSegment.getDestination().label);

        // The plain formatted duration becomes the visible text and the smart format becomes the
        // content description.
        setDuration(DurationFormatKtKt.formatDuration(proposal.getDurationInMillis(), getContext()),
            DurationFormatKtKt.formatDurationSmart(proposal.getDurationInMillis(), getContext()));

        List<TelroNoSegment> segments = proposal.getSegments();
        // The connections are built from the same segment list, so a single-segment journey gets
        // an empty connection list.
        setJourneyDetails(segments, ConnectionBuilder.buildConnections(segments));
    }

    public ViewGroup getDetails() {
        return detailsZone;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setDuration(String text, String contentDescription) {
        durationView.setText(text);
        // The content description is set separately so screen readers can announce a different
        // wording from the visible text.
        durationView.setContentDescription(contentDescription);
    }

    public void setArrivalStation(String arrivalStation) {
        // toUpperCase() uses the default locale, and a null station name throws a
        // NullPointerException.
        arrivalStationView.setText(arrivalStation.toUpperCase());
    }

    public void setArrivalTime(String time) {
        arrivalTimeView.setText(time);
    }

    public void setChooseButtonOnClickListener(OnClickListener listener) {
        chooseButton.setOnClickListener(listener);
    }

    public void setChooseButtonText(int textId) {
        chooseButton.setText(textId);
    }

    public void setChooseButtonVisibility(int visibility) {
        chooseButton.setVisibility(visibility);
    }

    /**
     * Attaches the listener to the expand button; the summary view uses it to collapse the
     * details.
     */
    public void setCollapseButtonOnClickListener(OnClickListener listener) {
        expandButton.setOnClickListener(listener);
    }

    public void setDepartureStation(String departureStation) {
        departureStationView.setText(departureStation.toUpperCase());
    }

    public void setDepartureTime(String time) {
        departureTimeView.setText(time);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * Redirects to the content area, so this view itself never gets the listener and clicks
     * elsewhere in the frame are not handled by it.
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        contentView.setOnClickListener(listener);
    }

    public void setPathNodes(String pathNodes) {
        pathNodesView.setText(pathNodes);
    }

    public void setPrice(SpannableString price) {
        priceView.setText(price);
    }

    public void setPriceColor(int color) {
        priceView.setTextColor(color);
    }
}
