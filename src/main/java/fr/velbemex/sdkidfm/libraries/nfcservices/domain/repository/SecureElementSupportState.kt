/*
 * Lists the states a secure element support can be in; the annotation turns off Moshi adapter
 * generation for this enum.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class SecureElementSupportState {
    OK,
    EXPIRED,
    REVOKED,
    SUSPENDED,
    INVALIDATED,
    ABSENT
}
