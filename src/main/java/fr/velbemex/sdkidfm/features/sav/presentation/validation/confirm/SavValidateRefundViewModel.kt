/*
 * Drives the refund confirmation screen with one-off view actions: each public call posts
 * OnLoading, then launches a coroutine in viewModelScope that posts one outcome.
 * validateJustification asks the refund use case for the product and, only on success, chains
 * startOperationRefund with the returned operation id, so the card operation never runs without
 * one. sendSavRequest is a separate step that loads the user info and sends the form with the
 * user's e-mail.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.validation.confirm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.velbemex.sdkidfm.domain.account.userinfo.UserInfoUseCase
import fr.velbemex.sdkidfm.domain.account.userinfo.model.UserInfoStatus
import fr.velbemex.sdkidfm.domain.catalog.SelectedOfferUseCase
import fr.velbemex.sdkidfm.domain.sav.SavCode
import fr.velbemex.sdkidfm.domain.sav.form.SavFormUseCase
import fr.velbemex.sdkidfm.domain.sav.form.model.SavFormEntity
import fr.velbemex.sdkidfm.domain.sav.form.model.SavFormResultError
import fr.velbemex.sdkidfm.domain.sav.validation.SavRefundUseCase
import fr.velbemex.sdkidfm.domain.sav.validation.model.RefundResult
import fr.velbemex.sdkidfm.domain.sav.validation.model.RefundableProductEntity
import fr.velbemex.sdkidfm.domain.sav.validation.model.StartOperationRefundError
import fr.velbemex.sdkidfm.domain.sav.validation.model.StartOperationRefundResult
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Refund of a product the user confirmed: the contract is invalidated on the server, the refund
 * operation is run on the phone's card, then the after-sales request reports the refund.
 */
class SavValidateRefundViewModel @Inject internal constructor(
    private val savFormUseCase: SavFormUseCase,
    private val userInfoUseCase: UserInfoUseCase,
    private val savRefundUseCase: SavRefundUseCase,
    private val selectedOfferUseCase: SelectedOfferUseCase,
) : ViewModel() {

    /**
     * Set through value inside launch; viewModelScope runs on the main dispatcher, so these sets
     * happen on the main thread.
     */
    private val viewActionEvent = SingleLiveEvent<ViewAction>()
    /**
     * Read-only view for the screen to observe; only this class can post.
     */
    val viewAction: LiveData<ViewAction>
        get() = viewActionEvent

    /**
     * Example: refundProduct returns Success, then startOperationRefund fails with PartnerError,
     * so the screen gets OnLoading followed by OnPartnerError.
     */
    fun validateJustification(productEntity: RefundableProductEntity) {
        // Posted before the coroutine starts, so the spinner shows even when the use case answers
        // at once.
        viewActionEvent.value = ViewAction.OnLoading
        viewModelScope.launch {
            // The whole when, including the suspending startOperationRefund, is evaluated before
            // the single assignment, so one outcome is posted per call.
            viewActionEvent.value = when (val result = savRefundUseCase.refundProduct(productEntity)) {
                is RefundResult.Success -> startOperationRefund(result.operationId)
                is RefundResult.Error -> when (result.refundResultError) {
                    // Each error reason gets its own action; an unknown reason and any other
                    // RefundResult subtype both end in OnRefundResultError.
                    RefundResult.RefundResultError.NoConnection -> ViewAction.NoConnection
                    // Once the permission is granted, proceedWithRefund reruns this whole method
                    // from refundProduct, not just the failed step.
                    RefundResult.RefundResultError.MissingReadPhonePermission -> ViewAction.MissingReadPhonePermission
                    RefundResult.RefundResultError.Unknown -> ViewAction.OnRefundResultError
                }
                else -> ViewAction.OnRefundResultError
            }
        }
    }

    /** Called once the read-phone permission the refund needs has been granted. */
    fun proceedWithRefund(productEntity: RefundableProductEntity) = validateJustification(productEntity)

    /**
     * Runs the card operation for the Demat feature; any failure whose error is not PartnerError
     * becomes OnRefundFail.
     */
    private suspend fun startOperationRefund(operationId: String): ViewAction =
        when (val result = savRefundUseCase.startOperationRefund(operationId, nfcSelectedFeature = NfcSelectedFeature.Demat)) {
            // Success is matched as a single object, Failure by type so its error can be read.
            StartOperationRefundResult.Success -> ViewAction.OnRefundSuccess
            is StartOperationRefundResult.Failure ->
                if (result.error is StartOperationRefundError.PartnerError) ViewAction.OnPartnerError else ViewAction.OnRefundFail
        }

    /**
     * Sends the after-sales request for the refunded product under the user's e-mail. The refund
     * already ran, so a missing permission here is reported as a failed request, not asked again.
     */
    fun sendSavRequest(productEntity: RefundableProductEntity, savCode: SavCode) {
        // Same loading signal as the refund path, posted before any call to the use cases.
        viewActionEvent.value = ViewAction.OnLoading
        viewModelScope.launch {
            // The e-mail for the form comes from here; any status other than Success ends the call
            // with OnSavError and no form is sent.
            val userInfo = userInfoUseCase.userInfo()
            if (userInfo !is UserInfoStatus.Success) {
                viewActionEvent.value = ViewAction.OnSavError
                return@launch
            }
            // The form carries the e-mail and the product; savCode and a null third argument go
            // alongside.
            val result = savFormUseCase.sendFormRequest(
                SavFormEntity(userEmail = userInfo.userInfoEntity.email, refundableProductEntity = productEntity),
                savCode,
                null
            )
            // created is checked first, so a created result posts OnSavSuccess whatever error
            // holds; otherwise only NoConnection is told apart and every other error, null
            // included, posts OnSavError.
            viewActionEvent.value = when {
                result.created -> ViewAction.OnSavSuccess
                result.error == SavFormResultError.NoConnection -> ViewAction.NoConnection
                else -> ViewAction.OnSavError
            }
        }
    }

    /**
     * Outcomes posted to the screen; in every call of this class OnLoading comes before the
     * outcome.
     */
    sealed class ViewAction {
        object OnLoading : ViewAction()
        object OnRefundSuccess : ViewAction()
        object OnRefundFail : ViewAction()
        object OnRefundResultError : ViewAction()
        object OnPartnerError : ViewAction()
        object OnSavSuccess : ViewAction()
        object OnSavError : ViewAction()
        object NoConnection : ViewAction()
        /**
         * Posted only by validateJustification; sendSavRequest never posts it.
         */
        object MissingReadPhonePermission : ViewAction()
    }
}
