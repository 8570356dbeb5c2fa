/*
 * Declares two suspending status queries: one for UGAP that returns a result able to carry a
 * failure, and one for overall support status.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcStatusResultWithFailure
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SupportsStatusResult

interface NfcStatusRepository {

    suspend fun ugapStatus(): NfcStatusResultWithFailure
    suspend fun status(): SupportsStatusResult
}
