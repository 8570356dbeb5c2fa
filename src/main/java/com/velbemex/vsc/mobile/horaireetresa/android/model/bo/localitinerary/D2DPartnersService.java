/*
 * Serializable, read-only copy of a client service record. The fields have no setters and are
 * filled by the nested converter, which copies all seven of them one to one with no checks.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.localitinerary;

import com.velbemex.resaclient.Adapters;

import java.io.Serializable;

/**
 * A door-to-door service offered by one of the partners (see partnerId).
 */
public class D2DPartnersService implements Serializable {

	private String id;

	/**
	 * Only the partner's id is stored, not the partner itself, and nothing here checks that a
	 * matching partner exists.
	 */
	private String partnerId;

	private String name;

	/**
	 * geometryType, type and link stay raw Strings, with no check against any fixed set of values.
	 */
	private String geometryType;

	private String description;

	private String type;

	private String link;

	public String getId() {
		return id;
	}

	public String getPartnerId() {
		return partnerId;
	}

	public String getName() {
		return name;
	}

	public String getGeometryType() {
		return geometryType;
	}

	public String getDescription() {
		return description;
	}

	public String getType() {
		return type;
	}

	public String getLink() {
		return link;
	}

	public static class CreateFromD2DPartnersService implements Adapters.Convert<com.velbemex.resaclient.directions.D2DPartnersService, D2DPartnersService> {

		@Override
		public D2DPartnersService from(com.velbemex.resaclient.directions.D2DPartnersService service) {
			D2DPartnersService result = new D2DPartnersService();

			result.id = service.getId();
			result.partnerId = service.getPartnerId();
			result.name = service.getName();
			result.geometryType = service.getGeometryType();
			result.description = service.getDescription();
			result.type = service.getType();
			result.link = service.getLink();

			return result;
		}
	}
}
