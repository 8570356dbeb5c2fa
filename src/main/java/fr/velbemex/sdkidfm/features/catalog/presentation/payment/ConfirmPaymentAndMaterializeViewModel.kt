/*
 * Confirms a payment token, then either materializes the purchase here or hands the operation to
 * top-up, depending on the selected NFC feature, and turns each outcome into a view action.
 * confirmToken starts the flow. doConfirmToken runs the confirm use case on the IO dispatcher,
 * records analytics, and passes the operation id to dispatchByFeature. For Demat, materializeOffer
 * runs materialization on IO, and handleMaterializationResult maps each result to trackers and
 * actions. onCreate tracks the payment screen only after the view model is added as a lifecycle
 * observer.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.payment

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.velbemex.sdkidfm.domain.catalog.SelectedOfferUseCase
import fr.velbemex.sdkidfm.domain.confirmpayment.ConfirmPaymentUseCase
import fr.velbemex.sdkidfm.domain.confirmpayment.model.ConfirmPaymentResult
import fr.velbemex.sdkidfm.domain.confirmpayment.model.ConfirmPaymentResult.ConfirmPaymentResultError
import fr.velbemex.sdkidfm.domain.materialization.MaterializeUseCase
import fr.velbemex.sdkidfm.domain.materialization.model.MaterializationError
import fr.velbemex.sdkidfm.domain.materialization.model.MaterializationResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SecureElementSupportTypeRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ConfirmPaymentAndMaterializeViewModel @Inject constructor(
    private val confirmPaymentUseCase: ConfirmPaymentUseCase,
    private val selectedOfferUseCase: SelectedOfferUseCase,
    private val materializeUseCase: MaterializeUseCase,
    private val paymentTracker: PaymentTracker,
    private val materialisationTracker: MaterializationTracker,
    private val nfcSelectedFeatureRepository: NfcSelectedFeatureRepository,
    private val seSupportTypeRepository: SecureElementSupportTypeRepository
) : ViewModel(), DefaultLifecycleObserver {

    companion object {
        const val FORFAIT_NAVIGO_MOIS_TITLE = "Forfait Navigo Mois"
    }

    /**
     * Set once and never reset, so after the first non-null token every later token is ignored,
     * even if that confirmation failed.
     */
    private var tokenConfirmed = false

    /**
     * Writable only inside this class; the UI observes it through the read-only viewAction.
     */
    private val _viewAction = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction> = _viewAction

    sealed class ViewAction {
        object MissingReadPhonePermission : ViewAction()
        object NoConnection : ViewAction()
        object PaymentCancelled : ViewAction()
        object GoToConfirmPaymentError : ViewAction()
        object GoToNoConnectionError : ViewAction()
        object GoToMaterializationError : ViewAction()
        object GoToMaterializationSuccessActivity : ViewAction()
        /**
         * Carries the confirmed operation id to the top-up screen.
         */
        data class GoToTopupMaterialization(val operationId: String?) : ViewAction()
    }

    /**
     * Returns null when token is null and Unit otherwise. The flag is set before the coroutine
     * starts, so a second call made while confirmation is still running does nothing.
     */
    fun confirmToken(token: String?): Unit? = token?.let {
        if (tokenConfirmed.not()) {
            tokenConfirmed = true
            viewModelScope.launch { doConfirmToken(it) }
            tokenConfirmed = true
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        viewModelScope.launch { paymentTracker.trackScreen() }
    }

    @VisibleForTesting
    internal suspend fun doConfirmToken(token: String) {
        // Only the use case call leaves for the IO dispatcher. The when branches run back on the
        // viewModelScope context, which is the main dispatcher, so assigning _viewAction.value is
        // done on the main thread.
        when (val confirmPaymentResult = withContext(Dispatchers.IO) { confirmPaymentUseCase.confirm(token) }) {
            is ConfirmPaymentResult.Success -> {
                // Read once here and reused by every tracker call in this branch.
                val selectedFeature = nfcSelectedFeatureRepository.getSelectedFeature()
                paymentTracker.trackEventPaymentConfirmed()
                materialisationTracker.trackScreenPaymentSuccess(selectedFeature, seSupportTypeRepository)
                // Runs before the operation id check, so the purchase is recorded even when the
                // flow then ends in GoToConfirmPaymentError.
                trackPurchase(selectedFeature)

                val operationId = confirmPaymentResult.purchaseOperation.operationId
                // A successful confirmation with no operation id cannot be materialized, so it is
                // treated like a confirmation error.
                if (operationId == null) {
                    _viewAction.value = ViewAction.GoToConfirmPaymentError
                } else {
                    materialisationTracker.trackScreenMaterializationStart(selectedFeature, seSupportTypeRepository)
                    dispatchByFeature(operationId, selectedFeature)
                }
            }
            is ConfirmPaymentResult.Error -> {
                when (confirmPaymentResult.confirmPaymentResultError) {
                    ConfirmPaymentResultError.NoConnection -> {
                        _viewAction.value = ViewAction.NoConnection
                    }
                    ConfirmPaymentResultError.MissingReadPhonePermission -> {
                        _viewAction.value = ViewAction.MissingReadPhonePermission
                    }
                    ConfirmPaymentResultError.Cancelled -> {
                        _viewAction.value = ViewAction.PaymentCancelled
                    }
                    else -> {
                        _viewAction.value = ViewAction.GoToConfirmPaymentError
                    }
                }
            }
        }
    }

    private suspend fun trackPurchase(selectedFeature: NfcSelectedFeature) {
        val offer = selectedOfferUseCase.getSelectedOffer()

        // Every monthly Navigo pass variant is tracked under the same title
        val rawTitle = offer?.title ?: ""
        val title = if (rawTitle.startsWith(FORFAIT_NAVIGO_MOIS_TITLE)) {
            FORFAIT_NAVIGO_MOIS_TITLE
        } else {
            rawTitle
        }

        // The price is divided by 100.0, so a price offer of 1990 is reported as 19.9; the
        // quantity is widened to Long.
        materialisationTracker.trackECommerce(
            selectedOfferUseCase.getPriceOffer() / 100.0,
            selectedOfferUseCase.getQuantityOffer().toLong(),
            title,
            selectedFeature
        )
    }

    private suspend fun dispatchByFeature(operationId: String?, feature: NfcSelectedFeature) {
        // The branch is chosen from a fresh repository read, not from the feature argument. The
        // argument is only passed on to trackers and used in the exception message.
        when (nfcSelectedFeatureRepository.getSelectedFeature()) {
            NfcSelectedFeature.Demat -> materializeOffer(operationId, feature)
            NfcSelectedFeature.Topup -> _viewAction.value = ViewAction.GoToTopupMaterialization(operationId)
            // The exception is thrown inside the coroutine launched by confirmToken, after the
            // confirmation has already been tracked.
            NfcSelectedFeature.None -> throw IllegalArgumentException("Called with wrong NfcSelectedFeature : $feature")
        }
    }

    private suspend fun materializeOffer(operationId: String?, feature: NfcSelectedFeature) {
        // A null id ends the flow silently, with no view action emitted.
        operationId ?: return
        val result = withContext(Dispatchers.IO) { materializeUseCase.materializeDemat(operationId) }
        handleMaterializationResult(result, feature)
    }

    private suspend fun handleMaterializationResult(
        result: MaterializationResult,
        feature: NfcSelectedFeature
    ) {
        // The same feature used for the earlier tracking calls is passed on to the success
        // tracker.
        when (result) {
            is MaterializationResult.Success -> {
                materialisationTracker.trackScreenMaterializationSuccess(feature, seSupportTypeRepository)
                _viewAction.value = ViewAction.GoToMaterializationSuccessActivity
            }
            is MaterializationResult.Failure -> {
                when (result.error) {
                    is MaterializationError.NoConnection -> {
                        // Two actions are posted one after the other, so observers may see
                        // NoConnection and then GoToNoConnectionError.
                        _viewAction.value = ViewAction.NoConnection
                        _viewAction.value = ViewAction.GoToNoConnectionError
                    }
                    is MaterializationError.TimeOut -> materialisationTracker.trackScreenTimeOut()
                    is MaterializationError.EligibilityError ->
                        materialisationTracker.trackScreenEligibilityErrorType()
                    MaterializationError.MissingReadPhonePermission -> {
                        _viewAction.value = ViewAction.MissingReadPhonePermission
                    }
                    is MaterializationError.BadRequest ->
                        materialisationTracker.trackScreenWalletUpdateError()
                    else -> _viewAction.value = ViewAction.GoToMaterializationError
                }
            }
        }
    }
}
