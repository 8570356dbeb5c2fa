package com.velbemex.resaclient.common;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

/**
 * defines a Avis for a Billing Account.
 */
@Value.Immutable
@Gson.TypeAdapters
public interface Avis {

    /**
     * @return the phone number to call.
     */
    public String getPhoneNumber();

}
