/*
 * Holds optional profile fields and a photo Uri, and checks whether the record can be treated as
 * complete.
 */
package fr.velbemex.sdkidfm.domain.account.userinfo.model

import android.net.Uri

/**
 * Data needed create/update a user.
 */
data class UserInfoEntity(
    val email: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val birthDate: String? = null,
    val photoUri: Uri? = null
) {
    /**
     * Ignores email and names; an empty birthDate counts as missing, and so does a null photoUri.
     */
    fun isComplete(): Boolean {
        return birthDate.isNullOrEmpty().not() && photoUri != null
    }
}
