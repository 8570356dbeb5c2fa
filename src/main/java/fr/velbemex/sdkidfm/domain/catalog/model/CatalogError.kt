/*
 * Closed set of failures a catalog operation can report: singleton cases carry no data, while the
 * data-class cases carry an optional nullable text.
 */
package fr.velbemex.sdkidfm.domain.catalog.model

sealed class CatalogError {

    object NoConnection : CatalogError()
    object PendingOperations : CatalogError()
    object MissingPassInfo : CatalogError()
    object MissingReadPhonePermission : CatalogError()
    object TimeOut : CatalogError()
    object Empty : CatalogError()
    data class BadRequest(val message: String? = null) : CatalogError()
    data class Sis(val message: String? = null) : CatalogError()
    data class PartnerError(val description: String? = null) : CatalogError()
    object EligibilityError : CatalogError()
    data class Unknown(val message: String? = null) : CatalogError()

    /**
     * Prints only the case name, for example "[ERROR] BadRequest", and leaves out any message or
     * description.
     */
    override fun toString(): String = "[ERROR] ${this::class.java.simpleName}"
}
