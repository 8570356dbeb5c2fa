/*
 * Picks the initialisation step for a card source type. The when has no else branch, so it
 * compiles only while these cases cover every SourceType, and a new source type needs a branch
 * here. Every branch except EXTERNAL_CARD passes the flow service to its step.
 */
package com.cysafen.sdk.ugap.initialisation.flow.strategy.factory

import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.common.flow.service.AbstractFlowService
import com.cysafen.sdk.ugap.common.flow.step.AbstractFlowStep
import com.cysafen.sdk.ugap.initialisation.flow.strategy.initialization.HCEInitialization
import com.cysafen.sdk.ugap.initialisation.flow.strategy.initialization.SeInitialization
import com.cysafen.sdk.ugap.initialisation.flow.strategy.initialization.UICCInitialization
import com.cysafen.sdk.ugap.initialisation.flow.strategy.installation.ExternalCardInstallation

internal object FactoryCardInitialisation {
    /**
     * A new step instance is created on each call, so callers don't share step state.
     */
    fun getCardInitStep(sourceType: SourceType, flowService: AbstractFlowService): AbstractFlowStep {
        return when (sourceType) {
            SourceType.HCE -> HCEInitialization(flowService)
            SourceType.ESE -> SeInitialization(flowService)
            SourceType.SIM -> UICCInitialization(flowService)
            // ExternalCardInstallation takes no flow service; the installation factory returns it
            // for this case too.
            SourceType.EXTERNAL_CARD -> ExternalCardInstallation()
        }
    }
}
