package fr.velbemex.sdkidfm.libraries.sdkcore.data

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature

/**
 * Where the selected NFC feature is kept between launches.
 */
interface NfcSelectedFeatureStoredDataSource {

    fun getSelectedFeature(): NfcSelectedFeature

    fun setSelectedFeature(nfcSelectedFeature: NfcSelectedFeature)
}
