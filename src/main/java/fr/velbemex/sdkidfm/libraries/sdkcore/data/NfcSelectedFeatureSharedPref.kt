/*
 * Persists the selected NFC feature as Moshi JSON in shared preferences, under a file name and key
 * that both come from string resources, so reads and writes always target the same entry.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.data

import android.content.Context
import fr.velbemex.sdkidfm.libraries.sdkcore.R
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.getInSharedPreference
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.moshi
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.putInSharedPreference
import javax.inject.Inject

class NfcSelectedFeatureSharedPref
@Inject constructor(
    private val context: Context
) : NfcSelectedFeatureStoredDataSource {

    // A missing entry, or JSON that Moshi decodes to null, falls back to NfcSelectedFeature.None.
    override fun getSelectedFeature(): NfcSelectedFeature =
        context.getInSharedPreference(
            sharedPreferencesName = context.getString(R.string.sdk_idfm_shared_pref_nfc_selected_feature_name),
            key = context.getString(R.string.sdk_idfm_shared_pref_nfc_selected_feature_current_key)
        )?.let { moshi.adapter(NfcSelectedFeature::class.java).fromJson(it) }
            ?: NfcSelectedFeature.None

    override fun setSelectedFeature(nfcSelectedFeature: NfcSelectedFeature) {
        // Stores the feature indented by two spaces; reading it back still works because JSON
        // parsing ignores whitespace.
        context.putInSharedPreference(
            sharedPreferencesName = context.getString(R.string.sdk_idfm_shared_pref_nfc_selected_feature_name),
            key = context.getString(R.string.sdk_idfm_shared_pref_nfc_selected_feature_current_key),
            value = moshi.adapter(NfcSelectedFeature::class.java)
                .indent("  ")
                .toJson(nfcSelectedFeature)
        )
    }

}
