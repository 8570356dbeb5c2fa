/*
 * Implements SavApi by forwarding each form submission to the service from SavServiceFactory,
 * passing the savCode value of the given SavCode.
 */
package fr.velbemex.sdkidfm.data.sav.common

import fr.velbemex.sdkidfm.domain.sav.SavCode
import javax.inject.Inject
import okhttp3.MultipartBody
import retrofit2.Response

class SavApiImpl @Inject constructor(private val savServiceFactory: SavServiceFactory) : SavApi {

    override suspend fun sendFormRequest(
        data: Map<String, String>,
        fileList: List<MultipartBody.Part>,
        savCode: SavCode
    ): Response<Void> {
        return savServiceFactory.savService().sendSavRequest(data, fileList, savCode.savCode)
    }

    /**
     * Used when there are no files to attach, so no file parts are sent.
     */
    override suspend fun sendFormRequest(data: Map<String, String>, savCode: SavCode): Response<Void> {
        return savServiceFactory.savService().sendSavRequest(data, savCode.savCode)
    }
}
