/*
 * A mutable pair of origin and destination stations; the no-argument constructor leaves both null.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.bean;

public class OriginDestination {

    public Station origin;

    public Station destination;

    public OriginDestination() {
        super();
    }

    public OriginDestination(Station pOrigin, Station pDestination) {
        super();
        this.origin = pOrigin;
        this.destination = pDestination;
    }

}
