/*
 * Callback-style stored-folder lookup: fetch resolves one stored folder by key, falling back to
 * the PNR, and returns the repository's FolderHolder result without converting it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.loader

import com.velbemex.core.model.Error
import com.velbemex.core.model.Result
import com.velbemex.core.model.aftersale.FolderHolder
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider
import com.velbemex.vsc.mobile.horaireetresa.android.utils.coroutine.CallbackCall
import app.aftersale.consultation.ConsultationService

class GetMyTicketCallbackCall @JvmOverloads constructor(
        private val key: String? = null,
        private val pnr: String? = null
) : CallbackCall<FolderHolder>() {

    private val consultationService: ConsultationService = RepositoryProvider.getInstance().localRepo.cancellationService

    /**
     * A key beats a PNR, and a PNR lookup keeps only its first match. With neither value the
     * result is a Failure carrying a default Error, and results other than Success or Failure
     * become Loading.
     */
    override suspend fun fetch(): Result<FolderHolder> {
        return when {
            !key.isNullOrBlank() -> consultationService.getStoredFolder(key)
            !pnr.isNullOrBlank() -> when (val result = consultationService.getStoredFolderByPnr(pnr)) {
                is Result.Success -> Result.Success(null, result.data.first())
                is Result.Failure -> Result.Failure(result.error)
                else -> return Result.Loading
            }
            else -> return Result.Failure(Error())
        }
    }
}
