/*
 * Turns an error response body into the descriptions of its errors, or null when there are none.
 */
package fr.velbemex.sdkidfm.data.navigoconnect.common.mapper

import fr.velbemex.sdkidfm.data.navigoconnect.common.model.NavigoConnectErrors
import fr.velbemex.sdkidfm.domain.common.ResultError
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.moshi
import okhttp3.ResponseBody
import javax.inject.Inject

class NavigoConnectResultMapper @Inject constructor() {
    fun toApiErrors(errorBody: ResponseBody): ResultError.ApiErrors? {
        // string() consumes the body; a blank body, a null parse or an empty errors list each ends
        // in return null.
        errorBody.string()
            .takeIf { it.isNotBlank() }
            ?.let { moshi.adapter(NavigoConnectErrors::class.java).fromJson(it) }
            ?.errors
            ?.map { it.errorDescription }
            ?.takeIf { it.isNotEmpty() }
            ?.let { return ResultError.ApiErrors(it) }
            ?: return null
    }
}
