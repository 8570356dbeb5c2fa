/*
 * Describes one toddler in a check-in request with an action, names and rank, all required; the
 * names use the JSON keys firstname and lastname.
 */
package com.velbemex.resaclient.aftersale.order;

import com.google.gson.annotations.SerializedName;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface CheckInToddler {

    String getAction();

    @SerializedName("firstname")
    String getFirstName();

    @SerializedName("lastname")
    String getLastName();

    String getRank();
}
