package com.velbemex.resaclient.common;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * A reason of a disruption while travelling.
 */
@Value.Immutable
@Gson.TypeAdapters
public interface DisruptionReason {
    /**
     * @return The code of the disruption reason
     */
    public String getCode();

    /**
     * @return The description of the disruption reason
     */
    public String getDescription();
}
