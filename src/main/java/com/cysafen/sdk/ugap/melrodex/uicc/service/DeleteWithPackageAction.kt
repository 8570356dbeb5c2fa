/*
 * Takes the instances returned by the library and requests package deletion on each one whose
 * secure element is an eSE, leaving SIM and other instances untouched.
 */
package com.cysafen.sdk.ugap.melrodex.uicc.service

import com.melrodex.nfcagent.model.SeType
import com.melrodex.nfclib.MelrodexServiceInstance
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus
import com.melrodex.nfclib.response.MelrodexError

/**
 * Use SE instances on which trigger package deletion for every eSE instance
 */
class DeleteWithPackageAction(private val onSuccess: () -> Unit, private val onFailure: (MelrodexError?) -> Unit): (List<MelrodexServiceInstance>?, ServiceNfcInstanceStatus) -> Unit {
    override fun invoke(instances: List<MelrodexServiceInstance>?, status: ServiceNfcInstanceStatus) {
        // A null list starts no deletion and calls neither action.
        instances?.let {
            // Every deleteWithPackage call is given this same DeleteCallback, which wraps
            // onSuccess and onFailure.
            val deleteWithPackageCallback = DeleteCallback(onSuccess, onFailure)
            it.forEach { melrodexInstance ->
                when (melrodexInstance.se.type) {
                    SeType.ESE -> melrodexInstance.deleteWithPackage(deleteWithPackageCallback)
                    else -> {}
                }
            }
        }
    }
}
