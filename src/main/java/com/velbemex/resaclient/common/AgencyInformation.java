package com.velbemex.resaclient.common;

import android.annotation.Nullable;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * Defines an agency information in a ClientResa billing account.
 */
@Value.Immutable
@Gson.TypeAdapters
public interface AgencyInformation {

    /**
     * @return DisplayName.
     */
    @Nullable
    String getName();

    /**
     * @return Address line 1.
     */
    @Nullable
    String getAddress1();

    /**
     * @return Address line 2.
     */
    @Nullable
    String getAddress2();

    /**
     * @return City.
     */
    @Nullable
    String getCity();

    /**
     * @return Zip code.
     */
    @Nullable
    String getZipCode();

    /**
     * @return Additionnal information.
     */
    @Nullable
    String getAdditionnalInformation();

    /**
     * @return Opening hours.
     */
    @Nullable
    String getOpeningHours();
}
