/*
 * Pairs a suggestion type with an item of any class; nothing here checks that the item matches the
 * type.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.suggestion;

public class SearchSuggestion {

    public enum SearchSuggestionType {
        header_view, station, recent_search, geoloc_station, autocomplete_location, delete_history
    }

    SearchSuggestionType type;
    Object item;

    public SearchSuggestion(SearchSuggestionType type, Object item){
        this.type = type;
        this.item = item;
    }

    public Object getItem(){
        return this.item;
    }

    public SearchSuggestionType getType(){
        return this.type;
    }
}
