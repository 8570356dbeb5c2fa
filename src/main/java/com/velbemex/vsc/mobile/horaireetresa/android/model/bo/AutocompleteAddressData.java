/*
 * AutocompleteAddressData is a serializable holder for the recent addresses offered by address
 * autocompletion. The list starts empty and the getter returns it without copying.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.RecentAddress;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AutocompleteAddressData implements Serializable {

    /**
     * Liste d'adresses récentes
     */
    List<RecentAddress> recentAddresses = new ArrayList<>();

    public List<RecentAddress> getRecentAddresses() {
        return recentAddresses;
    }

    /**
     * Replaces the list reference, which may be null.
     */
    public void setRecentAddresses(List<RecentAddress> recentAddresses) {
        this.recentAddresses = recentAddresses;
    }
}
