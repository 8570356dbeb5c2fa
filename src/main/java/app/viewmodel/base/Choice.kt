/*
 * Serializable, parcelable button choice with display text, an optional intent and step, string
 * parameters, a style and an implicit flag. The serialized type name is fixed by SerialName, so
 * renaming the class does not change it. Parceling is written by hand, so writeToParcel and the
 * Parcel constructor must keep the same field order.
 */
package app.viewmodel.base

import android.os.Parcel
import android.os.Parcelable
import app.mobile.model.ButtonStyle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("sncf.oui.bot.multiplatform.model.Choice")
data class Choice(
        val text: String,
        val intent: String? = null,
        val step: String? = null,
        val parameters: Map<String, String> = mapOf(),
        val style: ButtonStyle? = ButtonStyle.SECONDARY,
        val isImplicit: Boolean = false
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them, and a mismatch shifts every
     * later read.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            mutableMapOf<String, String>()
                    .also {
                        // Reads as many key/value pairs as the count written first, and a null key
                        // or value throws on the non-null assertion.
                        repeat(parcel.readInt()) { _ ->
                            it[parcel.readString()!!] = parcel.readString()!!
                        }
                    },
            parcel.readInt()
                    .takeIf { it != 0 }
                    ?.let { ButtonStyle.valueOf(parcel.readString()!!) },
            parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(intent)
        parcel.writeString(step)
        parcel.writeInt(parameters.size)
        parameters.forEach {
            parcel.writeString(it.key)
            parcel.writeString(it.value)
        }
        // A null style writes 0 with no name, while a non-null style writes 1 and then its name.
        // For example, SECONDARY is written as 1 followed by "SECONDARY" and is read back with
        // valueOf.
        style
                ?.let {
                    parcel.writeInt(1)
                    parcel.writeString(it.name)
                }
                ?: run { parcel.writeInt(0) }
        parcel.writeInt(if (isImplicit) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android requires of Parcelable
         * classes.
         */
        @JvmField
        val CREATOR =
                object : Parcelable.Creator<Choice> {
                    override fun createFromParcel(parcel: Parcel) = Choice(parcel)

                    override fun newArray(size: Int) = arrayOfNulls<Choice>(size)
                }
    }
}
