/*
 * Serializable login field for an account email; its defaults give a French hint and note, plain
 * text input, no password masking and no icon.
 */
package app.form.card.expiry

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("sncf.oui.bot.multiplatform.custominput.CredentialsLoginField")
class LoginField(
        override val hint :String = "Email du compte",
        override val isPasswordMode:Boolean = false,
        override val inputType: InputType = InputType.TEXT,
        override val leftIcon: Icon?= null,
        override val bottomNote: String = "Entrez l'email de votre compte client",
        override val minLength: Int = 1,
        override val maxLength: Int? = null,
        override val valueMask:String? = null,
        override val errorMessage: String = ""
):CustomInputField
