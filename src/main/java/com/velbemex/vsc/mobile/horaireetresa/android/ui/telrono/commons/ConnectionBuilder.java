/*
 * Turns an ordered list of journey segments into the connections between each pair of consecutive
 * segments. Each connection holds a zero-based id, stations taken from the later segment, the wait
 * in milliseconds between arrival and the next departure, and whether the change happens at the
 * same station.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.commons;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileConnection;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.TownInfo;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoSegment;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

class ConnectionBuilder {
    /**
     * Difference in milliseconds between the next departure and the previous arrival. It is
     * negative if the next segment leaves before the previous one arrives.
     */
    static long getConnectionDuration(TelroNoSegment from, TelroNoSegment to) {
        return to.getDepartureDate().getTime() - from.getArrivalDate().getTime();
    }

    static List<MobileConnection> buildConnections(List<TelroNoSegment> segments) {
        int sNKMajSegSize = 1;
        // Null, empty and single-segment lists all return the immutable empty list, so callers
        // must not add to the result.
        if (CollectionUtils.isNullOrEmpty(segments) || segments.size() == sNKMajSegSize) {
            return Collections.emptyList();
        }

        // n segments give n - 1 connections, which is used as the list capacity.
        int connectionCount = segments.size() - 1;

        Iterator<TelroNoSegment> iterator = segments.iterator();
        TelroNoSegment currentSegment = iterator.next();

        List<MobileConnection> connections = new ArrayList<>(connectionCount);
        int sDStartIndex = 0;
        int index=sDStartIndex;
        while (iterator.hasNext()) {
            TelroNoSegment nextSegment = iterator.next();
            MobileConnection connection = new MobileConnection();
            // Example: segments A→B, B→C, D→E give ids "0" and "1". sameStation is true for the
            // first (B equals B) and false for the second (C differs from D).
            connection.id = String.valueOf(index);

            // seg and connection are the same object; both names write the same fields.
            MobileConnection seg = connection;
            seg.departureStation = new TownInfo();
            // Both stations come from the later segment's origin and destination, not from the
            // station where the change happens.
            seg.departureStation.stationRRCode = nextSegment.getOrigin().codeRR;
            seg.departureStation.stationName = nextSegment.getOrigin().label;
            seg.arrivalStation = new TownInfo();
            seg.arrivalStation.stationRRCode = nextSegment.getDestination().codeRR;
            seg.arrivalStation.stationName = nextSegment.getDestination().label;

            connection.duration = getConnectionDuration(currentSegment, nextSegment);
            connection.sameStation = isSameStation(currentSegment, nextSegment);
            connections.add(connection);

            // Moving the window forward pairs each segment with the one after it.
            currentSegment = nextSegment;
            index++;
        }

        return connections;
    }

    static boolean isSameStation(TelroNoSegment currentSegment, TelroNoSegment nextSegment) {
        // Compares codeRR strings with equals, so a null destination code throws a
        // NullPointerException.
        return currentSegment.getDestination().codeRR.equals(nextSegment.getOrigin().codeRR);
    }
}
