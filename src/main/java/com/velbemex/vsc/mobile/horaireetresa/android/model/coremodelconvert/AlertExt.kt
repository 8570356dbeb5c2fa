/*
 * Converts app Alert objects, one at a time or as a list, into core model Alerts carrying the same
 * code and label.
 */
@file:JvmName("AlertExt")

package com.velbemex.vsc.mobile.horaireetresa.android.model.coremodelconvert

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert

fun List<Alert>.mapToModel(): List<com.velbemex.core.model.Alert> {
    return map { it.toModel() }
}

fun Alert.toModel(): com.velbemex.core.model.Alert {
    return com.velbemex.core.model.Alert(code, label)
}
