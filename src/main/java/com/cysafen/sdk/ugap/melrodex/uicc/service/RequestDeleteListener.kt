/*
 * Deletes each service instance in the list it receives and reports DELETED when the success count
 * reaches the list size; the incoming ServiceNfcInstanceStatus is not consulted. A single Callback
 * object is shared by all delete calls, so successes from every instance add to the same
 * caller-owned counter. Each failure is converted through ErrorConverterService with
 * DELETE_CARD_ERROR and sent to onError.
 */
package com.cysafen.sdk.ugap.melrodex.uicc.service

import com.cysafen.sdk.ugap.common.entrypoint.Status
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.melrodex.nfclib.Callback
import com.melrodex.nfclib.MelrodexServiceInstance
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus
import com.melrodex.nfclib.response.MelrodexError
import kotlin.jvm.internal.Ref

internal class RequestDeleteListener(private val deletedCount: Ref.IntRef, private val onAllDeleted: (ServiceNfcInstanceStatus) -> Unit, private val onError: (Status) -> Unit) : (List<MelrodexServiceInstance>?, ServiceNfcInstanceStatus) -> Unit {
    override fun invoke(melrodexServiceInstanceList: List<MelrodexServiceInstance>?, serviceNfcInstanceStatus: ServiceNfcInstanceStatus) {
        // A null or empty list has nothing to delete and reports DELETED at once.
        (melrodexServiceInstanceList ?: emptyList()).let { list ->
            UGAPLogger.info("==== requestDelete success")
            if (list.isEmpty()) {
                onAllDeleted(ServiceNfcInstanceStatus.DELETED)
                return@let
            }

            val melrodexCallback = object : Callback<MelrodexError>() {
                override fun onFailure(error: MelrodexError?) = onError(
                    ErrorConverterService.convertMelrodexErrorToStatus(error, Status.DELETE_CARD_ERROR)
                )
                override fun onSuccess(t: MelrodexError?) {
                    // Starting from 0 with three instances, the third success makes the count 3
                    // and triggers DELETED.
                    deletedCount.element++
                    if (deletedCount.element >= list.size) {
                        onAllDeleted(ServiceNfcInstanceStatus.DELETED)
                    }
                }
            }
            for (melrodexServiceInstance in list) {
                melrodexServiceInstance.delete(melrodexCallback)
            }
        }
    }
}
