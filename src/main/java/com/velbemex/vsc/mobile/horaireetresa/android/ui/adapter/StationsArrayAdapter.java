/*
 * Shows stations one StationView per row. A view is created only when no recycled view is offered.
 * The row's station is then set from the stored list by position.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.Station;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.StationView;

import java.util.List;

public class StationsArrayAdapter extends ArrayAdapter<Station> {

    Context mContext;
    List<Station> mStations;

    public StationsArrayAdapter(final Context context, final List<Station> stations) {
        super(context, -1, stations);
        mContext = context;
        mStations = stations;
    }

    /**
     * Build or recycle Views.
     */
    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        // A recycled view is cast as a StationView, because only that type is created here.
        if (convertView == null) {
            convertView = new StationView(mContext);
        }
        ((StationView) convertView).setStation(mStations.get(position));
        return convertView;
    }

}
