/*
 * Declares a check-in request with four strings and a passenger list; its Style annotation names
 * the built class CheckInQuery, which implements these accessors.
 */
package com.velbemex.resaclient.aftersale.order;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(typeAbstract = "Abstract*", typeImmutable = "*")
public abstract class AbstractCheckInQuery {
    public abstract String getName();

    public abstract String getPnr();

    public abstract String getFolderId();

    public abstract String getInventoryId();

    public abstract List<CheckInPassenger> getPassengers();
}
