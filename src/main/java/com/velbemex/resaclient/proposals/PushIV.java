package com.velbemex.resaclient.proposals;

import android.annotation.Nullable;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * Model of a push IV
 */
@Gson.TypeAdapters
@Value.Immutable
public abstract class PushIV {
    /**
     * Push IV type
     */
    @Nullable
    public abstract String getType();

    /**
     * Push IV title
     */
    @Nullable
    public abstract String getTitle();

    /**
     * Push IV text
     */
    @Nullable
    public abstract String getText();

    /**
     * First button
     */
    @Nullable
    public abstract Button getFirstButton();

    /**
     * Second button
     */
    @Nullable
    public abstract Button getSecondButton();
}
