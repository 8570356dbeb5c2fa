/*
 * Summary card for one proposal: a departure date line, a TelroNoProposalView with an expandable
 * details zone, a separator, and a list of fare condition views built from the segments.
 * setupProposal binds the proposal view and wires the listeners. The expand and collapse listeners
 * share the detailsExpanded flag, which keeps the expand animation from running again while the
 * details are already open. setupFaresDetails rebuilds the fare list each time it is called.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.commons;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.velbemex.core.ui.components.traveldate.TravelDepartureView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.adapter.ViewAnimations;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Fare;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoMatchingProposal;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoSegment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.basket.FareConditionsView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.FareMapper;

import app.common.util.StringKt;
import app.ui.dimens.DateFormatter;
import app.ui.text.PriceFormatter;

import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class TelroNoProposalSummaryView extends FrameLayout {


    private TravelDepartureView travelDateView;
    private TelroNoProposalView proposalView;

    /**
     * Shared by both click listeners. It starts false, so the details are treated as collapsed
     * until the first expand.
     */
    private boolean detailsExpanded;
    private View separatorView;
    private LinearLayout faresContainer;

    public TelroNoProposalSummaryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TelroNoProposalSummaryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(getContext(), R.layout.view_cheap_alert_proposal_summary, this);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        travelDateView = (TravelDepartureView) findViewById(R.id.cheap_alert_proposal_summary_travel_date);
        proposalView = (TelroNoProposalView) findViewById(R.id.cheap_alert_proposal_summary_proposal_view);
        // Fare views are appended to this container after its first child.
        faresContainer = (LinearLayout) findViewById(R.id.cheap_alert_proposal_summary_fare_see_conditions);
        separatorView = findViewById(R.id.cheap_alert_proposal_summary_separator);

    }

    /**
     * The date is formatted as a medium date and lowercased. The same string is passed as both
     * display text and the second text argument, and the selection flag is always false.
     */
    public void setTravelDate(boolean isOutward, Date date) {
        String d = StringKt.toLowerCase2(DateFormatter.formatMediumDate(date, getContext()));
        boolean isMobileSelected = false;

        travelDateView.bindDeparture(isOutward, isMobileSelected, d, d);
    }

    public void setupFaresDetails(List<TelroNoSegment> segments) {

        // Keep the first child, drop the previously added fare views
        final int childCount = faresContainer.getChildCount();
        if (childCount > 1) {
            faresContainer.removeViews(1, childCount - 1);
        }

        // LinkedHashSet keeps segment order. It drops a fare only when Fare's own equals and
        // hashCode treat it as equal to one already added.
        Set<Fare> fares = new LinkedHashSet<>();

        for (TelroNoSegment segment : segments) {
            Fare fare = new Fare();
            fare.name = segment.getQuotation().getFareCondition().getName();

            List<String> conditionsList = segment.getQuotation().getFareCondition().getConditions();
            StringBuilder conditionsBuilder = new StringBuilder();
            // Conditions are joined with a newline between them and none after the last: ["a",
            // "b"] gives "a\nb", and an empty list gives "".
            for (Iterator<String> iterator = conditionsList.iterator(); iterator.hasNext();) {
                String condition = iterator.next();
                // Html.fromHtml turns the markup into text. Appending to a StringBuilder keeps
                // only the characters, not the styling spans.
                conditionsBuilder.append(Html.fromHtml(condition));
                if (iterator.hasNext()) {
                    conditionsBuilder.append("\n");
                }
            }
            fare.conditions = conditionsBuilder.toString();
            fares.add(fare);
        }

        for (Fare fare : fares) {
            FareConditionsView fareView = new FareConditionsView(getContext());
            fareView.bind(FareMapper.mapLegacyFareViewData(fare));
            faresContainer.addView(fareView);
        }
    }

    public void setupProposal(TelroNoMatchingProposal matchingProposal) {
        // The path text is set after the main binding. The price text and its color follow.
        proposalView.bindProposal(matchingProposal);
        proposalView.updatePath(matchingProposal);
        SpannableString price = PriceFormatter.formatPriceSmallDecimals(getContext(), matchingProposal.getPrice());
        proposalView.setPrice(price);
        // The color is only changed for the best price; otherwise the price keeps whatever color
        // it had before.
        if (matchingProposal.isBestPrice()) {
            int color = ContextCompat.getColor(getContext(), R.color.proposal_best_price);
            proposalView.setPriceColor(color);
        }
        // The choose button is always hidden in this summary.
        proposalView.setChooseButtonVisibility(GONE);

        // Collapse is bound to the proposal view's expand button, while expand is bound to a click
        // on its content area.
        proposalView.setCollapseButtonOnClickListener(new CollapseClickListener());
        proposalView.setOnClickListener(new ExpandClickListener());
    }

    public void setupSeparatorVisibility(int visibility) {
        separatorView.setVisibility(visibility);
    }

    private class ExpandClickListener implements OnClickListener {

        @Override
        public void onClick(final View v) {
            // The guard means repeated content clicks while already expanded do nothing, instead
            // of running the expand animation again.
            if (!detailsExpanded) {
                ViewAnimations.expand(v.getContext(), proposalView.getDetails());
                detailsExpanded = true;
            }
        }
    }

    private class CollapseClickListener implements OnClickListener {

        @Override
        public void onClick(final View v) {
            // Collapse always runs the animation and clears the flag, even when the details are
            // already collapsed.
            ViewAnimations.collapse(v.getContext(), proposalView.getDetails());
            detailsExpanded = false;
        }
    }
}
