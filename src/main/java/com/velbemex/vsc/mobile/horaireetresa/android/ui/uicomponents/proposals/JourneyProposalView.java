/*
 * Shows one journey proposal as a row: departure and arrival times and stations, duration, number
 * of changes, an optional price, and a disruption notice. bindProposal stores the model and runs
 * three binders in order. bindTimes also looks up the child views into fields, so bindTrajectory,
 * bindDisruption, showPrice and setPriceColor all depend on bindTimes having run first. Prices
 * start hidden on every bind and appear only when showPrice is called. The disruption area shows
 * either delays or a modified-connection message, or it is hidden.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.proposals;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.LocaleCurrencyPrice;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.LocalePriceFormatter;
import app.ui.text.ViewUtils2;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.model.DisruptionInfo;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.model.FareSummaryViewModel;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.model.JourneySegment;
import app.ui.dimens.DateFormatter;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.util.Date;

public class JourneyProposalView extends LinearLayout {

    /**
     * Set by bindProposal; all binders read segments, duration and disruption from it, so they
     * need it to be non-null.
     */
    private FareSummaryViewModel proposal;

    private TextView outTimeView;
    private TextView outStationView;
    private TextView inTimeView;
    private TextView inStationView;
    private TextView durationView;
    private TextView priceView;
    private TextView localPriceView;
    private ProposalDisruptionView disruptionView;

    public JourneyProposalView(Context context) {
        this(context, null);
    }

    public JourneyProposalView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, null);
    }

    /**
     * The layout is inflated here, but the child view fields stay null until bindProposal runs. A
     * view built without a proposal must be bound before showPrice or setPriceColor is called.
     */
    public JourneyProposalView(Context context, @Nullable AttributeSet attrs, FareSummaryViewModel proposal) {
        super(context, attrs);

        // Inflating view
        inflate(getContext(), R.layout.journey_proposal_view, this);

        if (proposal != null) {
            bindProposal(proposal);
        }
    }

    public void bindProposal(FareSummaryViewModel proposal) {
        this.proposal = proposal;

        // bindTimes must run first because it assigns the view fields, including disruptionView,
        // which bindDisruption uses.
        bindTimes();
        bindTrajectory();
        bindDisruption();
    }

    private void bindTimes() {
        // The first segment supplies the departure time and origin, and the last segment supplies
        // the arrival time and destination. For a single-segment journey both are the same
        // segment.
        JourneySegment firstSection = proposal.getFirstSegment();
        JourneySegment lastSection = proposal.getLastSegment();

        outTimeView = (TextView) findViewById(R.id.propositions_row_out_time);
        outStationView = (TextView) findViewById(R.id.propositions_row_out_station);
        inTimeView = (TextView) findViewById(R.id.propositions_row_in_time);
        inStationView = (TextView) findViewById(R.id.propositions_row_in_station);
        durationView = (TextView) findViewById(R.id.proposition_duration);
        priceView = (TextView) findViewById(R.id.proposition_journey_price);
        localPriceView = (TextView) findViewById(R.id.proposition_journey_locale_currency_price);
        disruptionView = (ProposalDisruptionView) findViewById(R.id.proposition_disruption);

        // Set proposal Times & Stations
        Date time = firstSection.getDepartureDate();
        String outTime = DateFormatter.formatTime(time, getContext());
        outTimeView.setText(outTime);
        // The raw departure Date is stored as the tag so code elsewhere can read the time without
        // parsing the formatted text.
        outTimeView.setTag(time);

        String inTime = DateFormatter.formatTime(lastSection.getArrivalDate(), getContext());
        inTimeView.setText(inTime);

        outStationView.setText(firstSection.getOrigin().getName());
        inStationView.setText(lastSection.getDestination().getName());

        // Set journey duration and its content description
        String duration = DateFormatter.formatDuration(proposal.getDuration(), getContext());
        durationView.setText(duration);
        // The content description prefixes the localized duration label so screen readers announce
        // more than a bare number.
        durationView.setContentDescription(getResources().getString(R.string.propositions_row_duration) + " " + duration);

        // Only the fastest proposal gets the tinted clock icon. Nothing here removes it for a
        // non-fastest proposal, so a reused view keeps any icon already set.
        if (proposal.isFastest()) {
            ViewUtils2.setTintedCompoundDrawable(getContext(), durationView, R.color.mea_positif, R.drawable.ic_clock);
        }

        // Prices stay hidden until showPrice is called
        priceView.setVisibility(View.GONE);
        localPriceView.setVisibility(View.GONE);
    }

    /**
     * The euro price is always shown. The local-currency line appears only when localePrice is
     * non-null; with null, it keeps the hidden state set by the last bind.
     */
    public void showPrice(Double price, LocaleCurrencyPrice localePrice) {
        priceView.setVisibility(View.VISIBLE);
        priceView.setText(StringUtils.priceFormatInEuros(getContext(), price));

        if (localePrice != null) {
            String localeDisplayablePrice = LocalePriceFormatter.INSTANCE.format(getContext(), localePrice);
            localPriceView.setText(localeDisplayablePrice);
            localPriceView.setVisibility(View.VISIBLE);
        }
    }


    private void bindTrajectory() {
        TextView trOutTrajectoryView = (TextView) findViewById(R.id.proposition_trajectory_nodes);
        TextView trOutTrainTypeView = (TextView) findViewById(R.id.proposition_traintype_label);

        // Set Trajectory
        String trajectory;
        // The number of changes is the segment count minus one. Two segments use the one-change
        // string, and three segments produce "2" in the changes string. Only direct journeys set
        // the train type label; other counts leave that view's text untouched.
        switch (proposal.getSegments().size()) {
            case 1:
                trOutTrainTypeView.setText(proposal.getSegments().get(0).getTrainTypeLabel());
                trajectory = getContext().getString(R.string.propositions_direct);
                break;
            case 2:
                trajectory = getContext().getString(R.string.propositions_with_one_change);
                break;
            case 0:
            default:
                trajectory = String.format(getContext().getString(R.string.propositions_with_changes), Integer.toString(proposal.getSegments().size() - 1));
                break;
        }
        trOutTrajectoryView.setText(trajectory);
    }


    public void setPriceColor(@ColorInt int colorId) {
        priceView.setTextColor(colorId);
    }

    public void bindDisruption() {
        DisruptionInfo info = proposal.getDisruption();

        // A missing delay is treated as 0 when the other delay is present. For example, a
        // departure delay of null and an arrival delay of 5 become setDisruption(0, 5), which
        // shows the departure as on time. Delays take priority over the modified-connection
        // message.
        if ((info != null) && ((info.getDepartureDelay() != null) || (info.getArrivalDelay() != null))) {
            long departureDelay = (info.getDepartureDelay() != null) ? info.getDepartureDelay() : 0;
            long arrivalDelay = (info.getArrivalDelay() != null) ? info.getArrivalDelay() : 0;

            disruptionView.setDisruption(departureDelay, arrivalDelay);
            disruptionView.setVisibility(VISIBLE);
        } else if (proposal.isConnectionModified()) {
            disruptionView.showModifiedConnection();
            disruptionView.setVisibility(VISIBLE);
        } else {
            disruptionView.setVisibility(GONE);
        }
    }

}
