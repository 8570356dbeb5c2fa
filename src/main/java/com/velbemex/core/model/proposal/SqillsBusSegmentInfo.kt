package com.velbemex.core.model.proposal

import java.io.Serializable
import java.util.Date

/**
 * Sqills Bus specific segment information
 * @property serviceIdentifier service identifier
 * @property serviceScheduleDate schedule date of the service
 */
data class SqillsBusSegmentInfo(
        val serviceIdentifier: String?,
        val serviceScheduleDate: Date?
) : Serializable
