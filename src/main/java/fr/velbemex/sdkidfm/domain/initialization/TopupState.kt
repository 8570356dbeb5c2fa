/*
 * Serializable top-up states: Disabled covers feature, catalog or compatibility reasons; Enabled
 * covers ready to buy or awaiting initialisation.
 */
package fr.velbemex.sdkidfm.domain.initialization

import java.io.Serializable

sealed class TopupState : Serializable {
    sealed class Disabled : TopupState() {
        object FeatureDisabled : Disabled()
        object CatalogDisabled : Disabled()
        object NotCompatible : Disabled()
    }

    sealed class Enabled : TopupState() {
        object ReadyToBuy : Enabled()
        object InitialisationRequired : Enabled()
    }
}
