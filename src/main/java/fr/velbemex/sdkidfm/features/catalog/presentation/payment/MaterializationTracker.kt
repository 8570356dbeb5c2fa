/*
 * Maps the NFC feature of the current flow onto screen-view, e-commerce and event calls on a
 * TrackingRepository during payment and ticket materialization. The feature is read once at
 * construction into selectedFeature, which drives getCategory and trackHowToUseTickets, while the
 * screen methods that take a feature argument use that argument instead. For Demat screens the
 * name of the active secure element support type is looked up and sent with the screen view,
 * whereas Topup screens send null or no extra value. Methods restricted to certain features throw
 * IllegalArgumentException for any other feature.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.payment

import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.SecureElementSupportType
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SecureElementSupportTypeRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingAction
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingLabel.NfcIdfmLabel
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName.NfcIdfmDematScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName.NfcIdfmTopupScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.TrackingRepository

import javax.inject.Inject

class MaterializationTracker @Inject constructor(
    val trackingRepository: TrackingRepository,
    nfcSelectedFeatureRepository: NfcSelectedFeatureRepository,
    val seSecureSupportTypeRepository: SecureElementSupportTypeRepository
) {

    /**
     * Captured once at construction, so getCategory and trackHowToUseTickets work from the feature
     * returned when this instance was created.
     */
    val selectedFeature: NfcSelectedFeature = nfcSelectedFeatureRepository.getSelectedFeature()

    /**
     * Event category for the trackEvent calls below; any feature other than Demat or Topup throws,
     * so both event methods throw in that case too.
     */
    fun getCategory(): TrackingCategory {
        return when (selectedFeature) {
            NfcSelectedFeature.Demat -> TrackingCategory.Demat
            NfcSelectedFeature.Topup -> TrackingCategory.Topup
            else -> throw IllegalArgumentException("Called with wrong NfcSelectedFeature : $selectedFeature")
        }
    }

    /**
     * Returns the screen name it tracked, for example Topup gives
     * NfcIdfmTopupScreenName.PaymentSuccess sent with a null support type. The support type is
     * looked up through the repository passed in, not the injected field.
     */
    suspend fun trackScreenPaymentSuccess(
        nfcSelectedFeature: NfcSelectedFeature,
        secureElementSupportTypeRepository: SecureElementSupportTypeRepository
    ): TrackingScreenName? {
        val trackingScreenName = when (nfcSelectedFeature) {
            NfcSelectedFeature.Demat -> NfcIdfmDematScreenName.PaymentSuccess
            NfcSelectedFeature.Topup -> NfcIdfmTopupScreenName.PaymentSuccess
            else -> throw IllegalArgumentException("Called with wrong NfcSelectedFeature : $nfcSelectedFeature")
        }
        // Only the Demat branch suspends to look up the support type; when none is active,
        // supportType is null and so is the name sent.
        if(trackingScreenName is NfcIdfmDematScreenName.PaymentSuccess){
            val supportType: SecureElementSupportType? = secureElementSupportTypeRepository.getActiveSecureElementSupportType()
            trackingRepository.trackScreenView(trackingScreenName, supportType?.name)
        } else {
            trackingRepository.trackScreenView(trackingScreenName, null)
        }
        return trackingScreenName
    }



    /**
     * Same steps as trackScreenPaymentSuccess with the MaterializationStart screens, again
     * returning the screen name that was tracked.
     */
    suspend fun trackScreenMaterializationStart(
        nfcSelectedFeature: NfcSelectedFeature,
        secureElementSupportTypeRepository: SecureElementSupportTypeRepository
    ): TrackingScreenName? {

        val trackingScreenName = when (nfcSelectedFeature) {
            NfcSelectedFeature.Demat -> NfcIdfmDematScreenName.MaterializationStart
            NfcSelectedFeature.Topup -> NfcIdfmTopupScreenName.MaterializationStart
            else -> throw IllegalArgumentException("Called with wrong NfcSelectedFeature : $nfcSelectedFeature")
        }
        if(trackingScreenName is NfcIdfmDematScreenName.MaterializationStart){
            val supportType: SecureElementSupportType? = secureElementSupportTypeRepository.getActiveSecureElementSupportType()
            trackingRepository.trackScreenView(trackingScreenName, supportType?.name)
        } else {
            trackingRepository.trackScreenView(trackingScreenName, null)
        }
        return trackingScreenName
    }

    /**
     * Accepts only Demat and, unlike the two methods above, returns nothing.
     */
    suspend fun trackScreenMaterializationSuccess(
        nfcSelectedFeature: NfcSelectedFeature,
        secureElementSupportTypeRepository: SecureElementSupportTypeRepository
    ) {
        if(nfcSelectedFeature != NfcSelectedFeature.Demat){
            throw IllegalArgumentException("Called with wrong NfcSelectedFeature : $nfcSelectedFeature")
        }
        val trackingScreenName: NfcIdfmDematScreenName = NfcIdfmDematScreenName.MaterializationSuccess
        val supportType: SecureElementSupportType? = secureElementSupportTypeRepository.getActiveSecureElementSupportType()
        trackingRepository.trackScreenView(trackingScreenName, supportType?.name)
    }

    /**
     * Sends a Topup screen name whatever the selected feature is, with no support type;
     * trackScreenTimeOut and trackScreenDiscoveryCancelByUser follow the same pattern.
     */
    fun trackScreenEligibilityErrorType() {
        trackingRepository.trackScreenView(NfcIdfmTopupScreenName.NotCompatibleCardError)
    }

    fun trackScreenTimeOut() {
        trackingRepository.trackScreenView(NfcIdfmTopupScreenName.ErrorDiscovering)
    }

    /**
     * Unlike the methods that take arguments, this checks the stored selectedFeature and uses the
     * injected repository for the support type lookup.
     */
    suspend fun trackHowToUseTickets() {
        if(selectedFeature != NfcSelectedFeature.Demat){
            throw IllegalArgumentException("Called with wrong NfcSelectedFeature : $selectedFeature")
        }
        val trackingScreenName = NfcIdfmDematScreenName.HowToUseTickets
        val supportType: SecureElementSupportType? = seSecureSupportTypeRepository.getActiveSecureElementSupportType()
        trackingRepository.trackScreenView(trackingScreenName, supportType?.name)
    }

    fun trackScreenDiscoveryCancelByUser() {
        trackingRepository.trackScreenView(NfcIdfmTopupScreenName.DiscoveryCancelByUser)
    }

    /**
     * A Demat screen name sent without any support type.
     */
    fun trackScreenWalletUpdateError() {
        trackingRepository.trackScreenView(NfcIdfmDematScreenName.HcePostPaymentRefreshKO)
    }

    /**
     * The repository receives only a Demat flag, so Topup and every other feature arrive as false.
     */
    fun trackECommerce(price : Double, quantity: Long, name: String, nfcSelectedFeature: NfcSelectedFeature){
        val isDemat = nfcSelectedFeature == NfcSelectedFeature.Demat
        trackingRepository.trackECommerce(price, quantity, name, isDemat)
    }

    /**
     * Both event methods use the Intro action and differ only in label; getCategory is evaluated
     * on each call, so they throw whenever it does.
     */
    fun trackEventUserAccount(){
        trackingRepository.trackEvent(
            category = getCategory(),
            action = TrackingAction.CatalogAction.Intro,
            label = NfcIdfmLabel.UserAccount
        )
    }

    fun trackEventUserAccountConnection(){
        trackingRepository.trackEvent(
            category = getCategory(),
            action = TrackingAction.CatalogAction.Intro,
            label = NfcIdfmLabel.UserAccountConnection
        )
    }
}
