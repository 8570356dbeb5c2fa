/*
 * Offers each ISO country code as a Locale with an empty language, shown in the spinner and its
 * drop-down under its country name in the default locale and ordered by that name, ignoring case.
 * getCountryPosition maps a stored code back to a row for preselection.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Spinner adapter listing every ISO country as a Locale, sorted and shown by its name in the
 * device language.
 */
public class CountryAdapter extends ArrayAdapter<Locale> {

    public CountryAdapter(Context context) {
        super(context, android.R.layout.simple_spinner_item, countries());
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    private static List<Locale> countries() {
        final List<Locale> countries = new ArrayList<>();
        for (String code : Locale.getISOCountries()) {
            // With an empty language, getDisplayCountry gives just the country name; code FR
            // becomes a Locale whose country is FR.
            countries.add(new Locale("", code));
        }
        // The sort runs once, in the constructor; names in another language need a new adapter.
        Collections.sort(countries, (first, second) -> first.getDisplayCountry().compareToIgnoreCase(second.getDisplayCountry()));
        return countries;
    }

    /**
     * Position of the country with this ISO code; the first position when the code is unknown.
     */
    public int getCountryPosition(String countryCode) {
        // Linear search comparing codes while ignoring case; a null or unknown code matches
        // nothing and falls through to 0, the first country by name.
        for (int position = 0; position < getCount(); position++) {
            if (getItem(position).getCountry().equalsIgnoreCase(countryCode)) {
                return position;
            }
        }
        return 0;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // The base adapter fills the row with the Locale's toString; showName then overwrites it
        // with the display name.
        return showName((TextView) super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return showName((TextView) super.getDropDownView(position, convertView, parent), position);
    }

    private TextView showName(TextView view, int position) {
        view.setText(getItem(position).getDisplayCountry());
        return view;
    }
}
