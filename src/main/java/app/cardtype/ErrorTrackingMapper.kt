/*
 * Builds a tracking ErrorEvent from a core Error, passing through its code, service and throwable
 * and taking the event category from the code via ErrorCodes.
 */
package app.cardtype

import com.velbemex.core.model.Error
import com.velbemex.core.model.ErrorCodes
import events.error.ErrorEvent

fun Error.toTrackingErrorEvent(alwaysSendEvent: Boolean = true, visualError: String? = null) =
        ErrorEvent(
                code,
                service,
                alwaysSendEvent,
                throwable,
                visualError,
                ErrorCodes.getErrorCategoryFromCode(code)
        )
