package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.companion;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;

/**
 * Receives the traveler that was filled in or edited in a companion form.
 */
public interface TravelerSelectionListener {
    /**
     * The companion activity sends this traveler back as its OK result and then finishes.
     */
    void returnTraveler(Traveler traveler);
}
