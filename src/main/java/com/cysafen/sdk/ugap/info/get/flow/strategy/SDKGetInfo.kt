/*
 * Asks UICCService for info and passes the returned value to the owning flow through
 * notifyParcelableResult, which FlowGetInfoSdk later reads as its result. The step is bound to ESE
 * but accepts ESE or SIM.
 */
package com.cysafen.sdk.ugap.info.get.flow.strategy

import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.flow.service.AbstractFlowService
import com.cysafen.sdk.ugap.common.flow.step.AbstractFlowStep
import com.cysafen.sdk.ugap.melrodex.uicc.service.UICCService

/**
 * Flow step retrieving info from the UICC service
 */
internal class SDKGetInfo(flowService: AbstractFlowService) :
        AbstractFlowStep(SourceType.ESE, flowService) {

    override var loggerName: String = "SDKGetInfo"

    override fun execute() {
        UICCService.getInfo {
            notifyParcelableResult (it)
        }
    }

    /**
     * Every other source type is rejected.
     */
    override fun allowsSourceType(sourceType: SourceType) =
        sourceType == SourceType.ESE || sourceType == SourceType.SIM
}
