/*
 * Holds an agency's name, addresses, zip code, city, opening hours and additional information. A
 * nested converter builds it by copying all seven values from the resaclient AgencyInformation of
 * the same simple name.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.resaclient.Adapters;

import java.io.Serializable;

public class AgencyInformation implements Serializable {

    private static final long serialVersionUID = 1L;
    public String name;
    public String additionnalInformation;
    public String address1;
    public String address2;
    public String zipCode;
    public String city;
    public String openingHours;



    /**
     * The source type is written fully qualified because its simple name is the same as this
     * class.
     */
    public static class CreateFromAgencyInformation implements Adapters.Convert<com.velbemex.resaclient.common.AgencyInformation, AgencyInformation> {

        @Override
        public AgencyInformation from(com.velbemex.resaclient.common.AgencyInformation input) {
            // Each value is taken from its getter as is; a null input throws NullPointerException.
            AgencyInformation agencyInformation = new AgencyInformation();
            agencyInformation.additionnalInformation = input.getAdditionnalInformation();
            agencyInformation.address1 = input.getAddress1();
            agencyInformation.address2 = input.getAddress2();
            agencyInformation.city = input.getCity();
            agencyInformation.name = input.getName();
            agencyInformation.openingHours = input.getOpeningHours();
            agencyInformation.zipCode = input.getZipCode();
            return agencyInformation;
        }
    }
}
