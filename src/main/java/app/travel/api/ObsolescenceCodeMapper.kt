/*
 * Reduces a response to a status string: the first listed marker found inside its code, or "OK"
 * otherwise, including for a null code.
 */
package app.travel.api

import com.velbemex.repository.common.model.base.Response

internal object ObsolescenceCodeMapper : (Response) -> String {

    override fun invoke(response: Response): String {
        return when {
            response.code?.contains("CDN_WAITING_ROOM") == true -> "CDN_WAITING_ROOM"
            response.code?.contains("UPE-0001") == true -> "UPE-0001"
            response.code?.contains("UPW-0001") == true -> "UPW-0001"
            else -> "OK"
        }
    }
}
