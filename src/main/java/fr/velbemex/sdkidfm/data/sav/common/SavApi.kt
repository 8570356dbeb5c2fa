package fr.velbemex.sdkidfm.data.sav.common

import fr.velbemex.sdkidfm.domain.sav.SavCode
import okhttp3.MultipartBody
import retrofit2.Response

/**
 * Sends an after-sales form to the SAV server, with or without attached files.
 */
interface SavApi {
    suspend fun sendFormRequest(
        data: Map<String, String>,
        fileList: List<MultipartBody.Part>,
        savCode: SavCode
    ): Response<Void>

    suspend fun sendFormRequest(data: Map<String, String>, savCode: SavCode): Response<Void>
}
