/*
 * Space comfort option, built as ImmutableMobileSpaceComfort.
 */
package com.velbemex.resaclient.common;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Gson.TypeAdapters
public interface MobileSpaceComfort {

    String getCode();

    /**
     * Auxiliary, so description is left out of equals, hashCode and toString, which use only the
     * code.
     */
    @Value.Auxiliary
    String getDescription();

}
