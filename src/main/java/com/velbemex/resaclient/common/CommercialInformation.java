package com.velbemex.resaclient.common;

import android.annotation.Nullable;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * Defines an commercial information in a ClientResa billing account.
 */
@Value.Immutable
@Gson.TypeAdapters
public interface CommercialInformation {

    /**
     * @return BrandLabel.
     */
    @Nullable
    String getBrandLabel();

    /**
     * @return BrandGroup.
     */
    @Nullable
    String getBrandGroup();

    /**
     * @return backgroundColor.
     */
    @Nullable
    String getBackgroundColor();

    /**
     * @return fontColor.
     */
    @Nullable
    String getFontColor();

    /**
     * @return Line.
     */
    @Nullable
    String getLine();
}
