package com.velbemex.resaclient.login;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * The recipient part of a {@link KisProfile}: the agent whose facilities the user shares.
 */
@Value.Immutable
@Gson.TypeAdapters
public interface SncfRecipient {

    enum TravelClass {
        FIRST, SECOND, UNIQUE
    }

    String getAgentId();

    TravelClass getLinkedTravelClass();
}
