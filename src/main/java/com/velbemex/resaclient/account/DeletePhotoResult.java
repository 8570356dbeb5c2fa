/*
 * Immutable reply to a photo deletion, holding an optional integer response code and a list of
 * alerts.
 */
package com.velbemex.resaclient.account;

import android.annotation.Nullable;

import com.velbemex.resaclient.Alert;

import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Gson.TypeAdapters
public interface DeletePhotoResult {
    @Nullable
    Integer getResponseCode();

    List<Alert> getAlerts();
}
