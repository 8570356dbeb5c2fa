package com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.SupplementaryServiceType;

import java.util.ArrayList;
import java.util.List;

/**
 * Quantities a passenger can pick for one supplementary service, from min to max included: the
 * item at a position is the quantity, so position and quantity match when min is 0.
 */
public class SupplementaryServicesSpinnerAdapter extends ArrayAdapter<Integer> {

    public SupplementaryServicesSpinnerAdapter(Context context, SupplementaryServiceType serviceType, int min, int max) {
        super(context, R.layout.view_spinner_item, quantities(min, max));
        setDropDownViewResource(R.layout.view_spinner_item);
    }

    private static List<Integer> quantities(int min, int max) {
        List<Integer> quantities = new ArrayList<>();
        for (int quantity = min; quantity <= max; quantity++) {
            quantities.add(quantity);
        }
        return quantities;
    }
}
