package com.velbemex.resaclient.common;

import android.annotation.Nullable;

import com.velbemex.resaclient.SkipNulls;

import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * Association between Delivery Modes and Order Items.
 */
@Value.Immutable
@Gson.TypeAdapters
public interface BasketItemDeliveryModeAssociation {

    /**
     * @return the Basket Item Id.
     */
    @Nullable
    public String getId();

    /**
     * @return the Available Delivery Modes.
     */
    @Nullable
    @SkipNulls
    public List<String> getAvailableDeliveryModes();

    /**
     * @return the Chosen Delivery Mode.
     */
    @Nullable
    public String getChosenDeliveryMode();

    /**
     * @return the cart item ids identifiers.
     */
    @Nullable
    @SkipNulls
    public List<String> getCartItems();

    /**
     * @return the travel ids identifiers.
     */
    @Nullable
    @SkipNulls
    public List<String> getTravelIds();

}
