/*
 * Marks every SIM-type instance in the retrieved list as default, ignoring the status argument and
 * doing nothing for a null list.
 */
package com.cysafen.sdk.ugap.melrodex.uicc.service

import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.melrodex.nfcagent.model.SeType
import com.melrodex.nfclib.MelrodexServiceInstance
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus

/** Sets SIM instances as default among retrieved instances. */
internal object SimDefaultInstanceSetter : (List<MelrodexServiceInstance>?, ServiceNfcInstanceStatus) -> Unit {
    override fun invoke(serviceInstances: List<MelrodexServiceInstance>?, status: ServiceNfcInstanceStatus) {
        if (serviceInstances != null) {
            UGAPLogger.info("==== melrodex.setDefaultInstanceForService")
            // Filter instances matching SE type
            for (instance in serviceInstances) {
                // Instances of other SE types are left untouched, and when several SIM instances
                // exist, each one gets setAsDefault in list order.
                when (instance.se.type) {
                    SeType.SIM -> instance.setAsDefault()
                    else -> {}
                }
            }
        }
    }
}
