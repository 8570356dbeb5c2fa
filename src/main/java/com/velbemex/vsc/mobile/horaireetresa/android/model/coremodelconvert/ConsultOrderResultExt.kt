/*
 * Builds a core AftersaleOrder from a ConsultOrderResult, keeping only the resource id, the mapped
 * folders and the multi-inventory flag, and passing null for every other constructor argument.
 */
@file:JvmName("ConsultOrderResultExt")

package com.velbemex.vsc.mobile.horaireetresa.android.model.coremodelconvert

import com.velbemex.core.model.aftersale.order.AftersaleOrder
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.ConsultOrderResult

fun ConsultOrderResult.toModel(): AftersaleOrder = AftersaleOrder(
    null,
    hupResourceId,
    folders.map { it.toModel() },
    null,
    null,
    null,
    null,
    isMultiInventory
)
