/*
 * Picks the installation step for a card source type. The when has no else branch, so it compiles
 * only while every SourceType is covered. A fresh step is created on each call. EXTERNAL_CARD gets
 * the same flow-less ExternalCardInstallation as in the initialisation factory.
 */
package com.cysafen.sdk.ugap.initialisation.flow.strategy.factory

import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.flow.service.AbstractFlowService
import com.cysafen.sdk.ugap.common.flow.step.AbstractFlowStep
import com.cysafen.sdk.ugap.initialisation.flow.strategy.UICCInstallation
import com.cysafen.sdk.ugap.initialisation.flow.strategy.installation.ExternalCardInstallation
import com.cysafen.sdk.ugap.initialisation.flow.strategy.installation.HCEInstallation
import com.cysafen.sdk.ugap.initialisation.flow.strategy.installation.SeInstallation

internal object FactoryCardInstallation {
    fun getCardInstallStep(sourceType: SourceType, flowService: AbstractFlowService): AbstractFlowStep {
        return when (sourceType) {
            SourceType.HCE -> HCEInstallation(flowService)
            SourceType.ESE -> SeInstallation(flowService)
            // SIM maps to UICCInstallation, whose allowsSourceType also accepts ESE, although ESE
            // itself gets SeInstallation here.
            SourceType.SIM -> UICCInstallation(flowService)
            SourceType.EXTERNAL_CARD -> ExternalCardInstallation()
        }
    }
}
