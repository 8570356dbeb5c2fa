/*
 * Mutable, serializable postal address that renders itself as multi-line text. toAddressString
 * appends each non-empty part in a fixed order, with city before zip code, each part followed by a
 * newline, then the country name upper-cased in the default locale.
 */
package com.velbemex.core.model.common

import java.io.Serializable
import java.util.Locale

data class DeliveryAddress(var company: String?,
                           var street: String,
                           var building: String?,
                           var area: String,
                           var zipCode: String,
                           var cityName: String,
                           var country: Locale?) : Serializable {

    fun toAddressString(): String {
        val builder = StringBuilder()

        if (!company.isNullOrEmpty()) {
            builder.append(company)
            builder.append(NEW_LINE)
        }
        if (!street.isEmpty()) {
            builder.append(street)
            builder.append(NEW_LINE)
        }
        if (!building.isNullOrEmpty()) {
            builder.append(building)
            builder.append(NEW_LINE)
        }
        if (area.isNotEmpty()) {
            builder.append(area)
            builder.append(NEW_LINE)
        }
        if (cityName.isNotEmpty()) {
            builder.append(cityName)
            builder.append(NEW_LINE)
        }
        if (zipCode.isNotEmpty()) {
            builder.append(zipCode)
            builder.append(NEW_LINE)
        }

        // Copied into a local so the smart cast to non-null holds for the mutable property.
        val country = this.country
        if (country != null) {
            // Earlier parts already end in a newline, so this leaves a blank line before the
            // country; e.g. street "1 Main St", city "Paris", zip "75001" give "1 Main
            // St\nParis\n75001\n\n" and then the country.
            builder.append(NEW_LINE)
            builder.append(country.getDisplayCountry(Locale.getDefault()).toUpperCase(Locale.getDefault()))
        }

        return builder.toString()
    }

    private companion object {

        @Deprecated("")
        const val NEW_LINE = "\n"
    }
}
