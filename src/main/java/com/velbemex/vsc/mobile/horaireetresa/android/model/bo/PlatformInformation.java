/*
 * Carries a train's platform at a station, converted from the client library's type; the optional
 * platform zone string becomes a PlatformCode constant.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.resaclient.Adapters;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.io.Serializable;

public class PlatformInformation implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The empty-string default is replaced by whatever the library returns during conversion, null
     * included.
     */
    public String platform = "";
    public PlatformCode platformZone;
    public String stationCode;
    public String trainNumber;

    public static class CreateFromPlatformInformation implements Adapters.Convert<com.velbemex.resaclient.platform.PlatformInformation, PlatformInformation> {
        @Override
        public PlatformInformation from(com.velbemex.resaclient.platform.PlatformInformation o) {
            PlatformInformation p = new PlatformInformation();
            p.trainNumber = o.getTrainNumber();
            p.stationCode = o.getStationCode();
            p.platform = o.getPlatform();
            // An empty zone maps to null. Any other value must match a constant name exactly:
            // "BLUE" gives BLUE, while "blue" makes valueOf throw IllegalArgumentException.
            p.platformZone = StringUtils.isEmpty(o.getPlatformZone()) ? null : PlatformCode.valueOf(o.getPlatformZone());
            return p;
        }
    }


    public enum PlatformCode {
        H1,
        H2,
        YELLOW,
        BLUE
    }

}
