/*
 * An AutocompleteLocation kept as a recent address, with dbID holding the raw database identifier.
 * CreateFromAutoCompleteLocation builds a new instance and copies eleven location fields into it
 * through the setters.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.bean;

import com.velbemex.resaclient.Adapters;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.AutocompleteLocation;

public class RecentAddress extends AutocompleteLocation {

    /**
     * Stores DB raw identifier.
     */
    public int dbID;

    public static class CreateFromAutoCompleteLocation implements Adapters.Convert<AutocompleteLocation, RecentAddress> {

        @Override
        public RecentAddress from(AutocompleteLocation input) {
            // A new object is built, so the input stays unchanged, and dbID stays 0 until the
            // caller sets it.
            RecentAddress recentAddress = new RecentAddress();
            recentAddress.setId(input.getId());
            recentAddress.setLabel(input.getLabel());
            recentAddress.setLatitude(input.getLatitude());
            recentAddress.setLongitude(input.getLongitude());
            recentAddress.setPostalCode(input.getPostalCode());
            recentAddress.setRRCode(input.getRRCode());
            recentAddress.setScore(input.getScore());
            recentAddress.setType(input.getType());
            recentAddress.setAdminRegion(input.getAdminRegion());
            recentAddress.setCategory(input.getCategory());
            recentAddress.setCountry(input.getCountry());
            return recentAddress;
        }
    }
}
