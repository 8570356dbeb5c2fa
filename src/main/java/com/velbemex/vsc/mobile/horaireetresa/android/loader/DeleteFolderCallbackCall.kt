/*
 * Removes the stored folder with the given key from the consultation service and reports plain
 * success.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.loader

import com.velbemex.core.model.Result
import com.velbemex.vsc.mobile.horaireetresa.android.utils.coroutine.CallbackCall
import app.aftersale.consultation.ConsultationService

class DeleteFolderCallbackCall(
        private val consultationService: ConsultationService,
        private val key: String
) : CallbackCall<Unit>() {


    override suspend fun fetch(): Result<Unit> {
        consultationService.removeStoredFolder(key)
        // Success is built regardless of what the removal did, as long as it returned normally.
        return Result.Success(null, Unit)
    }
}
