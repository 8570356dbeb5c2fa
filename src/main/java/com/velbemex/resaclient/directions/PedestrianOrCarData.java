/*
 * Route totals and shape lists shared by pedestrian and car results; distance and duration are
 * primitives, so they are never null.
 */
package com.velbemex.resaclient.directions;

import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface PedestrianOrCarData {

    int getDistance();

    long getDuration();

    List<String> getShape();

    List<String> getFlags();
}
