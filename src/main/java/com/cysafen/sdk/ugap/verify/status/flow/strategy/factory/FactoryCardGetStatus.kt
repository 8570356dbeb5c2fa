/*
 * Picks the status-verification flow step for a source type, handing each step the same flow
 * service.
 */
package com.cysafen.sdk.ugap.verify.status.flow.strategy.factory

import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.flow.service.AbstractFlowService
import com.cysafen.sdk.ugap.common.flow.step.AbstractFlowStep
import com.cysafen.sdk.ugap.verify.status.flow.strategy.ESECardVerifyStatus
import com.cysafen.sdk.ugap.verify.status.flow.strategy.ExternalCardVerifyStatus
import com.cysafen.sdk.ugap.verify.status.flow.strategy.HCEVerifyStatus
import com.cysafen.sdk.ugap.verify.status.flow.strategy.UICCCardVerifyStatus

object FactoryCardGetStatus {
    fun getCardStatusStep(sourceType: SourceType, flowService: AbstractFlowService): AbstractFlowStep {
        // The when is exhaustive over SourceType, so EXTERNAL_CARD, SIM, ESE and HCE each get
        // their own step, e.g. SIM gives UICCCardVerifyStatus; adding a SourceType constant stops
        // this from compiling until a branch is added.
        val res: AbstractFlowStep = when (sourceType) {
            SourceType.EXTERNAL_CARD -> ExternalCardVerifyStatus(flowService)
            SourceType.SIM -> UICCCardVerifyStatus(flowService)
            SourceType.ESE -> ESECardVerifyStatus(flowService)
            SourceType.HCE -> HCEVerifyStatus(flowService)
        }
        return res
    }
}
