/*
 * Describes an input field: texts, icon, length limits, mask, input type and password mode.
 */
package app.form.card.expiry

interface CustomInputField {

    val hint: String
    val errorMessage: String
    val leftIcon: Icon?
    val bottomNote: String
    val minLength: Int?
    val maxLength: Int?
    val valueMask: String?
    val inputType: InputType

    val isPasswordMode:Boolean

    /**
     * Null or whitespace-only text counts as empty.
     */
    fun isNotEmpty(text: String?) = !text.isNullOrBlank()
}
