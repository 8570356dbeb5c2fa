/*
 * Fragment that only shows the fragment_add_companion_info layout; it keeps no state or listeners,
 * and newInstance creates it with no arguments.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.companion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseErrorFragment;

public class AddCompanionInfoFragment extends BaseErrorFragment{

    public static AddCompanionInfoFragment newInstance() {
        return new AddCompanionInfoFragment();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The false flag keeps the inflater from attaching the view, since the fragment framework
        // adds the returned view to the container itself.
        return inflater.inflate(R.layout.fragment_add_companion_info, container, false);
    }
}
