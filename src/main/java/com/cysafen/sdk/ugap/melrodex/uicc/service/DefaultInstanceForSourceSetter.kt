/*
 * Marks as default every retrieved service instance whose secure element type matches a chosen
 * SourceType; with a null list it does nothing, and the status argument is ignored.
 */
package com.cysafen.sdk.ugap.melrodex.uicc.service

import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.melrodex.nfcagent.model.SeType
import com.melrodex.nfclib.MelrodexServiceInstance
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus

/**
 * Sets default instance for specific SE type (ESE or SIM based on SourceType).
 */
internal class DefaultInstanceForSourceSetter(
    private val sourceType: SourceType
) : (List<MelrodexServiceInstance>?, ServiceNfcInstanceStatus) -> Unit {

    override fun invoke(serviceInstances: List<MelrodexServiceInstance>?, status: ServiceNfcInstanceStatus) {
        if (serviceInstances != null) {
            UGAPLogger.info("==== melrodex.setInstanceForService")
            // Filter instances matching specific SE type
            for (instance in serviceInstances) {
                // The target type comes from SeType.fromName applied to the SourceType's enum
                // name, so a SourceType only matches if an SeType is found under that name. Every
                // matching instance gets setAsDefault, not only the first.
                when (instance.se.type) {
                    SeType.fromName(sourceType.name) -> instance.setAsDefault()
                    else -> {}
                }
            }
        }
    }
}
