/*
 * Decides from the device itself whether the demat and top-up features may be offered. It uses the
 * API level, the presence of an NFC adapter and a bundled device blacklist.
 */
package fr.velbemex.sdkidfm.data.initialization

import android.os.Build
import fr.velbemex.sdkidfm.data.initialization.local.LocalEligibilityDataSource
import fr.velbemex.sdkidfm.data.initialization.local.NfcDataSource
import fr.velbemex.sdkidfm.data.initialization.model.DeviceIdentification
import fr.velbemex.sdkidfm.domain.initialization.LocalEligibilityRepository
import javax.inject.Inject

internal class LocalEligibilityRepositoryImpl @Inject constructor(
    private val nfcDataSource: NfcDataSource,
    private val localEligibilityDataSource: LocalEligibilityDataSource,
    private val deviceIdentification: DeviceIdentification,
) : LocalEligibilityRepository {

    override fun isDematLocalEligible(): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            true
        } else {
            // Below API 26, a device with an unknown brand or model is refused; otherwise it is
            // eligible only if no blacklist entry matches, with the model passed before the brand.
            with(deviceIdentification) {
                if (brand == null || model == null) {
                    false
                } else {
                    localEligibilityDataSource.listBlackListedDevices().none {
                        it.matches(model, brand)
                    }
                }
            }
        }

    /**
     * Requires both an NFC adapter and at least API 23.
     */
    override fun isTopupLocalEligible(): Boolean =
        nfcDataSource.isNfcLocalAvailable() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
}
