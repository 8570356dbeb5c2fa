/*
 * Holds one travel proposal between two places (times, price, segments, fares, transport modes and
 * messages) so it can be encoded with kotlinx.serialization and passed through Android parcels.
 * JSON encoding is generated from the constructor properties, while writeToParcel and the CREATOR
 * companion hand-code the parcel layout. Those two parcel methods must handle the fields in
 * exactly the same order, because a parcel holds no field names.
 */
package app.mobile.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("fr.oui.bot.connector.mobile.model.MobileProposal")
data class MobileProposal2(
    val departureDate: Long,

    val arrivalDate: Long,

    val origin: MobilePlace,

    val destination: MobilePlace,

    val travelClass: String? = null,

    val price: Double,

    val segments: Set<ProposalSegment2>,

    val fares: Set<MobileFare>,

    val passengerCount: Int? = 0,

    val connectionCount: Int,

    val transportTypes: List<TravelMode>,

    val flexibilityLevel: Int? = null,

    val optionAvailable: Boolean,

    val proposalType: ChoiceMode = ChoiceMode.DEFAULT,

    val infoMessages: List<String> = listOf(),

    val warningMessages: List<String> = listOf()

): Parcelable {
    // Derived values: serialized, but left out of the parcel, equals, hashCode and toString
    val duration: Long = arrivalDate - departureDate

    /**
     * Like duration, this is computed in the constructor, so a parcel round trip rebuilds it from
     * the restored proposalType instead of reading it.
     */
    val isTGVMax: Boolean = proposalType == ChoiceMode.TGVMAX

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flags argument is not used, and nested places, segments and fares are always written
     * with flags 0.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeLong(departureDate)
        parcel.writeLong(arrivalDate)
        origin.writeToParcel(parcel, 0)
        destination.writeToParcel(parcel, 0)
        parcel.writeString(travelClass)
        parcel.writeDouble(price)
        // The element count goes first so the reader knows how many records follow, for example 2
        // then two segment records.
        parcel.writeInt(segments.size)
        segments.forEach { s -> s.writeToParcel(parcel, 0) }
        parcel.writeInt(fares.size)
        fares.forEach { s -> s.writeToParcel(parcel, 0) }
        // Nullable Ints use a presence flag: null writes only 0, while 3 writes 1 and then 3.
        passengerCount?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeInt(connectionCount)
        parcel.writeInt(transportTypes.size)
        // Enum values are stored by name, so reading fails in valueOf if a name has no matching
        // constant.
        transportTypes.forEach { tt -> parcel.writeString(tt.name) }
        flexibilityLevel?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeInt(if(optionAvailable)1 else 0)
        parcel.writeString(proposalType.name)
        parcel.writeStringList(infoMessages)
        parcel.writeStringList(warningMessages)
    }

    /**
     * Prints under the label MobileProposal and leaves out duration and isTGVMax.
     */
    override fun toString(): String =
        "MobileProposal(departureDate=" + departureDate + ", arrivalDate=" + arrivalDate + ", origin=" + origin +
            ", destination=" + destination + ", travelClass=" + travelClass + ", price=" + price +
            ", segments=" + segments + ", fares=" + fares + ", passengerCount=" + passengerCount +
            ", connectionCount=" + connectionCount + ", transportTypes=" + transportTypes +
            ", flexibilityLevel=" + flexibilityLevel + ", optionAvailable=" + optionAvailable +
            ", proposalType=" + proposalType + ", infoMessages=" + infoMessages +
            ", warningMessages=" + warningMessages + ")"

    companion object CREATOR: Parcelable.Creator<MobileProposal2> {
        /**
         * Reads the fields in the same order writeToParcel wrote them. Each set is rebuilt as a
         * LinkedHashSet, which keeps the parcel order and merges elements that are equal.
         */
        override fun createFromParcel(parcel: Parcel): MobileProposal2 =
            MobileProposal2(
                departureDate = parcel.readLong(),
                arrivalDate = parcel.readLong(),
                origin = MobilePlace.CREATOR.createFromParcel(parcel),
                destination = MobilePlace.CREATOR.createFromParcel(parcel),
                travelClass = parcel.readString(),
                price = parcel.readDouble(),
                segments = parcel.readInt().let { count ->
                    LinkedHashSet<ProposalSegment2>(count).also { s ->
                        repeat(count) { s.add(ProposalSegment2.CREATOR.createFromParcel(parcel)) }
                    }
                },
                fares = parcel.readInt().let { count ->
                    LinkedHashSet<MobileFare>(count).also { f ->
                        repeat(count) { f.add(parcelableCreator<MobileFare>().createFromParcel(parcel)) }
                    }
                },
                passengerCount = if(parcel.readInt() != 0){ parcel.readInt() } else { null },
                connectionCount = parcel.readInt(),
                transportTypes = parcel.readInt().let { count ->
                    ArrayList<TravelMode>(count).also { tt ->
                        repeat(count) { tt.add(TravelMode.valueOf(parcel.readString()!!)) }
                    }
                },
                flexibilityLevel = if(parcel.readInt() != 0){ parcel.readInt() } else { null },
                optionAvailable = parcel.readInt() != 0,
                proposalType = ChoiceMode.valueOf(parcel.readString()!!),
                infoMessages = parcel.createStringArrayList()!!,
                warningMessages = parcel.createStringArrayList()!!
            )

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<MobileProposal2?> = arrayOfNulls(size)
    }
}
