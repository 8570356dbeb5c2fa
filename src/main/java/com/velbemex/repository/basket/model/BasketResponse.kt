/*
 * Response carrying a basket, with its own reservationType defaulting to LEGACY.
 */
package com.velbemex.repository.basket.model

import com.velbemex.repository.common.model.base.Response

data class BasketResponse(val cart: Basket, val reservationType: String = "LEGACY") : Response()
