/*
 * Implements the domain's SAV form repository on top of SavDataSource. Its one method checks the
 * Navigo Connect connection, then forwards every argument to the data source and returns that
 * SavFormResult unchanged.
 */
package fr.velbemex.sdkidfm.data.sav.form

import fr.velbemex.sdkidfm.data.navigoconnect.common.NavigoConnectDataSource
import fr.velbemex.sdkidfm.data.sav.common.SavDataSource
import fr.velbemex.sdkidfm.domain.sav.SavCode
import fr.velbemex.sdkidfm.domain.sav.form.model.SavFormEntity
import fr.velbemex.sdkidfm.domain.sav.form.model.SavFormResult
import fr.velbemex.sdkidfm.domain.sav.form.repository.SavFormRepository
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.TechnicalInfo
import javax.inject.Inject

/**
 * Sends the SAV form through the data source. The connection check first refreshes an expiring
 * session, so that the stored access token sent with the form is current.
 */
class SavFormRepositoryImpl @Inject constructor(
    private val savDataSource: SavDataSource,
    private val navigoConnectDataSource: NavigoConnectDataSource
) : SavFormRepository {

    /**
     * hceCardStatus and activeSupportType may be null and are passed on as they are. dumpText and
     * contracts go through as text, without any conversion here.
     */
    override suspend fun sendFormRequest(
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
    ): SavFormResult {
        // Its result is not used. The call runs only for its effect on the stored session, and
        // must stay ahead of the send.
        navigoConnectDataSource.isConnected()
        // The arguments keep the order of this method's own parameters, except for dropping none
        // and renaming none, so the two signatures must be changed together.
        return savDataSource.sendSavFormRequest(
            savFormEntity,
            savCode,
            supportType,
            dumpText,
            contracts,
            technicalInfo,
            sdkCodeError,
            hceCardStatus,
            calypsoId,
            activeSupportType
        )
    }
}
