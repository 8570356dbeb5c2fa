/*
 * Holds two optional URLs and one optional phone number, reached from a folder through getXsell.
 */
package com.velbemex.resaclient.aftersale.order;

import android.annotation.Nullable;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable
public interface AftersaleXsell {

    @Nullable
    String getExpediaHotelsURL();

    @Nullable
    String getIdCabURL();

    @Nullable
    String getPhoneNumberAvis();

}
