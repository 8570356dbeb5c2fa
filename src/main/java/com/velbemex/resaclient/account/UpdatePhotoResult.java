/*
 * Immutable Gson-mapped response holding a list of alerts and an optional picture URL.
 */
package com.velbemex.resaclient.account;

import android.annotation.Nullable;

import com.velbemex.resaclient.Alert;

import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * UpdatePhotoResult
 */
@Gson.TypeAdapters
@Value.Immutable
public interface UpdatePhotoResult {

    List<Alert> getAlerts();
    /**
     * Null when the response carries no picture URL.
     */
    @Nullable
    String getPictureURL();
}
