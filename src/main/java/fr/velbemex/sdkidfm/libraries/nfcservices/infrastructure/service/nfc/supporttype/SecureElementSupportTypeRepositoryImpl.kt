/*
 * Stores the available secure elements and the active support type as JSON strings in the
 * application's SDKIDFM_SE_SUPPORTS preferences. Setters serialise with moshi and store the text,
 * and getters parse the same key back, giving null or an empty list when nothing is stored.
 * getActiveSecureElement joins the two by picking the available element whose type equals the
 * stored active type.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.supporttype

import android.app.Application
import com.squareup.moshi.Types
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElement
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SecureElementSupportTypeRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.getInSharedPreference
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.moshi
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.putInSharedPreference
import java.lang.reflect.ParameterizedType
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SecureElementSupportTypeRepositoryImpl @Inject constructor(
    private val application: Application
) : SecureElementSupportTypeRepository {

    override suspend fun getActiveSecureElement(): SecureElement? {
        // The active type is read again for each element that find compares; the result is null
        // when the list is empty or no element matches.
        return getAvailableSecureElements().find { it.type == getActiveSecureElementSupportType() }
    }

    override suspend fun getActiveSecureElementSupportType(): SecureElementSupportType? = withContext(Dispatchers.IO) {
        application.getInSharedPreference("SDKIDFM_SE_SUPPORTS", "ACTIVE_APPLET")?.let {
             return@withContext moshi.adapter(SecureElementSupportType::class.java)
                 .fromJson(it)
        }
        // Reached only when the preference is absent; a stored string that parses to null also
        // ends as null through the return above.
        null
    }

    override suspend fun getAvailableSecureElements(): List<SecureElement> {
        application.getInSharedPreference("SDKIDFM_SE_SUPPORTS", "AVAILABLE_SE_SUPPORTS")?.let {
            val listMyData: ParameterizedType = Types.newParameterizedType(MutableList::class.java, SecureElement::class.java)
            return moshi.adapter<List<SecureElement>>(listMyData).fromJson(it) ?: emptyList()
        }
        return emptyList()
    }

    override suspend fun setActiveSecureElementSupportType(secureElementSupportType: SecureElementSupportType): Unit = withContext(Dispatchers.IO) {
        val secureElementSupportTypeString = moshi.adapter(SecureElementSupportType::class.java).indent("  ").toJson(secureElementSupportType)
        application.putInSharedPreference("SDKIDFM_SE_SUPPORTS", "ACTIVE_APPLET", secureElementSupportTypeString)
    }

    override suspend fun setAvailableSecureElements(secureElementSupportTypes: List<SecureElement>) {
        // Written with a raw List adapter and read back with a parameterized SecureElement list
        // type; the two-space indent does not affect parsing.
        val secureElementSupportTypeString = moshi.adapter(List::class.java).indent("  ").toJson(secureElementSupportTypes)
        application.putInSharedPreference("SDKIDFM_SE_SUPPORTS", "AVAILABLE_SE_SUPPORTS", secureElementSupportTypeString)
    }

    companion object
}
