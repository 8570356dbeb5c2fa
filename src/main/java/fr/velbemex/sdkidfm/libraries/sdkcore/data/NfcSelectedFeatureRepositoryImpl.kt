/*
 * Keeps the selected NFC feature in memory in front of a stored data source. A read goes to
 * storage only while the cached value is None, so None also means not yet loaded, and a stored
 * None is read again on every call. A write updates the cache and storage together, so later reads
 * skip storage.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.data

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository
import javax.inject.Inject

class NfcSelectedFeatureRepositoryImpl
@Inject constructor(
    private val nfcSelectedFeatureStoredDataSource: NfcSelectedFeatureStoredDataSource
) : NfcSelectedFeatureRepository {

    private var selectedFeature: NfcSelectedFeature = NfcSelectedFeature.None

    override fun getSelectedFeature(): NfcSelectedFeature {
        if (selectedFeature == NfcSelectedFeature.None) {
            selectedFeature = nfcSelectedFeatureStoredDataSource.getSelectedFeature()
        }
        return selectedFeature
    }

    override fun setSelectedFeature(nfcSelectedFeature: NfcSelectedFeature) {
        selectedFeature = nfcSelectedFeature
        nfcSelectedFeatureStoredDataSource.setSelectedFeature(nfcSelectedFeature)
    }

}
