/*
 * Builds a serializable connection between two stations from a core Connection. Both stations go
 * through AftersaleTownInfo's converter, and the same-station flag and duration are copied as they
 * are.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale;

import com.velbemex.core.model.common.Connection;
import com.velbemex.resaclient.Adapters;

import java.io.Serializable;

public class AftersaleConnection implements Serializable {

    private static final long serialVersionUID = 1L;

    public AftersaleTownInfo departureStation;
    public AftersaleTownInfo arrivalStation;
    public int connectionId;
    public boolean sameStation;
    public long duration;

    @Deprecated
    public static class CreateFromModel implements Adapters.Convert<Connection, AftersaleConnection> {

        @Override
        public AftersaleConnection from(Connection connection) {
            AftersaleConnection toReturn = new AftersaleConnection();
            toReturn.departureStation = Adapters.from(connection.getDepartureStation(),
                    new AftersaleTownInfo.CreateFromModel());
            toReturn.arrivalStation = Adapters.from(connection.getArrivalStation(),
                    new AftersaleTownInfo.CreateFromModel());
            toReturn.sameStation = connection.isSameStation();
            toReturn.duration = connection.getDuration();
            // The core id is a string. When it does not parse as an int, for example "A12" or
            // null, the exception is swallowed and connectionId keeps its default 0. A 0 can
            // therefore mean either an id of zero or one that could not be parsed.
            try {
                toReturn.connectionId = Integer.parseInt(connection.getId());
            } catch (Exception e) {
                // nothing to do
            }

            return toReturn;
        }
    }
}
