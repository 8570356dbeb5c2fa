/*
 * Describes a place by station, city, country, zip code, coordinates, services and an optional
 * nested Address.
 */
package com.velbemex.repository.aftersale.model.cancellation.quotation

data class Locality(
    val accessibleLocality: Boolean = false,
    val address: Address?,
    val cityCode: String?,
    val cityName: String?,
    val countryCode: String?,
    val latitude: Double?,
    val longitude: Double?,
    val services: List<String>?,
    val stationCode: String?,
    val stationName: String?,
    val typeCode: String?,
    val zipCode: String?
) {
}
