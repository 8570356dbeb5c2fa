/*
 * Checks an after-sales code in two steps. It loads the contracts, and only when some exist does
 * it load the refundable products for the given SavCode. Each outcome becomes exactly one
 * ViewAction, except offline failures, which post two. Both use-case calls run on the IO
 * dispatcher inside viewModelScope, and the actions are written back on the main dispatcher. Each
 * call to startVerification launches its own coroutine and does not cancel earlier ones.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.validation.interstitial

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.common.util.CollectionUtils

import fr.velbemex.sdkidfm.domain.contracts.model.ContractsResult
import fr.velbemex.sdkidfm.domain.contracts.model.StartReadingError
import fr.velbemex.sdkidfm.domain.sav.SavCode
import fr.velbemex.sdkidfm.domain.sav.validation.intertitiel.TitleVerificationUseCase
import fr.velbemex.sdkidfm.domain.sav.validation.model.RefundableProductEntity
import fr.velbemex.sdkidfm.domain.sav.validation.model.RefundableProductError
import fr.velbemex.sdkidfm.domain.sav.validation.model.RefundableProductsResult
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SavTitleVerificationViewModel @Inject constructor(
    private val titleVerificationUseCase: TitleVerificationUseCase
) : ViewModel() {
    /**
     * Every outcome the screen reacts to. Only OnAvailableRefundableProducts carries data: the
     * product list and the SavCode it was fetched for.
     */
    sealed class ViewAction {
        object OnEmptyContracts : ViewAction()
        object OnRefundableProductsEmpty : ViewAction()
        data class OnAvailableRefundableProducts(
            val refundableProductsList: List<RefundableProductEntity>,
            val savCode: SavCode
        ) : ViewAction()

        object OnGenericError : ViewAction()
        object OnPartnerError : ViewAction()
        object NoConnection : ViewAction()
        object MissingReadPhonePermission : ViewAction()
        object EligibilityError : ViewAction()
    }

    private val viewActionEvent: SingleLiveEvent<ViewAction> = SingleLiveEvent()
    /**
     * Same instance as viewActionEvent, not a copy, so both names refer to one event holder.
     */
    private val viewActions: SingleLiveEvent<ViewAction> = viewActionEvent

    /**
     * Read-only view of the events, so observers cannot post actions themselves.
     */
    val viewAction: LiveData<ViewAction>
        get() = viewActions

    /**
     * Returns nothing; the outcome arrives only through viewAction. The coroutine is cancelled
     * when the ViewModel is cleared, so no action is posted after that.
     */
    fun startVerification(savCode: SavCode) {
        viewModelScope.launch {
            // Use-case work runs on IO. Setting a LiveData value needs the main thread, and
            // withContext resumes on viewModelScope's main dispatcher before the when block.
            val result = withContext(Dispatchers.IO) {
                titleVerificationUseCase.getContracts()
            }

            when (result) {
                is ContractsResult.Success -> {
                    // CollectionUtils.isEmpty treats null as empty, so a null contract list also
                    // ends here. return@launch skips the product request entirely.
                    if (CollectionUtils.isEmpty(result.contracts)) {
                        viewActionEvent.value = ViewAction.OnEmptyContracts
                        return@launch
                    }

                    // Reached only with at least one contract. For example, one contract and an
                    // empty product list yields OnRefundableProductsEmpty.
                    val getRefundableProductsResult = withContext(Dispatchers.IO) {
                        titleVerificationUseCase.getRefundableProductList(savCode)
                    }
                    when (getRefundableProductsResult) {
                        is RefundableProductsResult.Success -> {
                            viewActionEvent.value =
                                if (CollectionUtils.isEmpty(getRefundableProductsResult.list)) {
                                    ViewAction.OnRefundableProductsEmpty
                                } else {
                                    ViewAction.OnAvailableRefundableProducts(
                                        getRefundableProductsResult.list, savCode
                                    )
                                }
                        }
                        is RefundableProductsResult.Failure -> {
                            // PartnerError and Sis both map to OnPartnerError. Any other error
                            // subtype falls to OnGenericError.
                            when (getRefundableProductsResult.error) {
                                // An offline failure posts NoConnection and then OnGenericError,
                                // one after the other.
                                RefundableProductError.NoConnection -> {
                                    viewActionEvent.value = ViewAction.NoConnection
                                    viewActionEvent.value = ViewAction.OnGenericError
                                }
                                is RefundableProductError.PartnerError,
                                is RefundableProductError.Sis -> {
                                    viewActionEvent.value = ViewAction.OnPartnerError
                                }
                                else -> {
                                    viewActionEvent.value = ViewAction.OnGenericError
                                }
                            }
                        }
                    }
                }
                is ContractsResult.Failure -> {
                    // Mirrors the product-error mapping. EligibilityError is the only error with
                    // its own action here, and PartnerError maps to OnPartnerError.
                    when (result.error) {
                        StartReadingError.NoConnection -> {
                            viewActionEvent.value = ViewAction.NoConnection
                            viewActionEvent.value = ViewAction.OnGenericError
                        }
                        is StartReadingError.PartnerError -> {
                            viewActionEvent.value = ViewAction.OnPartnerError
                        }
                        is StartReadingError.EligibilityError -> {
                            viewActionEvent.value = ViewAction.EligibilityError
                        }
                        else -> {
                            viewActionEvent.value = ViewAction.OnGenericError
                        }
                    }
                }
            }
        }
    }
}
