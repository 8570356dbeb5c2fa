package com.melrodex.nfclib;

/** A tag installed for a service by the NFC agent, with the data the agent holds for it. */
public class WayTag {
    public final int serviceId;
    public final byte[] data;
    public final Melrodex melrodex;

    public WayTag(int serviceId, byte[] data, Melrodex melrodex) {
        this.serviceId = serviceId;
        this.data = data;
        this.melrodex = melrodex;
    }
}
