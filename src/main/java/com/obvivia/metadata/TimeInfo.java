/*
 * Bundles time settings with PER time data in final public fields; each getter returns the same
 * reference as its field.
 */
package com.obvivia.metadata;

/**
 * TimeInfo holds time settings and PER time information
 */

public class TimeInfo {

    public final TimeSettings timeSettings;

    public final PERTime perTime;

    public TimeInfo(TimeSettings timeSettings, PERTime perTime) {
        this.timeSettings = timeSettings;
        this.perTime = perTime;
    }

    public PERTime getPERTime() {
        return perTime;
    }

    public TimeSettings getTimeSettings() {
        return timeSettings;
    }
}
