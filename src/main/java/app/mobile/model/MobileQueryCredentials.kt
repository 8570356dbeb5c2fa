/*
 * Carries the typed login and password as a serializable query under the name QueryCredentials.
 * inputSource defaults to KEYBOARD.
 */
package app.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Login and password typed in the credentials form.
 */
@Serializable
@SerialName("QueryCredentials")
data class MobileQueryCredentials(
    val login: String,
    val password: String,
    override val inputSource: InputMethod = InputMethod.KEYBOARD
) : ModelBase() {
    /**
     * Prints the login and inputSource as they are but masks the password. equals, hashCode and
     * copy still include it.
     */
    override fun toString() = "MobileQueryCredentials(login=$login, password=***, inputSource=$inputSource)"
}
