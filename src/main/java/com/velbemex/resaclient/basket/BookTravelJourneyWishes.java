/*
 * A single journey direction, given as a list of segment wishes that may not be null.
 */
package com.velbemex.resaclient.basket;

import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface BookTravelJourneyWishes {

    List<BookTravelSegmentWishes> getSegments();
}
