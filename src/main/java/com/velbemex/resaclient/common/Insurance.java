/*
 * Describes an insurance product offered on a journey, read from and written to JSON through the
 * Gson adapters generated for it. Every attribute is nullable, so any field may be missing from
 * the payload without failing the build.
 */
package com.velbemex.resaclient.common;

import android.annotation.Nullable;

import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable
@Gson.TypeAdapters
public interface Insurance {

    @Nullable
    String getProductProvider();

    @Nullable
    String getId();

    @Nullable
    String getType();

    @Nullable
    Double getPrice();

    @Nullable
    LocaleCurrencyPrice getLocaleCurrencyPrice();

    @Nullable
    String getName();

    @Nullable
    String getDescription();

    @Nullable
    String getDescriptionURL();

    @Nullable
    String getCgv();

    @Nullable
    String getCgvURL();

    @Nullable
    List<PolicyInfo> getPolicyInfos();

    @Nullable
    String getPoliceNumber();
}
