/*
 * Converts an SDK Url to ResourceDto, turning a null tag or url into an empty string.
 */
package fr.velbemex.sdkidfm.data.catalogugap.common.model

import com.cysafen.sdk.ugap.get.aom.data.model.contracts.product.Url

fun Url.toResourceDto() = ResourceDto(tag = tag ?: "", value = url ?: "")
