package com.velbemex.resaclient.platform;

import com.velbemex.resaclient.Callback;

/**
 * Looks up the platform of a train at a station, blocking or with a callback.
 */
public interface PlatformService {
    PlatformInformation retrieve(PlatformQuery query);

    void retrieve(PlatformQuery query, Callback<PlatformInformation> callback);
}
