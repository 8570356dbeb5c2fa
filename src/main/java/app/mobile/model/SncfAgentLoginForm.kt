/*
 * Serializable login form carrying a cp value and an optional password, with input source
 * defaulting to KEYBOARD; equality and hashing cover all three fields.
 */
package app.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("QuerySncfAgentLoginForm")
class SncfAgentLoginForm(val cp: String, val password: String?, override val inputSource: InputMethod = InputMethod.KEYBOARD): ModelBase() {
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is SncfAgentLoginForm -> false
        cp != other.cp -> false
        password != other.password -> false
        inputSource != other.inputSource -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = cp.hashCode()
        result = 31 * result + (password?.hashCode() ?: 0)
        result = 31 * result + inputSource.hashCode()
        return result
    }

    /**
     * Masks any non-null password as four asterisks so its text never appears in the string, while
     * a null password prints as null.
     */
    override fun toString(): String =
        "MobileQueryKiouiForm(cp=$cp, password=${if (password == null) "null" else "****"}, inputSource=$inputSource)"
}
