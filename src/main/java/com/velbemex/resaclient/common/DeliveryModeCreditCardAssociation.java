package com.velbemex.resaclient.common;

import java.util.List;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * Defines the association between credit cards and the delivery mode
 */
@Value.Immutable
@Gson.TypeAdapters
public interface DeliveryModeCreditCardAssociation {

    /**
     * @return The delivery mode
     */
    public String getDeliveryMode();

    /**
     * @return The list of credit cards and their features
     */
    public List<CreditCardFeatures> getCreditCardsFeatures();
}
