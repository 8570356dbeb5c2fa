/*
 * Fare details read from JSON by a generated Gson adapter; every attribute is nullable, so any key
 * may be missing.
 */
package com.velbemex.resaclient.proposals;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Gson.TypeAdapters
@Value.Immutable
public interface Fare {

    @Nullable
    String getId();

    @Nullable
    String getSequence();

    @Nullable
    String getCode();

    @Nullable
    String getName();

    @Nullable
    String getGroup();

    @Nullable
    String getConditions();

    @Nullable
    String getSpecificRule();

    /**
     * A boxed Boolean, so a missing value stays null instead of becoming false; the key is
     * returnMandatory.
     */
    @SerializedName("returnMandatory")
    @Nullable
    Boolean isReturnMandatory();

    @SerializedName("specialOffer")
    @Nullable
    Boolean isSpecialOffer();

    @SerializedName("linkedBradeLiaType")
    @Nullable
    String getLinkedBradeLiaType();

    @Nullable
    List<String> getFareFlags();
}
