/*
 * Declares the suspending contract for sending an after-sales form, together with the card's dump,
 * contracts, technical info, error code and Calypso ID, and getting back a SavFormResult.
 */
package fr.velbemex.sdkidfm.domain.sav.form.repository

import fr.velbemex.sdkidfm.domain.sav.SavCode
import fr.velbemex.sdkidfm.domain.sav.form.model.SavFormEntity
import fr.velbemex.sdkidfm.domain.sav.form.model.SavFormResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.TechnicalInfo

interface SavFormRepository {
    /**
     * Only hceCardStatus and activeSupportType may be null; every other argument must be supplied.
     */
    suspend fun sendFormRequest(
        savFormEntity: SavFormEntity,
        savCode: SavCode,
        supportType: String,
        dumpText: String,
        contracts: String,
        technicalInfo: TechnicalInfo,
        sdkCodeError: String,
        hceCardStatus: String?,
        calypsoId: String,
        activeSupportType: String?,
    ): SavFormResult
}
