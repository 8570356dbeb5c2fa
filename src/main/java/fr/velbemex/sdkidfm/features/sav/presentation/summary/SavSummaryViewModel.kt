/*
 * Supplies the customer-service summary screen with a fixed list of request reasons, the user's
 * avatar and a connection check. The list is built once from string resources while the view model
 * is constructed. The init block then publishes it as the model. checkConnection only emits
 * NotConnected when the user is logged out. loadUserPicture resets the avatar to anonymous, then
 * replaces it with the user's photo when connected. isSavOnly reads its flag from the NFC
 * initialisation use case on each call.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.summary

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import fr.velbemex.sdkidfm.domain.account.connection.ConnectUseCase
import fr.velbemex.sdkidfm.domain.account.userphoto.UserPhotoUseCase
import fr.velbemex.sdkidfm.domain.initialization.NfcInitialisationUseCase
import fr.velbemex.sdkidfm.domain.sav.SavCode
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.features.sav.presentation.common.SavItem
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components.AvatarState
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent

import javax.inject.Inject

import kotlinx.coroutines.launch

class SavSummaryViewModel @Inject internal constructor(
    context: Context,
    private val connectUseCase: ConnectUseCase,
    private val nfcInitialisationUseCase: NfcInitialisationUseCase,
    private val userPhotoUseCase: UserPhotoUseCase
) : ViewModel() {

    private val _model = SingleLiveEvent<Model>()
    val model: LiveData<Model>
        get() = _model

    private val _viewAction = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction>
        get() = _viewAction

    data class Model(val savList: List<SavItem>)

    sealed class ViewAction {
        object NotConnected : ViewAction()
    }

    /**
     * The order of this list is the order shown on screen. Labels are read from resources once, at
     * construction. The top-up entry carries a null code, so whatever handles a selected item must
     * accept a null SavCode.
     */
    val savList = listOf(
        SavItem(
            context.resources.getString(R.string.nfc_idfm_sav_list_problem_install),
            SavCode.INSTALLATION
        ),
        SavItem(
            context.resources.getString(R.string.nfc_idfm_sav_list_problem_validation),
            SavCode.VALIDATION_MALFUNCTION_REFUNDABLE_OFFER
        ),
        SavItem(
            context.resources.getString(R.string.nfc_idfm_sav_list_problem_topup),
            null
        ),
        SavItem(
            context.resources.getString(R.string.nfc_idfm_sav_ticket_not_found),
            SavCode.TICKET_NOT_FOUND
        ),
        SavItem(
            context.resources.getString(R.string.nfc_idfm_sav_list_problem_justificatif),
            SavCode.PURCHASE_PROOF
        ),
        SavItem(
            context.resources.getString(R.string.nfc_idfm_sav_list_problem_remboursement),
            SavCode.REFUND_PASS_REFUNDABLE_OFFER
        ),
        SavItem(
            context.resources.getString(R.string.nfc_idfm_sav_problem_lost_title),
            SavCode.LOST_OR_STOLEN
        ),
        SavItem(
            context.resources.getString(R.string.nfc_idfm_sav_list_problem_second_demand),
            SavCode.SECOND_CONTACT
        ),
        SavItem(
            context.resources.getString(R.string.nfc_idfm_sav_list_problem_other_request),
            SavCode.OTHER
        ),
        SavItem(
            context.resources.getString(R.string.nfc_idfm_sav_problem_change_sim_or_phone_title1),
            SavCode.SIM_CHANGE
        )
    )

    val avatarState: LiveData<AvatarState>
        get() = avatarStateLiveData
    /**
     * The avatar starts as Anonymous, so the screen has a value to show before loadUserPicture
     * runs. The avatarState getter above can refer to this field because it is only read after
     * construction.
     */
    private val avatarStateLiveData = MutableLiveData<AvatarState>(AvatarState.Anonymous())

    init {
        // This block must stay below the savList declaration. Kotlin runs property initializers
        // and init blocks in source order, so savList would still be unset here if the block were
        // moved above it.
        val model = Model(savList)
        _model.postValue(model)
    }

    fun checkConnection() {
        viewModelScope.launch {
            // Nothing is emitted when the user is connected. Observers therefore only ever receive
            // the NotConnected action.
            if (!connectUseCase.isConnected()) {
                _viewAction.value = ViewAction.NotConnected
            }
        }
    }

    fun loadUserPicture() {
        viewModelScope.launch {
            // Resetting to Anonymous first stops an earlier user's photo from staying visible
            // while the connection check runs. The connected branch uses postValue, which delivers
            // on a later main-thread pass, while the other assignments set the value at once.
            avatarStateLiveData.value = AvatarState.Anonymous()

            if (connectUseCase.isConnected()) {
                val uri = userPhotoUseCase.getUserPhoto()
                avatarStateLiveData.postValue(AvatarState.Connected(uri))
            } else {
                avatarStateLiveData.value = AvatarState.Anonymous()
            }
        }
    }

    /**
     * Returns true only when the use case reports true. Any other result maps to false.
     */
    fun isSavOnly(): Boolean {
        return when (nfcInitialisationUseCase.isSavOnly()) {
            true -> return true
            else -> false
        }
    }
}
