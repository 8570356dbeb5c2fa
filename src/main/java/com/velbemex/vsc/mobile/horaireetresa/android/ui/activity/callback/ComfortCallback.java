/*
 * Single callback that receives a list of PlacementSelection objects, typed as a concrete
 * ArrayList.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.PlacementSelection;

import java.util.ArrayList;

public interface ComfortCallback {
    void onComfortValidated(ArrayList<PlacementSelection> placementSelections);
}
