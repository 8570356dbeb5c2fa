/*
 * Converts the directions client's door-to-door partner data into a serializable model holding two
 * lists, partners and services. Each list is built by running the matching per-item converter over
 * the source list through Adapters.fromIterable.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.localitinerary;

import com.velbemex.resaclient.Adapters;

import java.io.Serializable;
import java.util.List;

public class D2DPartnersData implements Serializable {

	List<D2DPartnersPartner> partners;
	List<D2DPartnersService> services;

	/**
	 * Stateless converter: each call builds a new result and fills the two lists independently of
	 * each other.
	 */
	public static class CreateFromD2DPartnersData implements Adapters.Convert<com.velbemex.resaclient.directions.D2DPartnersData, D2DPartnersData> {

		@Override
		public D2DPartnersData from(com.velbemex.resaclient.directions.D2DPartnersData d2DPartnersData) {

			D2DPartnersData result = new D2DPartnersData();

			result.partners = Adapters.fromIterable(d2DPartnersData.getPartners(), new D2DPartnersPartner.CreateFromD2DPartnersPartner());
			result.services = Adapters.fromIterable(d2DPartnersData.getServices(), new D2DPartnersService.CreateFromD2DPartnersService());

			return result;
		}
	}
}
