/*
 * Chooses one SEType from the service instances returned with a status and passes it, possibly
 * null, to the wrapped callback. ACTIVE uses the first instance's SE type;
 * MULTIPLE_ACTIVE_INSTANCES narrows the list by isActive and then by useAsDefault; every other
 * status gives UNKNOWN. Each raw SE type is converted through UICCService.convertSeType.
 */
package com.cysafen.sdk.ugap.melrodex.uicc.service

import com.cysafen.sdk.ugap.common.util.UGAPLogger
import com.cysafen.sdk.ugap.melrodex.uicc.model.SEType
import com.melrodex.nfclib.MelrodexServiceInstance
import com.melrodex.nfclib.response.ServiceNfcInstanceStatus

internal class SeTypeInitializedCallback(private val callback: (SEType?) -> Unit) : (List<MelrodexServiceInstance>?, ServiceNfcInstanceStatus) -> Unit {
    override fun invoke(melrodexServiceInstanceList: List<MelrodexServiceInstance>?, serviceNfcInstanceStatus: ServiceNfcInstanceStatus) {
        callback(
            when (serviceNfcInstanceStatus) {
                ServiceNfcInstanceStatus.ACTIVE -> {
                    UGAPLogger.info("Once instance, convert ${melrodexServiceInstanceList?.first()?.se?.type} to SEType")

                    // A null list gives a null SEType here rather than UNKNOWN.
                    melrodexServiceInstanceList?.first()?.se?.type?.let { UICCService.convertSeType(it) }
                }
                ServiceNfcInstanceStatus.MULTIPLE_ACTIVE_INSTANCES -> {
                    UGAPLogger.info("Multiple instances, search filter with active")
                    // filtered is null only when the incoming list is null.
                    val filtered: List<MelrodexServiceInstance>? = melrodexServiceInstanceList?.filter { it.isActive }
                    UGAPLogger.info( "Filtered : $filtered")

                    when {
                        // No active instances: falls back to useAsDefault over the whole list;
                        // exactly one default converts its type, while zero or several give
                        // UNKNOWN.
                        filtered != null && filtered.isEmpty() -> {
                            UGAPLogger.info("No active")
                            melrodexServiceInstanceList!!.filter { it.useAsDefault }.let {
                                when {
                                    it.isEmpty() -> SEType.UNKNOWN
                                    it.size == 1 -> UICCService.convertSeType(it.first().se.type)
                                    else -> SEType.UNKNOWN
                                }
                            }
                        }
                        filtered != null && filtered.size == 1 -> {
                            UGAPLogger.info("Once active, convert ${filtered.first().se.type} to SEType")

                            UICCService.convertSeType(filtered.first().se.type)
                        }
                        else -> {
                            UGAPLogger.info("Multiple active, search useAsDefault")
                            // Reached with two or more active instances, or with a null list. E.g.
                            // three active with one default converts that default's type; no
                            // default gives UNKNOWN; two or more defaults, or a null list, give
                            // UICC.
                            val defaultList: List<MelrodexServiceInstance>? = filtered?.filter { it.useAsDefault }
                            UGAPLogger.info("defaultList : $defaultList")
                            when {
                                defaultList != null && defaultList.isEmpty() -> SEType.UNKNOWN
                                defaultList != null && defaultList.size == 1 -> UICCService.convertSeType(defaultList.first().se.type)
                                else -> SEType.UICC
                            }
                        }
                    }
                }
                else -> SEType.UNKNOWN
            }
        )
    }
}
