package com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The twelve months (1 to 12) of a card's expiry date; the selected item is the month number.
 */
public class MonthSpinnerAdapter extends ArrayAdapter<Integer> {

    public MonthSpinnerAdapter(Context context) {
        super(context, R.layout.view_spinner_item, months());
        setDropDownViewResource(R.layout.view_spinner_item);
    }

    private static List<Integer> months() {
        List<Integer> months = new ArrayList<>(12);
        for (int month = 1; month <= 12; month++) {
            months.add(month);
        }
        return months;
    }
}
