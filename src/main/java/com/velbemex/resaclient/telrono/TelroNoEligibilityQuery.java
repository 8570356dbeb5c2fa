package com.velbemex.resaclient.telrono;

import java.util.List;

/**
 * Asks whether a trip can get a price alert.
 */
public interface TelroNoEligibilityQuery {
    String getOrigin();

    String getDestination();

    boolean isRoundTrip();

    List<String> getPassengers();

    String getTravelClass();
}
