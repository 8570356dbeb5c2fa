/*
 * Turns catalog screen views and user actions into tracking calls, choosing Topup or Demat screen
 * names and categories from the NFC feature selected when the tracker is built. Feature-dependent
 * methods throw IllegalArgumentException when that feature is None, while the fixed-screen methods
 * ignore it. Demat screen views carry the active secure element support type name as their
 * variable, and Topup views carry null. Only the suspend methods query the secure element support
 * type repository; the plain methods only forward to the tracking repository.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.catalog

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SecureElementSupportTypeRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingAction.CatalogAction
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingLabel.CatalogLabel
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingLabel.NfcIdfmLabel
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName.NfcIdfmDematScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName.NfcIdfmTopupScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository
import javax.inject.Inject

/**
 * Built by injection; the feature repository is used only in the property initializer below and is
 * not kept as a field.
 */
class CatalogTracker @Inject constructor(
    private val tracking: TrackingRepository,
    nfcSelectedFeatureRepository: NfcSelectedFeatureRepository,
    private val secureElementSupportTypeRepository: SecureElementSupportTypeRepository,
) {

    /**
     * Read once at construction, so a feature selected later in the repository is not seen by this
     * instance; None here makes every feature-dependent method throw.
     */
    private val selectedFeature: NfcSelectedFeature = nfcSelectedFeatureRepository.getSelectedFeature()

    /**
     * Maps Topup and Demat to the matching category; every trackEvent method below calls this
     * first, so with None no event is sent and the exception reaches the caller.
     */
    fun resolveCategory(): TrackingCategory =
        when (selectedFeature) {
            NfcSelectedFeature.Topup -> TrackingCategory.Topup
            NfcSelectedFeature.Demat -> TrackingCategory.Demat
            NfcSelectedFeature.None -> throw IllegalArgumentException("Called with wrong NfcSelectedFeature : ${selectedFeature}")
        }

    /**
     * Returns the screen it tracked so the caller can reuse it; for example, with Demat selected
     * and an active support type, the view is sent with that type's name as variable.
     */
    suspend fun trackContractExplanation(): TrackingScreenName {
        val screen = when (selectedFeature) {
            NfcSelectedFeature.Topup -> NfcIdfmTopupScreenName.ContractExplanation
            NfcSelectedFeature.Demat -> NfcIdfmDematScreenName.ContractExplanation
            NfcSelectedFeature.None -> throw IllegalArgumentException("Called with wrong NfcSelectedFeature : ${selectedFeature}")
        }
        // Only Demat screens are tagged with the active secure element support type
        if (screen is NfcIdfmDematScreenName.ContractExplanation) {
            // The support type may be absent; then the name passed is null, the same as for Topup.
            val type = secureElementSupportTypeRepository.getActiveSecureElementSupportType()
            tracking.trackScreenView(trackingScreenName = screen, trackingScreenNameVariable = type?.name)
        } else {
            tracking.trackScreenView(trackingScreenName = screen, trackingScreenNameVariable = null)
        }
        return screen
    }

    /**
     * Always uses the Demat screen and never reads selectedFeature, so it does not throw when the
     * feature is None.
     */
    suspend fun trackDisplaySupportContentError() {
        val screen = NfcIdfmDematScreenName.DisplaySupportContentError
        val type = secureElementSupportTypeRepository.getActiveSecureElementSupportType()
        tracking.trackScreenView(trackingScreenName = screen, trackingScreenNameVariable = type?.name)
    }

    /**
     * Both labels share the Intro action; true gives SisError and false gives PaylineError, so the
     * flag alone tells the two failures apart.
     */
    fun trackEventCatalogError(isSisError: Boolean) {
        val category = resolveCategory()
        tracking.trackEvent(
            category = category,
            action = CatalogAction.Intro,
            label = if (isSisError) {
                CatalogLabel.SisError
            } else {
                CatalogLabel.PaylineError
            },
        )
    }

    /**
     * The offer title is sent unchanged as the label variable under the Purchase action.
     */
    fun trackEventCatalogOffer(offerTitle: String) {
        val category = resolveCategory()
        tracking.trackEvent(
            category = category,
            action = CatalogAction.Purchase,
            label = CatalogLabel.Offer,
            labelVariable = offerTitle,
        )
    }

    /**
     * This and the next three methods send the Intro action in the resolved category and differ
     * only by label.
     */
    fun trackEventCatalogSavIntro() {
        val category = resolveCategory()
        tracking.trackEvent(
            category = category,
            action = CatalogAction.Intro,
            label = NfcIdfmLabel.ServiceClient,
        )
    }

    fun trackEventFaq() {
        val category = resolveCategory()
        tracking.trackEvent(
            category = category,
            action = CatalogAction.Intro,
            label = CatalogLabel.FaqConsult,
        )
    }

    fun trackEventUserAccount() {
        val category = resolveCategory()
        tracking.trackEvent(
            category = category,
            action = CatalogAction.Intro,
            label = NfcIdfmLabel.UserAccount,
        )
    }

    fun trackEventUserAccountConnection() {
        val category = resolveCategory()
        tracking.trackEvent(
            category = category,
            action = CatalogAction.Intro,
            label = NfcIdfmLabel.UserAccountConnection,
        )
    }

    /**
     * Fixed Demat screen with no variable and no feature check.
     */
    fun trackHceExpirationError() {
        val screen = NfcIdfmDematScreenName.HceRefreshExpirationError
        tracking.trackScreenView(trackingScreenName = screen)
    }

    fun trackHceManualRefreshError(multiSupport: Boolean) {
        val screen = NfcIdfmDematScreenName.HceManualRefreshKO
        // The variable is never null here: true gives "MultiSupport " with its trailing space,
        // false gives an empty string.
        val data = when {
            multiSupport -> "MultiSupport "
            else -> ""
        }
        tracking.trackScreenView(trackingScreenName = screen, trackingScreenNameVariable = data)
    }

    /**
     * The pending-operation methods below always send Topup screens, whichever feature was
     * selected, and never throw.
     */
    fun trackPendingMaterializationError() {
        val screen = NfcIdfmTopupScreenName.PendingMaterializationError
        tracking.trackScreenView(trackingScreenName = screen)
    }

    /**
     * Sends the same screen as trackPendingOperationMaterializationSuccess, so the two calls look
     * the same in tracking data.
     */
    fun trackPendingMaterializationInProgress() {
        val screen = NfcIdfmTopupScreenName.PendingMaterializationSuccess
        tracking.trackScreenView(trackingScreenName = screen)
    }

    fun trackPendingOperationEligibilityError() {
        val screen = NfcIdfmTopupScreenName.PendingNotCompatibleCardError
        tracking.trackScreenView(trackingScreenName = screen)
    }

    fun trackPendingOperationGenericError() {
        val screen = NfcIdfmTopupScreenName.PendingGenericError
        tracking.trackScreenView(trackingScreenName = screen)
    }

    fun trackPendingOperationMaterializationSuccess() {
        val screen = NfcIdfmTopupScreenName.PendingMaterializationSuccess
        tracking.trackScreenView(trackingScreenName = screen)
    }

    /**
     * A timed-out pending operation is reported under the PendingErrorDiscovering screen.
     */
    fun trackPendingOperationTimedOut() {
        val screen = NfcIdfmTopupScreenName.PendingErrorDiscovering
        tracking.trackScreenView(trackingScreenName = screen)
    }

    /**
     * Same selection and tagging as trackContractExplanation, with the Catalog screens.
     */
    suspend fun trackScreenCatalog(): TrackingScreenName {
        val screen = when (selectedFeature) {
            NfcSelectedFeature.Topup -> NfcIdfmTopupScreenName.Catalog
            NfcSelectedFeature.Demat -> NfcIdfmDematScreenName.Catalog
            NfcSelectedFeature.None -> throw IllegalArgumentException("Called with wrong NfcSelectedFeature : ${selectedFeature}")
        }
        // Only Demat screens are tagged with the active secure element support type
        if (screen is NfcIdfmDematScreenName.Catalog) {
            val type = secureElementSupportTypeRepository.getActiveSecureElementSupportType()
            tracking.trackScreenView(trackingScreenName = screen, trackingScreenNameVariable = type?.name)
        } else {
            tracking.trackScreenView(trackingScreenName = screen, trackingScreenNameVariable = null)
        }
        return screen
    }

    /**
     * Same pattern with the CatalogDisplayed screens; the returned value is the screen actually
     * sent.
     */
    suspend fun trackScreenCatalogDisplayed(): TrackingScreenName {
        val screen = when (selectedFeature) {
            NfcSelectedFeature.Topup -> NfcIdfmTopupScreenName.CatalogDisplayed
            NfcSelectedFeature.Demat -> NfcIdfmDematScreenName.CatalogDisplayed
            NfcSelectedFeature.None -> throw IllegalArgumentException("Called with wrong NfcSelectedFeature : ${selectedFeature}")
        }
        // Only Demat screens are tagged with the active secure element support type
        if (screen is NfcIdfmDematScreenName.CatalogDisplayed) {
            val type = secureElementSupportTypeRepository.getActiveSecureElementSupportType()
            tracking.trackScreenView(trackingScreenName = screen, trackingScreenNameVariable = type?.name)
        } else {
            tracking.trackScreenView(trackingScreenName = screen, trackingScreenNameVariable = null)
        }
        return screen
    }

    /**
     * Same pattern with the PartnerError screens; None throws before any view is tracked.
     */
    suspend fun trackScreenCatalogPartnerError(): TrackingScreenName {
        val screen = when (selectedFeature) {
            NfcSelectedFeature.Topup -> NfcIdfmTopupScreenName.PartnerError
            NfcSelectedFeature.Demat -> NfcIdfmDematScreenName.PartnerError
            NfcSelectedFeature.None -> throw IllegalArgumentException("Called with wrong NfcSelectedFeature : ${selectedFeature}")
        }
        // Only Demat screens are tagged with the active secure element support type
        if (screen is NfcIdfmDematScreenName.PartnerError) {
            val type = secureElementSupportTypeRepository.getActiveSecureElementSupportType()
            tracking.trackScreenView(trackingScreenName = screen, trackingScreenNameVariable = type?.name)
        } else {
            tracking.trackScreenView(trackingScreenName = screen, trackingScreenNameVariable = null)
        }
        return screen
    }
}
