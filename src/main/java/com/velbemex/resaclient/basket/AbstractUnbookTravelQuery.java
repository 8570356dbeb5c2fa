/*
 * Request to unbook a single order item, named by an optional id; copy = false leaves the
 * immutable form without with-methods.
 */
package com.velbemex.resaclient.basket;

import android.annotation.Nullable;

import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(
        typeAbstract = "Abstract*",
        typeImmutable = "*"
)
public abstract class AbstractUnbookTravelQuery {

    /**
     * Identifier of the order item to unbook.
     */
    @Nullable public abstract String getOrderItemId();
}
