/*
 * Pairs a nullable service identifier with a nullable service schedule date.
 */
package com.velbemex.repository.common.model.booking

import java.util.Date

data class SqillsBusSegmentInfo(

    val serviceIdentifier: String?,
    val serviceScheduleDate: Date?
)
