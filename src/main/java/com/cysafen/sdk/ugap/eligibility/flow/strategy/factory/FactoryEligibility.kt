/*
 * Picks the eligibility step for a card source: each SourceType value maps to one strategy class,
 * and the step is built around the caller's flow service.
 */
package com.cysafen.sdk.ugap.eligibility.flow.strategy.factory

import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.flow.service.AbstractFlowService
import com.cysafen.sdk.ugap.common.flow.step.AbstractFlowStep
import com.cysafen.sdk.ugap.eligibility.flow.strategy.ExternalCardEligibility
import com.cysafen.sdk.ugap.eligibility.flow.strategy.HCEEligibility
import com.cysafen.sdk.ugap.eligibility.flow.strategy.SeEligibility
import com.cysafen.sdk.ugap.eligibility.flow.strategy.UICCEligibility

object FactoryEligibility {
    fun getEligibilityStep(sourceType: SourceType, flowService: AbstractFlowService): AbstractFlowStep {
        // The when has no else branch, so a new SourceType value stops compilation here until it
        // is given a step.
        return when (sourceType) {
            SourceType.ESE -> SeEligibility(flowService)
            SourceType.SIM -> UICCEligibility(flowService)
            SourceType.EXTERNAL_CARD -> ExternalCardEligibility(flowService)
            SourceType.HCE -> HCEEligibility(flowService)
        }
    }
}
