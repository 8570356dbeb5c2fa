/*
 * Maps TechnologyPriority onto InstallationSupportTypePriority. HCE and SE become Priority, while
 * FORCED_SE and FORCED_HCE become Forced. Each keeps the technology named after FORCED_.
 */
package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.common.versions

import com.cysafen.sdk.ugap.common.entrypoint.TechnologyPriority

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.InstallationSupportTypePriority
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementTechnologyType

/**
 * The when has no else branch, so adding a TechnologyPriority value breaks compilation until it
 * gets its own branch.
 */
internal fun toSupportPriority(priority: TechnologyPriority): InstallationSupportTypePriority =
    when (priority) {
        TechnologyPriority.HCE -> InstallationSupportTypePriority.Priority(
            SecureElementTechnologyType.HCE
        )

        TechnologyPriority.SE -> InstallationSupportTypePriority.Priority(
            SecureElementTechnologyType.SE
        )

        // FORCED_SE gives Forced(SE), not Priority(SE).
        TechnologyPriority.FORCED_SE -> InstallationSupportTypePriority.Forced(
            SecureElementTechnologyType.SE
        )

        TechnologyPriority.FORCED_HCE -> InstallationSupportTypePriority.Forced(
            SecureElementTechnologyType.HCE
        )
    }
