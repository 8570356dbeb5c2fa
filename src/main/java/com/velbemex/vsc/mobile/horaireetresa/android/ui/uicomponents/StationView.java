/*
 * ConstraintLayout row showing a station's label, a type description and a type icon, all filled
 * by setStation, which also tags the row with its station. Description text is looked up by
 * resource name and falls back to a general string; the icon is chosen by exact type code.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Environment;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Station;

public class StationView extends ConstraintLayout {

    /**
     * Package-visible so subclasses such as StationDistanceView can overwrite the description
     * after setStation.
     */
    final TextView nameLabel;
    final TextView descriptionLabel;
    final ImageView pictoView;

    public StationView(Context context) {
        super(context);

        ViewGroup.inflate(getContext(), R.layout.station, this);
        int padding = getContext().getResources().getDimensionPixelSize(R.dimen.padding_small);
        setPadding(padding, padding, padding, padding);

        nameLabel = (TextView) findViewById(R.id.station_name);
        descriptionLabel = (TextView) findViewById(R.id.station_description);
        pictoView = (ImageView) findViewById(R.id.station_picto);
    }

    private String getStationTypeText(Station station) {
        // The type is lowercased, and "l" is mapped to "tg" so that type L shares TG's description
        // string; for example, "GL" looks up auto_complete_station_gl.
        String stationTypeString = station.stationType == null ? "" : station.stationType.toLowerCase();
        if ("l".equalsIgnoreCase(stationTypeString)) {
            stationTypeString = "tg";
        }
        String stationResourceName = "auto_complete_station_" + stationTypeString;
        // getIdentifier returns 0 when no string with that name exists in the package, which
        // triggers the fallback below.
        int id = getContext().getResources().getIdentifier(stationResourceName, "string", Environment.get().getResourcesPackageName(getContext()));
        if (id == 0) {
            id = R.string.auto_complete_station_g;
        }
        return getContext().getString(id);
    }

    private int getStationIconRes(Station station) {
        int iconRes;
        if (station.stationType == null) {
            iconRes = R.drawable.station_type_all_stations_big;
        } else {
            // The icon match is exact and case-sensitive, unlike the text lookup above, so only
            // the upper-case codes shown get specific icons.
            switch (station.stationType) {
                case "L":
                    iconRes = R.drawable.station_type_cities;
                    break;
                case "TG":
                case "GL":
                    iconRes = R.drawable.station_type_big_lines;
                    break;
                default:
                    iconRes = R.drawable.station_type_all_stations_big;
                    break;
            }
        }
        return iconRes;
    }

    public void setStation(Station station) {
        nameLabel.setText(station.label);
        descriptionLabel.setText(getStationTypeText(station));
        pictoView.setImageResource(getStationIconRes(station));
        // Tagged so click handlers on the row can recover the Station it displays.
        setTag(station);
    }
}
