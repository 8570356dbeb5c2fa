/*
 * Pairs one entry of a merged list with a ListItemType tag and an untyped payload. Code that reads
 * getObject can choose its cast from getType, and both values are fixed at construction.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.autocomplete;

public class MergedListViewItem {
    public enum ListItemType {header_view, station, recent_search, geoloc_station, geoloc_header_section, autocomplete_location}
    ListItemType type;
    Object object;

    public MergedListViewItem(ListItemType type, Object object) {
        this.type = type;
        this.object = object;
    }

    public ListItemType getType() {
        return type;
    }

    public Object getObject() {
        return object;
    }
}
