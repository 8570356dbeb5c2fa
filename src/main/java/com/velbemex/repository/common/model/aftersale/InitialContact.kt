/*
 * Immutable contact details in which every field, including email and mobile, may be null.
 */
package com.velbemex.repository.common.model.aftersale

data class InitialContact(val emailAddress: String?,
                          val lastname: String?,
                          val firstname: String?,
                          val mobileNumber: String?)
