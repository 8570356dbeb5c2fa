/*
 * Serializable copy of a public-transport provider's id, label and url, built by the nested
 * converter from the client Provider. The class has only getters, so that converter is the sole
 * shown writer.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.localitinerary;

import com.velbemex.resaclient.Adapters;

import java.io.Serializable;

public class Provider implements Serializable {

	private String id;

	private String label;

	private String url;

	public String getId() {
		return id;
	}

	public String getLabel() {
		return label;
	}

	public String getUrl() {
		return url;
	}

	/**
	 * Called from PublicTransportData's converter on the value returned by getInfosProvider.
	 */
	public static class CreateFromProvider implements Adapters.Convert<com.velbemex.resaclient.directions.Provider, Provider> {

		@Override
		public Provider from(com.velbemex.resaclient.directions.Provider provider) {

			Provider result = new Provider();

			result.id = provider.getId();
			result.label = provider.getLabel();
			result.url = provider.getUrl();

			return result;
		}
	}

}
