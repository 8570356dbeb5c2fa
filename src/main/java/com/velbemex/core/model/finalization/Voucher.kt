/*
 * Serializable record of one voucher. After construction, newBasketPrice is the only field that
 * can change, since it is a var.
 */
package com.velbemex.core.model.finalization

import java.io.Serializable

data class Voucher(val voucherId: String, val amount: Double, var newBasketPrice: Double, val detail: String, val program: String) : Serializable
