package com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The years a card can still expire in: the current year and the ten after it; the selected item
 * is the full year (e.g. 2027).
 */
public class NextYearsSpinnerAdapter extends ArrayAdapter<Integer> {

    private static final int YEAR_COUNT = 11;

    public NextYearsSpinnerAdapter(Context context) {
        super(context, R.layout.view_spinner_item, nextYears());
        setDropDownViewResource(R.layout.view_spinner_item);
    }

    private static List<Integer> nextYears() {
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        List<Integer> years = new ArrayList<>(YEAR_COUNT);
        for (int i = 0; i < YEAR_COUNT; i++) {
            years.add(currentYear + i);
        }
        return years;
    }
}
