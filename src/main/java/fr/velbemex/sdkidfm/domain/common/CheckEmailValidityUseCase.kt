/*
 * Tells whether a text is an email. Null or blank fails, otherwise Android's EMAIL_ADDRESS pattern
 * must match the whole text.
 */
package fr.velbemex.sdkidfm.domain.common

import android.util.Patterns
import javax.inject.Inject

class CheckEmailValidityUseCase @Inject constructor() {

    fun checkEmailValidity(email: String?): Boolean =
        !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
