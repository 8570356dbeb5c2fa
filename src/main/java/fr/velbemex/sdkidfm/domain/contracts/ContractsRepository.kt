package fr.velbemex.sdkidfm.domain.contracts

import android.nfc.Tag
import fr.velbemex.sdkidfm.domain.contracts.model.ContractsResult
import fr.velbemex.sdkidfm.domain.contracts.model.StartReadingResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType

/**
 * Gives access to the contracts of the demat and topup supports
 */
interface ContractsRepository {
    /**
     * Retrieves the list of contracts and adapt as domain models
     *
     * @param sourceType The support of the list to retrieve
     * @return The list of contracts
     */
    suspend fun getContracts(sourceType: SecureElementSupportType): ContractsResult

    /**
     * Retrieves the list of demat contracts and adapt as domain models
     *
     * @return The decoded list of contracts
     */
    suspend fun getDematContracts(): ContractsResult

    /**
     * Retrieves the list of demat contracts (raw data without decoding)
     *
     * @return the result of the reading start
     */
    suspend fun getDematContractsRaw(): StartReadingResult

    /**
     * Retrieves the list of topup contracts and adapt as domain models
     *
     * @param tag the NFC tag found.
     * @return The decoded list of contracts
     */
    suspend fun getTopupContracts(tag: Tag? = null): ContractsResult
}
