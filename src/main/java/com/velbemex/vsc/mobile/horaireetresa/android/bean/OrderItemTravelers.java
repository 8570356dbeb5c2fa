/*
 * A serializable pairing of an order item id with the core-model travelers on it; the no-argument
 * constructor leaves both null.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.bean;

import java.io.Serializable;
import java.util.List;

public class OrderItemTravelers implements Serializable {

    private static final long serialVersionUID = 1L;

    public String orderItemId;

    public List<com.velbemex.core.model.common.Traveler> travelers;

    public OrderItemTravelers() {
        // Empty
    }

    public OrderItemTravelers(String orderItemId, List<com.velbemex.core.model.common.Traveler> travelers) {
        this.orderItemId = orderItemId;
        // The list is kept as given, so later changes made through the caller's reference show
        // here.
        this.travelers = travelers;
    }

}
