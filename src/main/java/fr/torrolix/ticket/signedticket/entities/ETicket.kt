/*
 * Holds the claims of a signed ticket, each mapped by Gson from a short JSON key through
 * @SerializedName and kept as a nullable string or list. The tst and tnd claims hold epoch seconds
 * as text, which the extension functions turn into Dates (null when not numeric), and ntz gives
 * the TimeZone used for date and time formatting.
 */
package fr.torrolix.ticket.signedticket.entities

import com.google.gson.annotations.SerializedName

/**
 * Open so that EValidation can extend it with validation claims; only oon and odn have defaults,
 * both null.
 */
open class ETicket(
    @SerializedName("aud")
    val ticketAudience: String?,
    @SerializedName("cls")
    val dailyColors: List<String>?,
    @SerializedName("exp")
    val expirationDate: String?,
    @SerializedName("iat")
    val issuedAt: String?,
    @SerializedName("iss")
    val issuer: String?,
    @SerializedName("nid")
    val networkId: String?,
    @SerializedName("ntz")
    val timezone: String?,
    @SerializedName("sub")
    val subject: String?,
    @SerializedName("tbg")
    val backgroundUrl: String?,
    @SerializedName("tcd")
    val ticketCode: String?,
    @SerializedName("tid")
    val ticketId: String?,
    @SerializedName("tim")
    val avatarUrl: String?,
    @SerializedName("tnd")
    val endPeriodTimestamp: String?,
    @SerializedName("trv")
    val validationRemainCount: String?,
    @SerializedName("tst")
    val startPeriodTimestamp: String?,
    @SerializedName("typ")
    val type: String?,
    @SerializedName("ina")
    val productItemName: String?,
    @SerializedName("iid")
    val productItemId: String?,
    @SerializedName("pid")
    val productId: String?,
    @SerializedName("oon")
    val departureName: String? = null,
    @SerializedName("odn")
    val arrivalName: String? = null,
)
