package com.cysafen.sdk.ugap.common.util

import android.util.Log
import com.cysafen.sdk.ugap.BuildConfig
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.events.EventKeyInformation
import com.cysafen.sdk.ugap.common.events.EventType
import com.cysafen.sdk.ugap.events.sdk.core.EventLogger

/**
 * The SDK's logger: info goes to logcat, eventLog records an SDK event that the event logger stores
 * and sends to the back end.
 */
object UGAPLogger {

    fun info(message: String) {
        Log.i(BuildConfig.TAG + BuildConfig.VERSION, message)
    }

    /**
     * Records one event; only the values given are added to it. An event with send false is only
     * written to the log.
     */
    fun eventLog(
        eventType: EventType,
        message: String? = null,
        cause: String? = null,
        failure: Failure? = null,
        sourceType: SourceType? = null,
        operationId: String? = null,
        status: Status? = null,
        calypsoId: String? = null,
        isError: Boolean = false,
        send: Boolean = true
    ) {
        info("event ${eventType.name} error=$isError source=$sourceType failure=$failure status=$status cause=$cause $message")
        if (!send) return
        val event = if (isError) EventLogger.createError(eventType.value) else EventLogger.create(eventType.value)
        message?.let { event.addInfo(EventKeyInformation.MESSAGE.value, it) }
        cause?.let { event.addInfo(EventKeyInformation.CAUSE.value, it) }
        failure?.let { event.addInfo(EventKeyInformation.FAILURE.value, it.name) }
        sourceType?.let { event.addInfo(EventKeyInformation.SOURCE_TYPE.value, it.name) }
        operationId?.let { event.addInfo(EventKeyInformation.OPERATION_ID.value, it) }
        status?.let { event.addInfo(EventKeyInformation.STATUS.value, it.name) }
        calypsoId?.let { event.addInfo(EventKeyInformation.CALYPSO_ID.value, it) }
        event.apply()
    }
}
