package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import android.support.v4.app.Fragment;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileJourney;

import java.util.List;

/**
 * {@link Fragment} used as parent for the Outward and Inward fragments
 */
public class AbstractDetailFragment extends Fragment {

    /**
     * Alerts
     */
    protected List<Alert> alerts;
    protected UserWishes userWishes;
    /**
     * Journeys
     */
    protected MobileJourney outwardJourney;
    protected MobileJourney inwardJourney;
    /**
     * Tells if the current instance is an outward fragment or an inward one
     */
    protected boolean outward;

    /**
     * Return the current journey by checking the type of the
     * current instance of the fragment.
     *
     * @return the current journey.
     */
    public MobileJourney getJourney() {
        // Only the journey matching the outward flag is returned; the other field is ignored. The
        // result is null if that field was never set.
        return outward ? outwardJourney : inwardJourney;
    }
}
