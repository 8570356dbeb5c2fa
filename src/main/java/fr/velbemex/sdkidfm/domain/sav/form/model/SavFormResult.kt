/*
 * Reports whether the form was created, with an optional error reason.
 */
package fr.velbemex.sdkidfm.domain.sav.form.model

data class SavFormResult(
    val created: Boolean,
    val error: SavFormResultError? = null
)
