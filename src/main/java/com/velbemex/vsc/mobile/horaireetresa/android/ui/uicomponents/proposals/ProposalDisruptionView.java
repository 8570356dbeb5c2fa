/*
 * Shows one line of disruption information inside a horizontal layout. It shows either departure
 * and arrival delays joined by " | " or a modified-connection warning. A zero delay shows the
 * on-time string, and a non-zero delay, given in minutes, is formatted as a duration with a "+"
 * sign and colored with the warning color. Child views are found through a small id-to-view cache
 * that is created the first time it is used.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.proposals;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uihelpers.LinkTextHelper;
import app.ui.dimens.DateFormatter;

import java.util.HashMap;

public class ProposalDisruptionView extends LinearLayout {

    public ProposalDisruptionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        View.inflate(context, R.layout.view_proposal_disruption, this);
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.HORIZONTAL);
    }

    public ProposalDisruptionView(Context context) {
        this(context, null, 0);
    }

    public ProposalDisruptionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public final void setDisruption(long departureDelay, long arrivalDelay) {
        SpannableString formattedDeparture;
        SpannableString formattedArrival;
        // A delay of exactly 0 means on time. Any other value, including a negative one, goes
        // through formatDelay.
        if (departureDelay == 0) {
            SpannableString spannableString = SpannableString.valueOf(getResources().getString(R.string.propositions_disruption_departure_on_time));
            formattedDeparture = spannableString;
        } else {
            formattedDeparture = formatDelay(departureDelay, R.string.propositions_disruption_departure_with_delay);
        }
        if (arrivalDelay == 0) {
            SpannableString spannableString2 = SpannableString.valueOf(getResources().getString(R.string.propositions_disruption_arrival_on_time));
            formattedArrival = spannableString2;
        } else {
            formattedArrival = formatDelay(arrivalDelay, R.string.propositions_disruption_arrival_with_delay);
        }
        SpannableStringBuilder disruption = new SpannableStringBuilder();
        disruption.append((CharSequence) formattedDeparture).append((CharSequence) " | ").append((CharSequence) formattedArrival);
        // Each call replaces the whole text; the departure part and the arrival part are always
        // both present.
        TextView proposal_disruption_value = (TextView) findCachedView(R.id.proposal_disruption_value);
        proposal_disruption_value.setText(disruption);
    }

    private final SpannableString formatDelay(long delay, int stringRes) {
        // Delay is given in minutes
        String formattedDelay = "+" + DateFormatter.formatDuration(delay * 60 * 1000, getContext());
        String string = getResources().getString(stringRes, formattedDelay);
        SpannableString makeColoredText = LinkTextHelper.makeColoredText(getContext(), string, R.color.mea_warning, false, formattedDelay);
        return makeColoredText;
    }

    public final void showModifiedConnection() {
        TextView proposal_disruption_value = (TextView) findCachedView(R.id.proposal_disruption_value);
        // Besides the text, this also sets the warning color on the whole view, whereas
        // setDisruption colors only the delay parts through spans.
        proposal_disruption_value.setText(getResources().getString(R.string.propositions_disruption_connection_duration_modified));
        ((TextView) findCachedView(R.id.proposal_disruption_value)).setTextColor(ContextCompat.getColor(getContext(), R.color.mea_warning));
    }

    /**
     * The cache is a raw map from view id to View. It is filled lazily by findCachedView and is
     * never cleared.
     */
    private HashMap viewCache;

    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        // A null result from findViewById is also stored, but it reads back as null, so the lookup
        // is repeated on the next call.
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
