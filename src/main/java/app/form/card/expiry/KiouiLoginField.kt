package app.form.card.expiry

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The CP number field of the agent or beneficiary login form.
 */
@Serializable
@SerialName("sncf.oui.bot.multiplatform.custominput.KiouiLoginField")
class KiouiLoginField(
        override val hint :String = "Numéro CP",
        override val isPasswordMode:Boolean = false,
        override val inputType: InputType = InputType.TEXT,
        override val leftIcon: Icon?= null,
        override val bottomNote: String = "Entrez votre numéro CP",
        override val minLength: Int = 1,
        override val maxLength: Int? = null,
        override val valueMask:String? = null,
        override val errorMessage: String = ""
):CustomInputField
