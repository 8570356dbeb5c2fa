/*
 * Backs the no-network error screen with a fixed message model and a stream of view actions.
 * loadModel publishes one preset model of image, title, body and button-label resources. The
 * model's two button callbacks lead back into this view model. Both callbacks emit the same
 * OnExitRequested action through viewAction, so an observer gets one outcome whichever button is
 * pressed.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.error.network

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import fr.velbemex.sdkidfm.features.initialization.R
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import javax.inject.Inject

class NoNetworkErrorViewModel @Inject constructor() : ViewModel() {

    sealed class ViewAction {
        object OnExitRequested : ViewAction()
    }

    data class Model(
        @DrawableRes val headerImgRes: Int,
        @StringRes val titleStringRes: Int,
        @StringRes val bodyOneRes: Int? = null,
        @StringRes val actionLabelRes: Int,
        val onActionOneButtonClick: () -> Unit,
        val onCloseButtonClick: () -> Unit
    )

    private val viewActionEvent = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction> = viewActionEvent

    private val mutableModel: MutableLiveData<Model> = MutableLiveData()
    val model: LiveData<Model> = mutableModel

    /**
     * Built once for each view model. Its lambdas capture this instance, so the callbacks stay
     * bound to the view model that published them.
     */
    private val defaultModel = Model(
        headerImgRes = R.drawable.header_generic_error,
        titleStringRes = R.string.nfc_idfm_snackbar_connection_insufficient,
        bodyOneRes = R.string.nfc_idfm_toast_no_connection,
        actionLabelRes = R.string.nfc_idfm_cta_i_understood,
        onActionOneButtonClick = { onActionRequested() },
        onCloseButtonClick = { onExitRequested() }
    )

    fun loadModel() {
        // LiveData.setValue must run on the main thread. Calling loadModel again re-emits the same
        // model object.
        mutableModel.value = defaultModel
    }

    fun onActionRequested() {
        viewActionEvent.value = ViewAction.OnExitRequested
    }

    private fun onExitRequested() {
        viewActionEvent.value = ViewAction.OnExitRequested
    }

}
