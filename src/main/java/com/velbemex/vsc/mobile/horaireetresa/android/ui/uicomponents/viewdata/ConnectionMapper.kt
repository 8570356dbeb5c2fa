/*
 * Turns Connection and MobileConnection objects into ConnectionViewData by copying the
 * same-station flag, duration and disruption-impact flag in that order. The JvmName annotation
 * exposes these top-level functions to Java as static methods of ConnectionMapper.
 */
@file:JvmName("ConnectionMapper")

package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata

import com.velbemex.core.model.common.Connection
import com.velbemex.core.ui.components.segmentdetail.ConnectionViewData
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileConnection

/*
 * Maps Connection and MobileConnection objects to ConnectionViewData.
 */

fun toViewDataList(connections: List<Connection>?): List<ConnectionViewData> {
    // A null list maps to an empty list, and the input order is kept.
    return connections?.map { connectionToViewData(it) }.orEmpty()
}

fun connectionToViewData(connection: Connection) = ConnectionViewData(
        connection.isSameStation,
        connection.duration,
        connection.durationImpactedByDisruption
)


/**
 * Does the same as connectionToViewData, but reads the same-station flag from the sameStation
 * property.
 */
fun mobileConnectionToViewData(mobileConnection: MobileConnection) = ConnectionViewData(
        mobileConnection.sameStation,
        mobileConnection.duration,
        mobileConnection.durationImpactedByDisruption)
