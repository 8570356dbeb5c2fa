/*
 * Holds a station and its town, converted from the core TownInfo. The station name is upper-cased,
 * the codes and town name are copied as they are, and the address is passed to its own converter.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale;

import com.velbemex.core.model.common.TownInfo;
import com.velbemex.resaclient.Adapters;

import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.io.Serializable;

public class AftersaleTownInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    public String stationName;
    public String stationCode;
    public String townName;
    public String townCode;
    public AftersaleStationAddress stationAddress;

    // Adapters
    @Deprecated
    public static class CreateFromModel implements Adapters.Convert<TownInfo, AftersaleTownInfo> {
        @Override
        public AftersaleTownInfo from(TownInfo townInfo) {
            AftersaleTownInfo aftersaleTownInfo = new AftersaleTownInfo();

            String stationName = townInfo.getStationName();
            // Non-empty names are upper-cased with the default locale, so "Lyon Part Dieu" becomes
            // "LYON PART DIEU". A null or empty name is stored unchanged.
            if (StringUtils.isNotEmpty(stationName)) {
                aftersaleTownInfo.stationName = stationName.toUpperCase();
            } else {
                aftersaleTownInfo.stationName = stationName;
            }

            aftersaleTownInfo.stationCode = townInfo.getStationCode();
            aftersaleTownInfo.townName = townInfo.getTownName();
            aftersaleTownInfo.townCode = townInfo.getTownCode();
            aftersaleTownInfo.stationAddress = Adapters.from(townInfo.getAddress(), new AftersaleStationAddress.CreateFromModel());

            return aftersaleTownInfo;
        }
    }

    public AftersaleTownInfo() {
    }
}
