/*
 * Identity and contact details used as the holder of an AftersaleBradeLia; each field is a
 * non-null string.
 */
package com.velbemex.repository.common.model.aftersale

data class AftersaleBradeLiaHolder(
    val civility: String,
    val firstName: String,
    val lastName: String,
    val emailAddress: String,
    val mobilePhone: String
)
