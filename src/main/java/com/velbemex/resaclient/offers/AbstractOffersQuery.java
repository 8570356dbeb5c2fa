/*
 * Immutables generates an immutable OffersQuery class from this abstract type, holding two string
 * lists, without copy-style "with" methods.
 */
package com.velbemex.resaclient.offers;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Value.Style(typeAbstract = "Abstract*", typeImmutable = "*")
public abstract class AbstractOffersQuery {

    public abstract List<String> getCodeResaList();

    public abstract List<String> getOdList();

}
