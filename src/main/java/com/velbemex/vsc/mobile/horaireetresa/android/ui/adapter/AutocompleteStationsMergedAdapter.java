/*
 * Renders a single mixed suggestion list for station search, made of section headers, stations,
 * recent searches, nearby stations with their distance and a header for the nearby section. Each
 * MergedListViewItem carries a type that decides both the view class and how its untyped object is
 * cast. Click handling for recent searches and the nearby-section header is passed to the two
 * listeners supplied at construction.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.RecentSearch;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Station;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.interfaces.GeolocalizedStationListener;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.GeoLocalizedStationView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.RecentSearchView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.StationView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.autocomplete.MergedListViewItem;

import java.util.List;
import java.util.Map;

public class AutocompleteStationsMergedAdapter extends BaseAdapter {

    Context mContext;
    /**
     * Held by reference, so changes made by the caller appear on the next getView call.
     */
    List<MergedListViewItem> listItems;

    RecentSearchView.OnRecentSearchViewListener recentSearchViewListener;
    GeolocalizedStationListener geolocalizedStationListener;

    public AutocompleteStationsMergedAdapter(Context context,
                                             List<MergedListViewItem> listItems,
                                             RecentSearchView.OnRecentSearchViewListener recentSearchViewListener,
                                             GeolocalizedStationListener geolocalizedListener) {
        mContext = context;
        this.listItems = listItems;
        this.recentSearchViewListener = recentSearchViewListener;
        geolocalizedStationListener = geolocalizedListener;
    }

    @Override
    public int getCount() {
        return listItems.size();
    }

    @Override
    public Object getItem(int position) {
        return listItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final MergedListViewItem listItem = listItems.get(position);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // getViewTypeCount is not overridden, so BaseAdapter reports one type and a recycled
        // convertView may come from any case; each branch therefore checks the class before
        // reusing it.
        switch (listItem.getType()) {
            case header_view:
                // For a header, the item's object must be a String.
                if (convertView == null || !(convertView instanceof TextView)) {
                    convertView = inflater.inflate(2130968644, null);
                }
                ((TextView) convertView).setText((String) listItem.getObject());
                break;
            case station:
                if (convertView == null || !(convertView instanceof StationView)) {
                    convertView = new StationView(mContext);
                }

                ((StationView) convertView).setStation((Station) listItem.getObject());
                break;

            case recent_search:

                if (convertView == null || !(convertView instanceof RecentSearchView)) {
                    // The constructor already receives the search, but the setter below still
                    // runs, so a reused view is rebound as well.
                    convertView = new RecentSearchView(mContext, (RecentSearch) listItem.getObject());
                }

                ((RecentSearchView) convertView).setRecentSearch((RecentSearch) listItem.getObject());
                ((RecentSearchView) convertView).setOnRecentSearchViewListener(recentSearchViewListener);
                break;

            // The object here is a map entry whose Double key is shown as the distance and whose
            // Station value is shown as the station.
            case geoloc_station:
                if (convertView == null || !(convertView instanceof GeoLocalizedStationView)) {
                    convertView = new GeoLocalizedStationView(mContext);
                }

                ((GeoLocalizedStationView) convertView).setStation(((Map.Entry<Double, Station>) listItem.getObject()).getValue());
                ((GeoLocalizedStationView) convertView).setDistance(((Map.Entry<Double, Station>) listItem.getObject()).getKey());
                break;

            case geoloc_header_section: {

                // A StationView is rejected even if it passes the LinearLayout test, so a recycled
                // station row is never reused as this section.
                if (convertView == null || !(convertView instanceof LinearLayout) || convertView instanceof StationView) {
                    convertView = inflater.inflate(2130968643, null);
                }

                // A new listener is set on every bind and replaces any one left by earlier use of
                // the view.
                convertView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        geolocalizedStationListener.onGeolocHeaderSectionSelected();
                    }
                });

                break;
            }

            default:
                // Unknown types return convertView unchanged, which may be null.
                break;
        }

        return convertView;
    }

}
