/*
 * Fare with a code, an optional name and its conditions, serializable under a fixed name and
 * Parcelable so Android components can pass it.
 */
package app.mobile.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("fr.oui.bot.connector.mobile.model.MobileFare")
@Parcelize
data class MobileFare(val fareCode: String, val fareName: String? = null, val conditions: List<String>) : Parcelable
