/*
 * Holds one region entry (id, label, picto path, url) copied field by field from a client Region
 * by the nested converter. It is Serializable so it can be carried inside PublicTransportData.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo.localitinerary;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.directions.Region;

import java.io.Serializable;

public class InfoRegion implements Serializable {

	private String id;

	private String label;

	private String pictopath;

	private String url;

	public String getId() {
		return id;
	}

	public String getLabel() {
		return label;
	}

	public String getPictopath() {
		return pictopath;
	}

	public String getUrl() {
		return url;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setPictopath(String pictopath) {
		this.pictopath = pictopath;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * Reads the four Region getters straight into the private fields; label has no setter, so this
	 * converter is the only shown way to set it.
	 */
	public static class CreateFromInfoRegion implements Adapters.Convert<Region, InfoRegion> {

		@Override
		public InfoRegion from(Region region) {

			InfoRegion result = new InfoRegion();

			result.id = region.getId();
			result.pictopath = region.getPictoPath();
			result.url = region.getUrl();
			result.label = region.getLabel();

			return result;
		}
	}

}
