/*
 * Holds a fixed generic error screen and turns its buttons into exit requests for the view. A
 * single prebuilt Model carries the picture and text resource ids plus two click callbacks that
 * call back into this ViewModel. loadModel publishes that Model. Either button then posts
 * OnExitRequested on viewAction.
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

class InitializationGenericErrorViewModel @Inject constructor() : ViewModel() {
    /**
     * Kept private so only this class can post actions. Views get the read-only viewAction view of
     * it.
     */
    private val viewActionEvent = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction> = viewActionEvent

    private val mutableModel = MutableLiveData<Model>()
    val model: LiveData<Model> = mutableModel

    /**
     * Built once per ViewModel. Its lambdas call back into this instance, so a click in the view
     * becomes a ViewAction here.
     */
    private val errorModel = Model(
        headerImgRes = R.drawable.header_generic_error,
        titleStringRes = R.string.nfc_idfm_installation_error_case_sapristi_title,
        bodyOneRes = R.string.nfc_idfm_installation_error_case_sapristi_body,
        actionLabelRes = R.string.nfc_idfm_cta_i_understood,
        onActionOneButtonClick = { onActionRequested() },
        onCloseButtonClick = { onExitRequested() }
    )

    /**
     * Observers of model get nothing until this runs. Setting value this way must happen on the
     * main thread.
     */
    fun loadModel() {
        mutableModel.value = errorModel
    }

    /**
     * Public, so it can be called directly as well as through the action button. It posts the same
     * exit action as the close button.
     */
    fun onActionRequested() {
        viewActionEvent.value = ViewAction.OnExitRequested
    }

    private fun onExitRequested() {
        viewActionEvent.value = ViewAction.OnExitRequested
    }

    sealed class ViewAction {
        /** Request to exit the SDK */
        object OnExitRequested : ViewAction()
    }

    /**
     * bodyOneRes is the only optional text. A null here means the screen has no body text.
     */
    data class Model(
        @DrawableRes val headerImgRes: Int, @StringRes val titleStringRes: Int,
        @StringRes val bodyOneRes: Int? = null,
        @StringRes val actionLabelRes: Int, val onActionOneButtonClick: () -> Unit,
        val onCloseButtonClick: () -> Unit
    )
}
