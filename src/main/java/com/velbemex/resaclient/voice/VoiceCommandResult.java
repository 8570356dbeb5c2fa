/*
 * Declares the immutable result of understanding a voice command: a retained query, an intent,
 * named entities and a context, each allowed to be null.
 */
package com.velbemex.resaclient.voice;

import android.annotation.Nullable;

import java.util.Map;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable(copy = false)
public abstract class VoiceCommandResult {

    @Nullable
    public abstract String getRetainedQuery();

    @Nullable
    public abstract String getIntent();

    @Nullable
    public abstract Map<String, VoiceCommandEntity> getEntities();

    @Nullable
    public abstract VoiceCommandContext getContext();

}
