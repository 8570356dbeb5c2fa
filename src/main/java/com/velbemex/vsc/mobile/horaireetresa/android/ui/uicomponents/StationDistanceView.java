/*
 * Station row whose description shows a formatted distance instead of the station type.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

import java.text.DecimalFormat;

public class StationDistanceView extends StationView {
    public StationDistanceView(Context context) {
        super(context);
    }

    public void setDistance(Double distance) {
        // Uses default-locale formatting with at most one decimal: 2.46 shows as 2.5 and 3.0 as 3.
        // distance must be non-null, since DecimalFormat cannot format a null value.
        DecimalFormat df = new DecimalFormat();
        df.setMaximumFractionDigits(1);
        String distanceString = getContext().getString(R.string.auto_complete_station_distance, df.format(distance));
        this.descriptionLabel.setText(distanceString);
    }
}
