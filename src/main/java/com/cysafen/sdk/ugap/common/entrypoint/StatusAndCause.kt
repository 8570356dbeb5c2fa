/*
 * Mutable pair of a flow status and its cause, which can be passed through a Parcel or through
 * Java serialization.
 */
package com.cysafen.sdk.ugap.common.entrypoint

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StatusAndCause(var status: Status, var cause: Cause) : Parcelable, Serializable
