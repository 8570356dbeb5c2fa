/*
 * Contract for submitting a support form: the caller supplies the form entity, device and card
 * details and the dump texts, and gets back a SavFormResult that reports whether the submission
 * succeeded.
 */
package fr.velbemex.sdkidfm.data.sav.common

import fr.velbemex.sdkidfm.domain.sav.SavCode
import fr.velbemex.sdkidfm.domain.sav.form.model.SavFormEntity
import fr.velbemex.sdkidfm.domain.sav.form.model.SavFormResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.TechnicalInfo

interface SavDataSource {
    suspend fun sendSavFormRequest(
        savFormEntity: SavFormEntity,
        savCode: SavCode,
        supportType: String,
        dumpText: String,
        contracts: String,
        technicalInfo: TechnicalInfo,
        sdkCodeError: String,
        hceCardStatus: String?,
        calypsoId: String,
        activeSupportType: String?
    ): SavFormResult
}
