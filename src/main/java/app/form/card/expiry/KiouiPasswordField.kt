package app.form.card.expiry

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The password field of the agent login form.
 */
@Serializable
@SerialName("sncf.oui.bot.multiplatform.custominput.KiouiPasswordField")
class KiouiPasswordField(
        override val hint :String = "Mot de passe",
        override val isPasswordMode:Boolean = true,
        override val inputType: InputType = InputType.TEXT,
        override val leftIcon: Icon?= null,
        override val bottomNote: String = "Entrez votre mot de passe",
        override val minLength: Int = 1,
        override val maxLength: Int? = null,
        override val valueMask:String? = null,
        override val errorMessage: String = ""
):CustomInputField
