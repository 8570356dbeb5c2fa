/*
 * Sends a fixed batch of APDUs through the first service instance handed to it and reports the
 * outcome through one of two callbacks. Its invoke takes a list of instances and a status, so it
 * can be passed wherever such an instance action is expected. Each failure it reports uses
 * Failure.SE_COMMUNICATION_ERROR, and only the message text differs by path. A non-empty APDU
 * response is turned into a list of raw byte arrays for bytesCallback.
 */
package com.cysafen.sdk.ugap.melrodex.uicc.service

import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.melrodex.nfcagent.Apdu
import com.melrodex.nfclib.Callback
import com.melrodex.nfclib.MelrodexServiceInstance
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus
import com.melrodex.nfclib.response.MelrodexError

/**
 * Sends APDUs to the secure element.
 * Manages list of APDUs and converts responses back to byte arrays.
 */
internal class ApduSender(
    private val apdus: ArrayList<Apdu>,
    private val flag: Boolean,
    private val failureCallback: (Failure, String) -> Unit,
    private val bytesCallback: (List<ByteArray>) -> Unit
) : (List<MelrodexServiceInstance>?, ServiceNfcInstanceStatus) -> Unit {

    /**
     * With a null or empty list, failureCallback is called. Only the first instance receives the
     * APDUs.
     */
    override fun invoke(serviceInstances: List<MelrodexServiceInstance>?, status: ServiceNfcInstanceStatus) {
        // The status argument only appears in the log line when no instance is available, and the
        // send itself does not use it.
        if (!serviceInstances.isNullOrEmpty()) {
            val serviceInstance = serviceInstances.first()
            try {
                // The constructor's apdus and flag are passed through unchanged, and the result
                // comes back through this anonymous Callback rather than as a return value.
                serviceInstance.sendApdu(object : Callback<List<Apdu>>() {

                    override fun onFailure(error: MelrodexError?) {
                        if (error != null) {
                            UGAPLogger.info("==== sendApdu onMelrodexError $error")
                            // ErrorConverterService turns the error into text, so failureCallback
                            // gets a message string instead of the error object.
                            val errorMessage = ErrorConverterService.formatMelrodexError(error)
                            failureCallback(Failure.SE_COMMUNICATION_ERROR, errorMessage)
                        }
                    }

                    override fun onSuccess(response: List<Apdu>?) {
                        // A null response and an empty response are handled the same way, and both
                        // are reported with the message "null response".
                        if (response.isNullOrEmpty()) {
                            UGAPLogger.info("==== sendApdu failed")
                            failureCallback(Failure.SE_COMMUNICATION_ERROR, "null response")
                        } else {
                            // Convert APDUs to byte arrays
                            val resultBytesList = arrayListOf<ByteArray>()
                            // The byte arrays keep the response order, so entry i of the result
                            // belongs to response APDU i.
                            for (apdu in response) {
                                resultBytesList.add(apdu.byteArray)
                            }
                            bytesCallback(resultBytesList)
                        }
                    }

                }, apdus, flag)
            } catch (e: Exception) {
                // This catch handles exceptions thrown directly by the sendApdu call; the message
                // passed on is the name of Cause.UNKNOWN, not the exception text.
                UGAPLogger.info("==== sendApdu Error $serviceInstances")
                failureCallback(Failure.SE_COMMUNICATION_ERROR, Cause.UNKNOWN.name)
            }
        } else {
            UGAPLogger.info("==== sendApdu no service instance $status")
            failureCallback(Failure.SE_COMMUNICATION_ERROR, "no service instance")
        }
    }
}
