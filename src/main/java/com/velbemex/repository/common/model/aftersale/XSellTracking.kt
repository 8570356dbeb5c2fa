/*
 * Holds two nullable strings, rfrrlink and vsca, as one value.
 */
package com.velbemex.repository.common.model.aftersale

/**
 * Neither field has a default, so both must be passed.
 */
data class XSellTracking (val rfrrlink: String?,
                          val vsca: String?)
