package com.velbemex.resaclient.common;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * Defines an associated product to a Product.
 */
@Value.Immutable
@Gson.TypeAdapters
public interface AssociatedProduct {

        /**
         * @return The name of the product.
         */
        @Nullable
        public String getName();

        /**
         * @return The type of the product.
         */
        @Nullable
        public String getType();

        /**
         * @return isMondial.
         */
        @Nullable
        @SerializedName(value = "mondial")
        public Boolean isMondial();

        /**
         * @return The description of the product.
         */
        @Nullable
        public String getDescription();

        @Nullable
        String getAfterSaleCancellationSinisterURL();

        @Nullable
        String getAfterSaleCancellationSinister();

        /**
         * Each of the three sinister attributes is nullable on its own. Nothing requires them to
         * be present together.
         */
        @Nullable
        String getAfterSaleCancellationSinisterFinalized();

        /**
         * @return Price.
         */
        @Nullable
        public Double getPrice();
}
