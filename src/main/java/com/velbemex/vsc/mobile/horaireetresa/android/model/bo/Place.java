package com.velbemex.vsc.mobile.horaireetresa.android.model.bo;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.directions.AddressInfo;

import java.util.List;

/**
 * Identifie un endroit, ou un lieu Direction
 */
public class Place {
	/**
	 * Id unique pour le lieu.
	 */
	private String				id;
	/**
	 * Libelle (nom du lieu).
	 */
	private String				label;
	/**
	 * Adresse du lieu
	 */
	private AddressInfo	addressInfo;

	/**
	 * Latitude, Longitude du lieu
	 */
	private Double				latitude;
	private Double				longitutde;
	/**
	 * Type du lieu
	 */
	private String				type;
	/**
	 * Pays du lieu
	 */
	private String				country;
	/**
	 * Descriptif de la zone géographique dans laquelle se trouve le lieu.
	 */
	private String				adminRegion;
	/**
	 * Fuseau horaire du lieu.
	 */
	private String				timeZone;
	/**
	 * Code court identifiant le lieu
	 */
	private String				rrCode;
	private String				category;
	private List<String>	services;
	/**
	 * Le score.
	 */
	private Double	score;

	/**
	 * Le code postal.
	 */
	private String	postalCode;

	/**
	 * Copies scalar fields only; addressInfo and services are left null.
	 */
	public static class CreateFromPlace implements Adapters.Convert<com.velbemex.resaclient.directions.Place, Place> {

		@Override
		public Place from(com.velbemex.resaclient.directions.Place webPlace) {
			Place place = new Place();
			place.id = webPlace.getId();
			place.label = webPlace.getLabel();
			// Coordinates and score are boxed Doubles, so they can hold null instead of defaulting
			// to 0.
			place.latitude = webPlace.getLatitude();
			place.longitutde = webPlace.getLongitude();
			place.type = webPlace.getType();
			place.country = webPlace.getCountry();
			place.timeZone = webPlace.getTimezone();
			place.rrCode = webPlace.getRrCode();
			place.category = webPlace.getCategory();
			place.score = webPlace.getScore();
			place.adminRegion = webPlace.getAdminRegion();
			place.postalCode = webPlace.getPostalCode();

			return place;
		}
	}
}
