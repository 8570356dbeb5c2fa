/*
 * Vertical LinearLayout that shows an origin and a destination station name in two text views,
 * inflated from a layout resource when it is built. Both constructors take an AttributeSet, and
 * the setters only push text into the inflated views.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.commons;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class TelroNoHeaderStationsView extends LinearLayout {

    private TextView originStationView;
    private TextView destinationStationView;

    public TelroNoHeaderStationsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TelroNoHeaderStationsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The children are inflated in the constructor, so the setters below can be used right
        // after construction.
        inflate(getContext(), R.layout.view_cheap_alert_header_stations, this);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);

        // Both ids must exist in the inflated layout, or the matching setter throws a
        // NullPointerException.
        originStationView = (TextView) findViewById(R.id.cheap_alert_proposals_header_origin_station);
        destinationStationView = (TextView) findViewById(R.id.cheap_alert_proposals_header_destination_station);
    }

    public void setDestinationStation(String destinationStation) {
        destinationStationView.setText(destinationStation);
    }

    public void setOriginStation(String originStation) {
        originStationView.setText(originStation);
    }
}
