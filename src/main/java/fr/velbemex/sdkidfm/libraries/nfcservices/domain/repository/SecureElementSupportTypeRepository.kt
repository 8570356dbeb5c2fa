/*
 * Declares suspending storage for secure elements: the list of available elements, the active
 * element and the active support type. Every value has a getter, and all but the active element
 * have a setter. The active element and the active support type are nullable, so callers must
 * handle the case where none is set.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElement
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType

interface SecureElementSupportTypeRepository {

    suspend fun getActiveSecureElement(): SecureElement?

    suspend fun getAvailableSecureElements(): List<SecureElement>

    suspend fun setActiveSecureElementSupportType(secureElementSupportType: SecureElementSupportType)

    suspend fun getActiveSecureElementSupportType(): SecureElementSupportType?

    suspend fun setAvailableSecureElements(secureElementSupportTypes: List<SecureElement>)
}
