/*
 * Holds a named list of fare conditions for display. It has no setters, so its values are filled
 * only by the nested converter from the web-service FareCondition.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.telrono.FareCondition;

import java.io.Serializable;
import java.util.List;

/**
 * Fare condition on matching proposals.
 */
public class TelroNoFareCondition implements Serializable {

    private static final long serialVersionUID = 1L;
    private String             name;
    private List<String>       conditions;

    public List<String> getConditions() {
        return conditions;
    }

    public String getName() {
        return name;
    }

    /**
     * Object converter in model @FareCondition response WS to @TelroNoFareCondition for display object
     */
    public static class CreateFareConditionFromFareCondition implements Adapters.Convert<FareCondition, TelroNoFareCondition> {

        @Override
        public TelroNoFareCondition from(FareCondition source) {
            // Copies the fare name and the same conditions list object the source returns, with no
            // null checks.
            TelroNoFareCondition dest = new TelroNoFareCondition();
            dest.name = source.getFareName();
            dest.conditions = source.getConditions();
            return dest;
        }
    }
}
