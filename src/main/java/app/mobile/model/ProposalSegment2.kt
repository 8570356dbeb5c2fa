/*
 * One leg of a travel proposal, usable both as kotlinx serializable data and as an Android
 * Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order.
 * Places are delegated to MobilePlace, and the transport mode is stored by its enum name.
 */
package app.mobile.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The explicit serial name keeps serialized data independent of the Kotlin class name.
 */
@Serializable
@SerialName("fr.oui.bot.connector.mobile.model.MobileProposalSegment")
data class ProposalSegment2(val departureDate: Long, val arrivalDate: Long, val origin: MobilePlace, val destination:MobilePlace, val travelClass: String?, val durationInMinutes: Int,
val trainNumber: String, val transporter: String, val transportType: TravelMode): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(departureDate)
        parcel.writeLong(arrivalDate)
        // Both places are written inline with flags 0, so createFromParcel must read them back in
        // this same position.
        origin.writeToParcel(parcel, 0)
        destination.writeToParcel(parcel, 0)
        parcel.writeString(travelClass)
        parcel.writeInt(durationInMinutes)
        parcel.writeString(trainNumber)
        parcel.writeString(transporter)
        // TravelMode.valueOf on the reading side throws if the stored name matches no constant.
        parcel.writeString(transportType.name)
    }

    override fun toString(): String {
        return "MobileProposalSegment(departureDate=$departureDate, arrivalDate=$arrivalDate, origin=$origin, destination=$destination, travelClass=$travelClass, durationInMinutes=$durationInMinutes, trainNumber=$trainNumber, transporter=$transporter, transportType=$transportType)"
    }

    companion object CREATOR : Parcelable.Creator<ProposalSegment2> {
        override fun createFromParcel(parcel: Parcel): ProposalSegment2 {
            return ProposalSegment2(
                parcel.readLong(), parcel.readLong(),
                MobilePlace.createFromParcel(parcel),
                MobilePlace.createFromParcel(parcel),
                parcel.readString(), parcel.readInt(),
                parcel.readString()!!, parcel.readString()!!,
                TravelMode.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<ProposalSegment2?> {
            return arrayOfNulls(size)
        }
    }
}
