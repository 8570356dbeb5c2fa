/*
 * Saves and restores the origin and destination of the last booking search through
 * AppPreferences2, converting between core-model and legacy Station with ConverterExt. Saving
 * stores the converted stations. Reading takes the stored station code and resolves it through
 * StationService.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.bean;

import com.velbemex.vsc.mobile.horaireetresa.android.business.service.StationService;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;

import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

public class Personalization {

    public void storeBookingLastStationsSearch(com.velbemex.core.model.common.Station origin, com.velbemex.core.model.common.Station destination) {
        AppPreferences2.INSTANCE.saveLastSearchStations(ConverterExt.toLegacyModel(origin), ConverterExt.toLegacyModel(destination));
    }

    public com.velbemex.core.model.common.Station getBookingLastStationsSearchDestination() {
        // Returns null when no code is stored or when the code no longer matches any station.
        String lastDestinationCode = AppPreferences2.INSTANCE.getLastSearchDestination();
        if (StringUtils.isNotEmpty(lastDestinationCode)) {
            Station lastDestination = StationService.findStationByCode(lastDestinationCode);
            if (lastDestination != null) {
                return ConverterExt.toModel(lastDestination);
            }
        }
        return null;
    }

    public com.velbemex.core.model.common.Station getBookingLastStationsSearchOrigin() {
        // Works the same way as the destination lookup, using the stored origin code.
        String lastOriginCode = AppPreferences2.INSTANCE.getLastSearchOrigin();
        if (StringUtils.isNotEmpty(lastOriginCode)) {
            Station lastOrigin = StationService.findStationByCode(lastOriginCode);
            if (lastOrigin != null) {
                return ConverterExt.toModel(lastOrigin);
            }
        }
        return null;
    }

}
