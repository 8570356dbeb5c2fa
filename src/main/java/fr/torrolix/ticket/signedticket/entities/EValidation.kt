/*
 * Extends the ticket claims with one validation's trip, id, tag data and vst/vnd window, which the
 * extension functions convert from epoch seconds and isExpired compares with the current time.
 * Inherited claims are plain parameters forwarded to ETicket, so their JSON keys come from
 * ETicket's annotations.
 */
package fr.torrolix.ticket.signedticket.entities

import com.google.gson.annotations.SerializedName

/**
 * departureId and arrivalId fill ETicket's departureName and arrivalName, which map to the oon and
 * odn keys.
 */
class EValidation(
    @SerializedName("vfi")
    val tripId: String?,
    @SerializedName("vid")
    val validationId: String?,
    @SerializedName("vnd")
    val endValidationTimestamp: String?,
    @SerializedName("vst")
    val startValidationTimestamp: String?,
    @SerializedName("vtg")
    val validationTagData: String?,
    ticketAudience: String?,
    dailyColors: List<String>?,
    expirationDate: String?,
    issuedAt: String?,
    issuer: String?,
    networkId: String?,
    timezone: String?,
    subject: String?,
    backgroundUrl: String?,
    ticketCode: String?,
    ticketId: String?,
    avatarUrl: String?,
    endPeriodTimestamp: String?,
    validationRemainCount: String?,
    startPeriodTimestamp: String?,
    type: String?,
    productItemName: String?,
    productId: String?,
    productItemId: String?,
    departureId: String? = null,
    arrivalId: String? = null,
) : ETicket(
    ticketAudience, dailyColors, expirationDate, issuedAt, issuer, networkId, timezone, subject, backgroundUrl,
    ticketCode, ticketId, avatarUrl, endPeriodTimestamp, validationRemainCount, startPeriodTimestamp, type,
    productItemName, productItemId, productId, departureId, arrivalId
)
