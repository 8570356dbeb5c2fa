/*
 * Renders a summary of one journey: departure and arrival times and stations, total duration and a
 * connection label. The constructor inflates the layout, then runs fillContent and
 * fillConnections, which both read mJourney, so the journey must not be null. Times come from the
 * departure segment's departure and the arrival segment's arrival. Replaced times, when present,
 * are shown struck through. The connection text depends on the segment count: "direct" plus a
 * coloured train label for one segment, a fixed string for two, and a formatted count of
 * connections for more.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileJourney;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileSegment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ProposalHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateFormatUtils;

public class JourneyProposalView extends LinearLayout {

    private MobileJourney mJourney;

    public JourneyProposalView(Context context, MobileJourney journey) {
        super(context);
        inflate(getContext(), R.layout.view_journey_proposal, this);
        mJourney = journey;
        fillContent();
        fillConnections();
    }

    private void fillContent() {
        final MobileSegment first = mJourney.getDepartureSegment();
        final MobileSegment last = mJourney.getArrivalSegment();

        final TextView departureTimeView = (TextView) findViewById(R.id.departure_time);
        final TextView departureStationView = (TextView) findViewById(R.id.departure_station);
        final TextView arrivalTimeView = (TextView) findViewById(R.id.arrival_time);
        final TextView arrivalStationView = (TextView) findViewById(R.id.arrival_station);
        final TextView deprecatedDepartureTimeView = (TextView) findViewById(R.id.deprecated_departure_time);
        final TextView deprecatedArrivalTimeView = (TextView) findViewById(R.id.deprecated_arrival_time);

        final TextView travelDurationView = (TextView) findViewById(R.id.journey_duration);

        // Fill departure and arrival times
        final CharSequence departureTime = DateFormatUtils.formatStandardTime(first.departureDate, getContext());
        departureTimeView.setText(departureTime);

        final CharSequence arrivalTime = DateFormatUtils.formatStandardTime(last.arrivalDate, getContext());
        arrivalTimeView.setText(arrivalTime);

        // Show scratched times if they exist
        final CharSequence deprecatedDepartureTime = DateFormatUtils
                .formatStandardTime(first.deprecatedDepartureDate, getContext());
        // The replaced time is shown only when its formatted text is non-empty; otherwise the view
        // keeps its visibility from the layout.
        if (deprecatedDepartureTime.length() > 0) {
            deprecatedDepartureTimeView.setVisibility(VISIBLE);

            // Takes the current time view's paint flags and adds strike-through, so the old time
            // is drawn like the current one but crossed out.
            deprecatedDepartureTimeView.setPaintFlags(departureTimeView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            deprecatedDepartureTimeView.setText(deprecatedDepartureTime);
        }

        final CharSequence deprecatedArrivalTime = DateFormatUtils
                .formatStandardTime(last.deprecatedArrivalDate, getContext());
        if (deprecatedArrivalTime.length() > 0) {
            deprecatedArrivalTimeView.setVisibility(VISIBLE);

            deprecatedArrivalTimeView.setPaintFlags(arrivalTimeView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            deprecatedArrivalTimeView.setText(deprecatedArrivalTime);
        }

        departureStationView.setText(first.departureStation.stationName);
        // When containsOuigo() is true, only the departure station text switches to the selected
        // color; the arrival station is unchanged.
        if (mJourney.containsOuigo()) {
            departureStationView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_selected));
        }
        arrivalStationView.setText(last.destinationStation.stationName);

        // Duration comes from the journey's durationInMillis, not from the difference between the
        // two displayed times.
        travelDurationView.setText(DateFormatUtils.getDuration(mJourney.durationInMillis, getContext()));
    }

    private void fillConnections() {
        TextView pathNodesView = (TextView) findViewById(R.id.journey_connection);
        TextView trainLabelView = (TextView) findViewById(R.id.train_label);

        String pathNodesText;
        // Connections are segments minus one, so 3 segments puts "2" into the multiple-connections
        // string.
        final int nbOfSegments = mJourney.segments.size();
        switch (nbOfSegments) {
            case 1:
                // The train label is filled only for a direct journey; with more segments it keeps
                // whatever the layout sets.
                MobileSegment segment = mJourney.segments.get(0);
                // show train number instead of path nodes
                trainLabelView.setText(segment.trainLabel);
                trainLabelView.setTextColor(ContextCompat
                        .getColor(getContext(), ProposalHelper.getTrainColorId(segment)));

                pathNodesText = getContext().getString(R.string.itinerary_direct);
                break;

            case 2:
                pathNodesText = getContext().getString(R.string.itinerary_one_connection);
                break;

            default:
                // The count is passed as a String, so the resource's placeholder must accept a
                // string argument.
                pathNodesText = String.format(getContext()
                    .getString(R.string.itinerary_multiple_connections), Integer.toString(nbOfSegments - 1));

        }

        pathNodesView.setText(pathNodesText);
    }
}
