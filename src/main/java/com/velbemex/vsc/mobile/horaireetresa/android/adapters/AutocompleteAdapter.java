/*
 * Feeds a dropdown list of mixed search suggestions and builds one row view per suggestion
 * according to its type. getView switches on the suggestion type. Station, nearby-station and
 * recent-search rows reuse the recycled view when it already has the right class, while header and
 * delete-history rows are inflated fresh each time. The delete-history row forwards clicks to an
 * optional listener set after construction, and recent-search rows get the listener passed to the
 * constructor. The item list is held by reference, so its current size and contents drive getCount
 * and getItem directly.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velbemex.core.model.common.Station;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.ConverterExt;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.RecentSearch;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.StationDistanceView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.StationView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.RecentSearchRowView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.suggestion.SearchSuggestion;

import java.util.List;
import java.util.Map;

public class AutocompleteAdapter extends BaseAdapter {

    /**
     * Called when the user taps the delete-history row; registered through
     * setDeleteHistoryListener.
     */
    public interface DeleteHistoryListener {
        void onDeleteHistory();
    }

    private Context context;
    private List<SearchSuggestion> items;
    private RecentSearchRowView.Listener recentSearchListener;
    private DeleteHistoryListener deleteHistoryListener;

    public AutocompleteAdapter(Context context, List<SearchSuggestion> items, RecentSearchRowView.Listener recentSearchListener) {
        this.context = context;
        this.items = items;
        this.recentSearchListener = recentSearchListener;
    }

    /**
     * Bound as a method reference to each inflated delete-history row; it does nothing while no
     * listener is set, so the row can be tapped but has no effect until setDeleteHistoryListener
     * runs.
     */
    private void onDeleteHistoryClick(View v) {
        if(deleteHistoryListener != null) {
            deleteHistoryListener.onDeleteHistory();
        }
    }

    public void setDeleteHistoryListener(DeleteHistoryListener deleteHistoryListener) {
        this.deleteHistoryListener = deleteHistoryListener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The suggestion's type decides both the row class and how getItem() is cast: a Station
        // for station, a Map.Entry of a Double distance key to a bean Station value for
        // geoloc_station, a String for header_view, a RecentSearch for recent_search, and nothing
        // for delete_history.
        SearchSuggestion suggestion = items.get(position);

        View v = convertView;

        // Only the header and delete-history branches use the inflater.
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        switch (suggestion.getType()) {
            case station :
                // convertView is reused only when it is already a StationView; null or a recycled
                // view of any other class leads to a new one.
                if (!(v instanceof StationView)) {
                    v = new StationView(context);
                }
                // The core-model Station is converted to the legacy bean before binding, the type
                // StationView is given here and in the cursor adapter.
                Station station = (Station) suggestion.getItem();
                ((StationView) v).setStation(ConverterExt.toLegacyModel(station));
            break;
            case geoloc_station :
                if (!(v instanceof StationDistanceView)) {
                    v = new StationDistanceView(context);
                }
                ((StationDistanceView) v).setStation((com.velbemex.vsc.mobile.horaireetresa.android.bean.Station) ((Map.Entry) suggestion.getItem()).getValue());
                ((StationDistanceView) v).setDistance((Double) ((Map.Entry) suggestion.getItem()).getKey());
            break;
            case header_view :
                // Header rows are always freshly inflated, and the inflated root is cast to a
                // TextView, so the layout's root must be a TextView.
                v = layoutInflater.inflate(R.layout.autocomplete_header_section, null);
                ((TextView) v).setText((String) suggestion.getItem());
            break;
            case delete_history:
                // Like the header, this row ignores convertView, and its click listener is
                // attached each time the row is built.
                v = layoutInflater.inflate(R.layout.autocomplete_delete_history_item, null);
                v.setOnClickListener(this::onDeleteHistoryClick);
            break;
            case recent_search:
                if (!(v instanceof RecentSearchRowView)) {
                    v = new RecentSearchRowView(context);
                }

                RecentSearchRowView recentSearchRowView = (RecentSearchRowView) v;
                recentSearchRowView.setRecentSearch((RecentSearch) suggestion.getItem());
                // The listener is set on every bind because a reused RecentSearchRowView may have
                // shown another position.
                recentSearchRowView.setOnRecentSearchViewListener(recentSearchListener);
            break;
        }

        return v;
    }

}
