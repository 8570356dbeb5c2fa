package com.velbemex.resaclient.proposals;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * Two berth levels are equal when their codes match. The auxiliary description is left out of
 * equals, hashCode and toString.
 */
@Gson.TypeAdapters
@Value.Immutable
public interface MobileBerthLevel {

    /**
     * The code of the berth level.
     *
     * @return the code
     */
    String getCode();

    /**
     * Gets description.
     *
     * @return the description
     */
    @Value.Auxiliary
    String getDescription();
}
