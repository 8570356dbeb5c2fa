package com.velbemex.resaclient.login;

import android.annotation.Nullable;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * The railway staff profile of an identified user: an agent, a recipient of an agent's
 * facilities, or both. A profile with neither is empty.
 */
@Value.Immutable
@Gson.TypeAdapters
public interface KisProfile {

    @Nullable
    SncfAgent getSncfAgentProfile();

    @Nullable
    SncfRecipient getSncfRecipientProfile();
}
