package com.velbemex.vsc.mobile.horaireetresa.android.bean;

import java.io.Serializable;

/**
 * The two ends of a public transport itinerary, as labels to display: the address or station it
 * starts from and the one it leads to. It travels between screens as a serializable extra.
 */
public class ItineraryInformation implements Serializable {

    private static final long serialVersionUID = 1L;

    private String originAddress;
    private String destinationAddress;

    public String getOriginAddress() {
        return originAddress;
    }

    public void setOriginAddress(String originAddress) {
        this.originAddress = originAddress;
    }

    public String getDestinationAddress() {
        return destinationAddress;
    }

    public void setDestinationAddress(String destinationAddress) {
        this.destinationAddress = destinationAddress;
    }
}
