/*
 * register checks the read phone permission, then either starts reading or asks the screen for the
 * permission. startReading calls the contracts use case in viewModelScope and maps its result to
 * one view action. model is set only by addFooter, so it stays empty until addFooter is called
 * with a contract list, for example the one a ReadCardSuccess carries.
 */
package fr.velbemex.sdkidfm.features.discovery.presentation.passcontent

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.velbemex.sdkidfm.domain.contracts.ContractsUseCase
import fr.velbemex.sdkidfm.domain.contracts.model.Contract
import fr.velbemex.sdkidfm.domain.contracts.model.ContractsResult
import fr.velbemex.sdkidfm.domain.contracts.model.StartReadingError
import fr.velbemex.sdkidfm.features.discovery.R
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Reads the contracts of the selected support; the screen lists them above a footer.
 */
class PassContentViewModel @Inject constructor(
    private val contractsUseCase: ContractsUseCase
) : ViewModel() {

    /**
     * The list is typed Any because it mixes Contract items with one Footer as the last element,
     * so observers must tell them apart by type.
     */
    private val mutableModel = MutableLiveData<List<Any>>()
    val model: LiveData<List<Any>> = mutableModel

    private val viewActionEvent = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction> = viewActionEvent

    /**
     * Reading needs the read phone permission; without it the screen asks for it first.
     */
    fun register(activity: Activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            startReading()
        } else {
            viewActionEvent.value = ViewAction.MissingReadPhonePermission
        }
    }

    fun startReading() {
        viewModelScope.launch {
            // This runs in viewModelScope, which dispatches on the main thread, so the action can
            // be set with value.
            viewActionEvent.value = when (val result = contractsUseCase.getContracts()) {
                is ContractsResult.Success -> ViewAction.ReadCardSuccess(result.contracts)
                is ContractsResult.Failure -> when (result.error) {
                    // Only NoConnection, MissingPassInfo and eligibility errors get their own
                    // action. Every other failure becomes OnGenericError.
                    StartReadingError.NoConnection -> ViewAction.NoConnection
                    StartReadingError.MissingPassInfo -> ViewAction.RequestCardInfo
                    is StartReadingError.EligibilityError -> ViewAction.GoToDiscoveryGenericError
                    else -> ViewAction.OnGenericError
                }
            }
        }
    }

    /**
     * The list the screen shows: the contracts, then the footer; an empty pass says so in the footer.
     */
    fun addFooter(contracts: List<Contract>) {
        // An empty list still gets a footer, with the cardlet visible and the empty-pass message.
        // Example: two contracts give [c1, c2, Footer(false, buy label, null)].
        val footer = Footer(
            isCardletVisible = contracts.isEmpty(),
            ctaLabelRes = R.string.nfc_idfm_cta_buy,
            infoRes = if (contracts.isEmpty()) R.string.nfc_idfm_topup_content_pass_body_pass_empty else null
        )
        // Each call replaces the whole list, so calling twice does not stack footers.
        mutableModel.value = contracts + footer
    }

    data class Footer(
        val isCardletVisible: Boolean,
        @StringRes val ctaLabelRes: Int,
        @StringRes val infoRes: Int?
    )

    sealed class ViewAction {
        object OnGenericError : ViewAction()
        object NoConnection : ViewAction()
        object GoToDiscoveryGenericError : ViewAction()
        object MissingReadPhonePermission : ViewAction()
        object RequestCardInfo : ViewAction()
        data class ReadCardSuccess(val contracts: List<Contract>) : ViewAction()
    }
}
