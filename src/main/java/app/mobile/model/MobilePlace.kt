package app.mobile.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A station or town: its name as shown and the label read out to accessibility services.
 */
@Serializable
@SerialName("fr.oui.bot.connector.mobile.model.MobilePlace")
data class MobilePlace(val name: String, val label: String = name) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(label)
    }

    companion object CREATOR : Parcelable.Creator<MobilePlace> {
        override fun createFromParcel(parcel: Parcel) = MobilePlace(parcel.readString()!!, parcel.readString()!!)
        override fun newArray(size: Int): Array<MobilePlace?> = arrayOfNulls(size)
    }
}
