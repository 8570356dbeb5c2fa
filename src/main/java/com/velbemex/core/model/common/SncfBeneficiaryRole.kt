/*
 * The two roles a beneficiary can hold: SNCF or RECIPIENT.
 */
package com.velbemex.core.model.common

enum class SncfBeneficiaryRole {
    SNCF,
    RECIPIENT
}
