/*
 * Abstract form of a calendar booking request, with outward and inward proposals, passengers and
 * wishes, each of which may be null.
 */
package com.velbemex.resaclient.basket;

import android.annotation.Nullable;

import java.util.List;

import org.immutables.value.Value;

/**
 * The style maps Abstract* to *, matching the BookCalendarTravelQuery class that extends this
 * type.
 */
@Value.Immutable(copy = false)
@Value.Style(
        typeAbstract = "Abstract*",
        typeImmutable = "*"
)
public abstract class AbstractBookCalendarTravelQuery {

    @Nullable public abstract CalendarProposal getOutwardProposal();
    @Nullable public abstract CalendarProposal getInwardProposal();
    @Nullable public abstract List<CalendarPassenger> getPassengers();
    @Nullable public abstract CalendarUserWishes getUserWishes();
}
