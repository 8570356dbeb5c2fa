/*
 * Request to book travel services, held as an optional list of associations; BookServicesQuery
 * supplies the immutable form and its builder.
 */
package com.velbemex.resaclient.basket;

import android.annotation.Nullable;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(
        typeAbstract = "Abstract*",
        typeImmutable = "*"
)
public abstract class AbstractBookServicesQuery {

    public abstract @Nullable List<MobileTravelServicesAssociation> getTravelServicesAssociations();
}
