/*
 * Pairs a BradeLiaType with an optional number; data class equality compares both.
 */
package com.velbemex.core.model.telrono

import com.velbemex.core.model.common.BradeLiaType

data class BradeLiaRes(val number: String?, val type: BradeLiaType)
