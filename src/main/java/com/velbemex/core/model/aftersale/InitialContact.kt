/*
 * Serializable contact details for a folder; every field may be null.
 */
package com.velbemex.core.model.aftersale

import java.io.Serializable

data class InitialContact(
    val emailAddress: String?,
    val lastName: String?,
    val firstName: String?,
    val mobileNumber: String?
) : Serializable
