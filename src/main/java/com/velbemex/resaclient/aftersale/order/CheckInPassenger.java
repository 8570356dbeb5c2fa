/*
 * Describes one passenger in a check-in request: a required rank and toddler list, plus an
 * optional email and phone number.
 */
package com.velbemex.resaclient.aftersale.order;

import android.annotation.Nullable;

import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface CheckInPassenger {
    String getRank();
    List<CheckInToddler> getRegisteredToddlers();
    @Nullable String getEmail();
    @Nullable String getPhoneNumber();
}
