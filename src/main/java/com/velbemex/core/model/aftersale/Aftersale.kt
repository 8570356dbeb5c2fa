package com.velbemex.core.model.aftersale

import java.io.Serializable

/**
 * The structure describing the AfterSale info
 */
data class Aftersale(
    /**
     * List of the AfterSaleOperation[].
     * @see AfterSaleOperation
     */
    val operations: List<AfterSaleOperation> = emptyList(),
    /**
     * Url of the ticket
     */
    val ouibusUrl: String? = null
) : Serializable
