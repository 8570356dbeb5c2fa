/*
 * Holds a credit card owner's name, address, email, mobile number, zip code, city and country
 * code, and converts in both directions between this class and the resaclient CreditCardOwner. The
 * two nested converters map the same eight values, so a round trip keeps them, and both return
 * null for a null input instead of failing.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.common.CreditCardOwner;
import com.velbemex.resaclient.common.ImmutableCreditCardOwner;

import java.io.Serializable;

/**
 * Linked user informations of a credit card owner
 */
public class LinkedInformations implements Serializable {

    public String firstname;

    public String lastname;

    public String address;

    public String email;

    public String mobileNumber;

    public String zipCode;

    public String city;

    public String countryCode;

    public LinkedInformations() {
    }

    public static class CreateFromCreditCardOwner implements Adapters.Convert<CreditCardOwner, LinkedInformations> {

        @Override
        public LinkedInformations from(CreditCardOwner input) {
            // A missing owner converts to null rather than throwing.
            if (input == null) {
                return null;
            }
            LinkedInformations linkedInformations = new LinkedInformations();
            linkedInformations.countryCode = input.getCountryCode();
            linkedInformations.city = input.getCity();
            linkedInformations.zipCode = input.getZipCode();
            linkedInformations.address = input.getAddress();
            linkedInformations.email = input.getEmail();
            // The names differ in case only: getFirstName and getLastName fill firstname and
            // lastname.
            linkedInformations.firstname = input.getFirstName();
            linkedInformations.lastname = input.getLastName();
            linkedInformations.mobileNumber = input.getMobileNumber();
            return linkedInformations;
        }
    }

    public static class CreateCreditCardOwner implements Adapters.Convert<LinkedInformations, CreditCardOwner> {

        @Override
        public CreditCardOwner from(LinkedInformations input) {
            if (input == null)
                return null;

            // The builder receives the fields in a different order from the reverse converter.
            // This does not matter, since each is set by name.
            return ImmutableCreditCardOwner.builder()
                    .firstName(input.firstname)
                    .lastName(input.lastname)
                    .email(input.email)
                    .address(input.address)
                    .mobileNumber(input.mobileNumber)
                    .zipCode(input.zipCode)
                    .city(input.city)
                    .countryCode(input.countryCode)
                    .build();

        }

    }
}
