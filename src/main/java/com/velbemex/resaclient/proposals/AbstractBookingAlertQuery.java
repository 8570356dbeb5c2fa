/*
 * Declares the alert request from which Immutables generates BookingAlertQuery: a builder, no copy
 * methods, and a build() that fails until mail, both town codes and the date are set.
 */
package com.velbemex.resaclient.proposals;

import android.annotation.Nullable;

import java.util.Date;

import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(typeAbstract = "Abstract*", typeImmutable = "*")
public abstract class AbstractBookingAlertQuery {
    public abstract String getMail();
    public abstract String getDepartureTownCode();
    public abstract String getDestinationTownCode();
    public abstract Date getDepartureDate();
    /**
     * The only optional attribute: build() does not require it, and equals treats two nulls as
     * equal.
     */
    @Nullable
    public abstract String getTrainNumber();
}
