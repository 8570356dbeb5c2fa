/*
 * Serializable value holder for a nullable city, postal code and street.
 */
package com.velbemex.core.model.common

import java.io.Serializable

data class Address( val city:String?, val postalCode:String? , val street:String? ) : Serializable{

}
