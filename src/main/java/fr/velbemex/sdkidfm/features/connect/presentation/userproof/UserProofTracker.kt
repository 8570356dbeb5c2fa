/*
 * Gives BaseTracker the UserProof screen name from the NavigoConnect screen names.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.userproof

import fr.velbemex.sdkidfm.libraries.sdkcore.BaseTracker
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import javax.inject.Inject

/**
 * Has an empty injectable constructor, so injection needs no dependencies.
 */
class UserProofTracker @Inject constructor() : BaseTracker() {
    /**
     * Getter returns the same fixed name on each read.
     */
    override val screenName: TrackingScreenName get() = TrackingScreenName.NavigoConnectScreenName.UserProof
}
