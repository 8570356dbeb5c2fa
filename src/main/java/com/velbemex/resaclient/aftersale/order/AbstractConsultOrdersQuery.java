/*
 * Declares an orders consultation request carrying a list of OrderQuery values; Immutables builds
 * it as ConsultOrdersQuery.
 */
package com.velbemex.resaclient.aftersale.order;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(typeAbstract = "Abstract*", typeImmutable = "*")
public abstract class AbstractConsultOrdersQuery {

    public abstract List<OrderQuery> getFolders();

}
