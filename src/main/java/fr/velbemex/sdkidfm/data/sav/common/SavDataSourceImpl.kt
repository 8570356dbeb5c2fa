/*
 * Submits a support form. It builds the dump file from dumpText and contracts, then maps it
 * together with the form entity and device details into a form object. That object is split into
 * text fields and file parts and sent through SavApi, and the outcome is reduced to a
 * SavFormResult.
 */
package fr.velbemex.sdkidfm.data.sav.common

import android.app.Application
import fr.velbemex.sdkidfm.data.sav.form.mapper.SavFormMapper
import fr.velbemex.sdkidfm.domain.sav.SavCode
import fr.velbemex.sdkidfm.domain.sav.form.model.SavFormEntity
import fr.velbemex.sdkidfm.domain.sav.form.model.SavFormResult
import fr.velbemex.sdkidfm.domain.sav.form.model.SavFormResultError
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.TechnicalInfo
import java.io.IOException
import javax.inject.Inject

class SavDataSourceImpl @Inject constructor(
    private val application: Application,
    private val savApi: SavApi,
    private val savFormMapper: SavFormMapper,
    private val dumpFileFactory: DumpFileFactory,
    private val exceptionHandler: ExceptionHandler
) : SavDataSource {
    override suspend fun sendSavFormRequest(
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
    ): SavFormResult {
        return try {
            // May be null when the temp file cannot be created; the null is passed on to the
            // mapper unchanged.
            val dumpFile = dumpFileFactory.buildDumpFile(application, dumpText, contracts)

            val savForm = savFormMapper.transform(
                savFormEntity,
                technicalInfo,
                dumpFile,
                savCode,
                supportType,
                sdkCodeError,
                hceCardStatus,
                calypsoId,
                activeSupportType
            )

            val dataMap = savForm.toDataMap()
            val filesList = savForm.toFilesList(application)

            // Picks the overload without file parts when there is nothing to attach.
            val response = if (filesList.isEmpty()) {
                savApi.sendFormRequest(dataMap, savCode)
            } else {
                savApi.sendFormRequest(dataMap, filesList, savCode)
            }

            // Success follows the HTTP status: a 204 gives true, while a 500 gives false with no
            // error type set.
            SavFormResult(response.isSuccessful)
        } catch (exception: IOException) {
            exceptionHandler.handleException(exception)
            SavFormResult(false, SavFormResultError.NoConnection)
        }
    }
}
