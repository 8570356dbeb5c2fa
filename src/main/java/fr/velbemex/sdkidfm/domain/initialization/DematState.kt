/*
 * Classifies the demat state as a closed hierarchy: Disabled cases give only a reason, and Enabled
 * cases carry the secure element data the next step needs.
 */
package fr.velbemex.sdkidfm.domain.initialization

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElement
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType
import java.io.Serializable

sealed class DematState: Serializable {

    sealed class Disabled: DematState() {
        object FeatureDisabled : Disabled()
        object CatalogDisabled : Disabled()
        object NotCompatible : Disabled()
    }

    sealed class Enabled : DematState() {
        data class ReadyToBuy(
            val primarySecureElement: SecureElement,
            val alternativeSecureElements: List<SecureElement>? = listOf(),
        ) : Enabled()

        data class InstallationRequired(
            val secureElementSupportType: SecureElementSupportType
        ) : Enabled()
    }

    /**
     * Only the objects use this, e.g. "NotCompatible"; the data subclasses generate their own
     * toString with their fields.
     */
    override fun toString(): String {
        return this::class.java.simpleName
    }
}
