/*
 * Builds InformationLabel values. When converting a Labels object, any null field becomes an empty
 * string. emptyInformationLabel returns a label whose three fields are all empty.
 */
@file:JvmName("InformationLabelKt")

package fr.velbemex.sdkidfm.data.catalogugap.offers.model

import com.cysafen.sdk.ugap.get.aom.data.model.contracts.product.Labels

fun Labels.toInformationLabel(): InformationLabel =
    InformationLabel(
        labelName = labelName ?: "",
        shortLabelName = shortLabelName ?: "",
        longLabelName = longLabelName ?: ""
    )

fun emptyInformationLabel(): InformationLabel =
    InformationLabel(
        labelName = "",
        shortLabelName = "",
        longLabelName = ""
    )
