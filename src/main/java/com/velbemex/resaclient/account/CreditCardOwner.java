/*
 * Declares a card-holder record of eight optional strings. Immutables generates
 * ImmutableCreditCardOwner and Gson type adapters from it, with no copy-with methods. The first
 * and last names map to the JSON keys "firstname" and "lastname".
 */
package com.velbemex.resaclient.account;

import android.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import org.immutables.gson.Gson;
import org.immutables.value.Value;

@Value.Immutable(copy = false)
@Gson.TypeAdapters
public interface CreditCardOwner {

	@Nullable
	@SerializedName("firstname") String getFirstName();

	@Nullable @SerializedName("lastname") String getLastName();

	@Nullable String getEmail();

	@Nullable String getAddress();

	@Nullable String getMobileNumber();

	@SuppressWarnings("unused")
	@Nullable String getZipCode();

	@SuppressWarnings("unused")
	@Nullable String getCity();

	@SuppressWarnings("unused")
	@Nullable String getCountryCode();

}
