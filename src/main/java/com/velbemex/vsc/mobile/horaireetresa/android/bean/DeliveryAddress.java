/*
 * Holds a postal address in public fields, formats it as multi-line text and converts it to and
 * from the client library's Address. toAddressString skips blank company, street, building and
 * area lines, always writes the zip-code and city line, then adds the country name in upper case.
 * CreateAddress and CreateFromAddress map area to town and carry the country as an ISO country
 * code. There are two empty forms: EMPTY_ADDRESS, whose fields are all null, and
 * CreateEmptyAddress, which uses empty strings and the default locale.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.bean;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.common.Address;
import com.velbemex.resaclient.common.ImmutableAddress;

import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.io.Serializable;
import java.util.Locale;

public class DeliveryAddress implements Serializable {

    private static final long serialVersionUID = 1L;

    public String company;
    public String street;
    public String building;
    public String area;
    public String zipCode;
    public String cityName;
    public Locale country;

    /**
     * Example with an English default locale: company null, street "1 rue X", zip "75001", city
     * "Paris" and country Locale("", "FR") give "1 rue X\n75001 Paris\nFRANCE".
     */
    public String toAddressString() {
        StringBuilder builder = new StringBuilder();

        if (StringUtils.isNotEmpty(company)) {
            builder.append(company);
            builder.append('\n');
        }

        if (StringUtils.isNotEmpty(street)) {
            builder.append(street);
            builder.append('\n');
        }

        if (StringUtils.isNotEmpty(building)) {
            builder.append(building);
            builder.append('\n');
        }

        if (StringUtils.isNotEmpty(area)) {
            builder.append(area);
            builder.append('\n');
        }

        // The zip and city line is written even when both are null, so the result always holds at
        // least the single space between them.
        builder.append(zipCode != null ? zipCode : "");
        builder.append(' ');
        builder.append(cityName != null ? cityName : "");

        if (country != null) {

            builder.append('\n');
            // The country name is written in the default locale's language and upper-cased with
            // that same locale.
            builder.append(country.getDisplayCountry(Locale.getDefault()).toUpperCase(Locale.getDefault()));

        }

        return builder.toString();
    }

    public static class CreateAddress implements Adapters.Convert<DeliveryAddress, Address> {

        @Override
        public Address from(DeliveryAddress input) {
            ImmutableAddress.Builder builder = ImmutableAddress.builder()
                    .company(input.company)
                    .street(input.street)
                    .building(input.building)
                    .town(input.area)
                    .zipCode(input.zipCode)
                    .city(input.cityName);
            if (input.country != null) {
                // Only the country code of the Locale is sent, so Locale("", "FR") becomes "FR"
                // and any language part is dropped.
                builder.country(input.country.getCountry());
            }
            return builder.build();
        }
    }

    public static class CreateFromAddress implements Adapters.Convert<Address, DeliveryAddress> {

        @Override
        public DeliveryAddress from(Address input) {
            DeliveryAddress output = new DeliveryAddress();
            output.company = input.getCompany();
            output.street = input.getStreet();
            output.building = input.getBuilding();
            output.area = input.getTown();
            output.zipCode = input.getZipCode();
            output.cityName = input.getCity();
            if (input.getCountry() != null) {
                // Rebuilds a country-only Locale with an empty language, so an address sent
                // through CreateAddress keeps its country when it comes back.
                output.country = new Locale("", input.getCountry());
            }
            return output;
        }
    }

    public static class CreateEmptyAddress {
        /**
         * Unlike EMPTY_ADDRESS, every text field here is "" and the country is the default locale,
         * so toAddressString returns " " followed by a newline and the default country's name.
         */
        public static DeliveryAddress create() {
            final DeliveryAddress emptyAddress = new DeliveryAddress();
            emptyAddress.cityName = "";
            emptyAddress.company = "";
            emptyAddress.building = "";
            emptyAddress.street = "";
            emptyAddress.area = "";
            emptyAddress.zipCode = "";
            emptyAddress.country = Locale.getDefault();

            return emptyAddress;
        }
    }

    /**
     * A single shared instance with every field null, so every reference to it sees any change
     * made to its public fields.
     */
    public static final DeliveryAddress EMPTY_ADDRESS = new DeliveryAddress();
}
