/*
 * Two-way mapping between this serializable location and the resaclient Address, with one nested
 * converter for each direction.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.common.Address;
import com.velbemex.resaclient.common.ImmutableAddress;

import java.io.Serializable;

public class Location implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * field1 is the company, field2 the building, field3 the street and field4 the town.
	 * CreateFromAddress uses the same pairing, so a round trip keeps each value in its slot.
	 */
	public static class CreateAddress implements Adapters.Convert<Location, Address> {
		@Override
		public Address from(Location input) {
			return ImmutableAddress.builder()
					.company(input.field1)
					.street(input.field3)
					.building(input.field2)
					.town(input.field4)
					.zipCode(input.zipCode)
					.city(input.city)
					.country(input.country)
					.build();
		}
	}

	/**
	 * Copies each Address property into the matching public field; the seven values map one to one
	 * and are not transformed.
	 */
	public static class CreateFromAddress implements Adapters.Convert<Address, Location> {
		@Override
		public Location from(Address input) {
			Location output = new Location();
			output.zipCode = input.getZipCode();
			output.field1 = input.getCompany();
			output.field2 = input.getBuilding();
			output.field3 = input.getStreet();
			output.field4 = input.getTown();
			output.city = input.getCity();
			output.country = input.getCountry() == null ? null : input.getCountry();
			return output;
		}
	}

	public String zipCode;
	public String field1;
	public String field2;
	public String field3;
	public String country;
	public String city;
	public String field4;
}
