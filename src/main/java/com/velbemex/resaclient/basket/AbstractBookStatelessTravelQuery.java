/*
 * The Immutables style maps this Abstract-prefixed spec to the concrete BookStatelessTravelQuery
 * value, whose outward journey, inward journey and user wishes may each be null.
 */
package com.velbemex.resaclient.basket;

import android.annotation.Nullable;

import org.immutables.value.Value;

/**
 * copy = false means the value type has no with-style copy methods.
 */
@Value.Immutable(copy = false)
@Value.Style(typeAbstract = "Abstract*", typeImmutable = "*")
public abstract class AbstractBookStatelessTravelQuery {

    @Nullable
    public abstract BookTravelJourneyWishes getOutwardJourney();

    @Nullable
    public abstract BookTravelJourneyWishes getInwardJourney();

    @Nullable
    public abstract BookTravelUserWishes getUserWishes();
}
