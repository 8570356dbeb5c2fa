/*
 * Builds a fixed model for the rooted-device error screen and publishes it through LiveData only
 * once loadModel is called. The model's button callbacks lead back into this view model, so each
 * tap becomes a ViewAction on viewAction. The action button goes through onActionRequested, and
 * the close button emits OnExitRequested directly.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.error.rooteddevice

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import fr.velbemex.sdkidfm.features.initialization.R
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import javax.inject.Inject

class RootedDeviceErrorViewModel @Inject constructor() : ViewModel() {

    /**
     * Backing source for viewAction, which exposes it read-only to the screen.
     */
    private val actionEvent = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction> = actionEvent

    private val modelData = MutableLiveData<Model>()
    val model: LiveData<Model> = modelData
    /**
     * Built once per view model; its lambdas capture this instance, so taps emit on actionEvent
     * even after the model has been handed to the view.
     */
    private val errorModel: Model = Model(
        headerImgRes = R.drawable.header_generic_error,
        titleStringRes = R.string.nfc_idfm_installation_all_incompatible_title,
        bodyOneRes = R.string.nfc_idfm_installation_error_case_phone_rooted_body,
        actionLabelRes = R.string.nfc_idfm_cta_i_understood,
        onActionOneButtonClick = { onActionRequested() },
        onCloseButtonClick = { actionEvent.value = ViewAction.OnExitRequested }
    )

    /**
     * The view must call this before model emits anything; repeated calls re-emit the same Model
     * instance.
     */
    fun loadModel() {
        modelData.value = errorModel
    }

    fun onActionRequested() {
        actionEvent.value = ViewAction.OnActionRequested
    }

    sealed class ViewAction {
        object OnActionRequested : ViewAction()
        object OnExitRequested : ViewAction()
    }

    /**
     * bodyOneRes defaults to null, so a screen built from this model may have no body text.
     */
    data class Model(
        @DrawableRes val headerImgRes: Int,
        @StringRes val titleStringRes: Int,
        @StringRes val bodyOneRes: Int? = null,
        @StringRes val actionLabelRes: Int,
        val onActionOneButtonClick: () -> Unit,
        val onCloseButtonClick: () -> Unit
    )
}
