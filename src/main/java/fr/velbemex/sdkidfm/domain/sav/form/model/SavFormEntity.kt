/*
 * Gathers the after-sales form inputs: email, a free field, attached file URIs, the chosen
 * refundable product and contract details. Every property is nullable; the two text fields default
 * to empty strings and the rest to null.
 */
package fr.velbemex.sdkidfm.domain.sav.form.model

import android.net.Uri
import fr.velbemex.sdkidfm.domain.sav.validation.model.RefundableProductEntity

data class SavFormEntity(
    val userEmail: String? = "",
    val field: String? = "",
    val filesList: List<Uri>? = null,
    val refundableProductEntity: RefundableProductEntity? = null,
    val contractName: String? = null,
    val contractSaleDate: String? = null,
    val registrationNumber: String? = null
)
