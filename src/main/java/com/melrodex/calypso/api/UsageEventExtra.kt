/*
 * Holds one usage report: the event's feature, AID, error code, optional message and decoded card,
 * plus service ID, device and library version.
 */
package com.melrodex.calypso.api

import com.melrodex.calypso.nfcreader.ErrorCode
import com.melrodex.calypsotools.metadata.MetaCard

import kotlinx.serialization.Serializable

/**
 * Marked serializable so kotlinx.serialization can encode it; msg is the only field with a
 * default, null.
 */
@Serializable
data class UsageEventExtra(
        val feature: String,
        val serviceId: String,
        val device: com.melrodex.calypso.api.DeviceInfo,
        val aid: String,
        val error: ErrorCode,
        val msg: String? = null,
        val metaCard: MetaCard?,
        val version: String?
)
