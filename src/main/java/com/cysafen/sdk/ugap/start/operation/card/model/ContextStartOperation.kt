/*
 * Holds process-wide mutable state that any caller can read or replace at any time.
 */
package com.cysafen.sdk.ugap.start.operation.card.model

import com.cysafen.sdk.ugap.start.operation.card.entity.CalypsoCardReader

object ContextStartOperation {
    var applicationType: Byte? = 0
    var calypsoCalypsoCardContent: CalypsoCardReader? = null
}
