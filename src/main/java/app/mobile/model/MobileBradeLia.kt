/*
 * Holds a card record (type, card number and optional validity start and end as Long values) that
 * kotlinx.serialization encodes under a fixed serial name and Android passes through a Parcel.
 * writeToParcel and CREATOR.createFromParcel must stay in step: both handle fields in the same
 * order, and an Int flag comes before each nullable Long.
 */
package app.mobile.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("fr.oui.bot.connector.mobile.model.MobileBradeLia")
data class MobileBradeLia(
    var type: String? = null,
    val cardNumber: String? = null,
    val validityBegins: Long? = null,
    val validityEnds: Long? = null,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(cardNumber)

        // Parcel has no nullable long, so a 1/0 marker tells the reader whether a long follows;
        // e.g. null writes only 0, while 5L writes 1 then 5.
        if (validityBegins != null) {
            dest.writeInt(1)
            dest.writeLong(validityBegins)
        } else {
            dest.writeInt(0)
        }

        if (validityEnds != null) {
            dest.writeInt(1)
            dest.writeLong(validityEnds)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MobileBradeLia> {
            // Reads in exactly the write order; a nonzero flag means the next long is present,
            // otherwise the field stays null.
            override fun createFromParcel(s: Parcel) = MobileBradeLia(
                s.readString(),
                s.readString(),
                if(s.readInt() != 0) s.readLong() else null,
                if(s.readInt() != 0) s.readLong() else null
            )

            override fun newArray(size: Int): Array<MobileBradeLia?> = arrayOfNulls(size)
        }
    }
}
