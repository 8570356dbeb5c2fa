/*
 * Contract for keeping a nullable label for each CustomInputField, clearing them, and reaching the
 * first and last fields.
 */
package app.viewmodel

import app.form.card.expiry.CustomInputField

interface ProposalNavigator {
    fun clear()
    fun setLabel(field: CustomInputField, label: String?)
    fun getLabel(field: CustomInputField): String?
    fun getFirst(): CustomInputField?
    fun getLast(): CustomInputField?
}
