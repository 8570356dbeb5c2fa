/*
 * The fields have no setters, so outside this class they are filled only by the nested converter
 * or by deserialization. The converter copies the five fields straight from the client's partner
 * with no checks.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.localitinerary;

import com.velbemex.resaclient.Adapters;

import java.io.Serializable;

public class D2DPartnersPartner implements Serializable {

	private String id;

	private String name;

	/**
	 * logoUrl and url are kept as raw Strings; nothing here checks that they are well formed.
	 */
	private String logoUrl;

	private String description;

	private String url;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getLogoUrl() {
		return logoUrl;
	}

	public String getDescription() {
		return description;
	}

	public String getUrl() {
		return url;
	}

	public static class CreateFromD2DPartnersPartner implements Adapters.Convert<com.velbemex.resaclient.directions.D2DPartnersPartner, D2DPartnersPartner> {

		@Override
		public D2DPartnersPartner from(com.velbemex.resaclient.directions.D2DPartnersPartner partner) {
			D2DPartnersPartner result = new D2DPartnersPartner();

			result.id = partner.getId();
			result.name = partner.getName();
			result.logoUrl = partner.getLogoUrl();
			result.description = partner.getDescription();
			result.url = partner.getUrl();

			return result;
		}
	}
}
