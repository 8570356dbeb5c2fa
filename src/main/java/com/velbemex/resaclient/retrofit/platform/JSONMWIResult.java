/*
 * Response body for a platform lookup; converting it returns the parsed PlatformInformation
 * directly, with no wrapper.
 */
package com.velbemex.resaclient.retrofit.platform;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.platform.PlatformInformation;
import com.velbemex.resaclient.retrofit.ResaJSONRestResult;

public class JSONMWIResult extends ResaJSONRestResult implements Adapters.SelfConvert<PlatformInformation> {
    public PlatformInformation platformInformation;

    @Override
    public PlatformInformation convert() {
        // Returns the deserialized field itself, so a response without platform information yields
        // null.
        return platformInformation;
    }
}
