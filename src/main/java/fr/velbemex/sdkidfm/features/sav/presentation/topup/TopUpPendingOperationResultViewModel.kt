/*
 * Supplies the content of the screen shown after a pending top-up operation check. A caller passes
 * one of four outcome types to loadModel, which picks a prebuilt Model from a fixed map and
 * publishes it on model. Each Model holds header art, string resources and two click callbacks.
 * Those callbacks do not navigate on their own; they post a ViewAction onto viewAction for the
 * observer to handle. The map is built during construction, so a repeated call with the same type
 * republishes the same Model instance.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.topup

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import fr.velbemex.sdkidfm.domain.initialization.NfcInitialisationUseCase
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import java.io.Serializable
import javax.inject.Inject

class TopUpPendingOperationResultViewModel @Inject internal constructor(
    private val nfcInitialisationUseCase: NfcInitialisationUseCase
) :

    ViewModel() {

    /**
     * Computed on every read by asking the injected use case, so it reflects whatever the use case
     * returns at that moment and is not cached here.
     */
    val isSavOnly: Boolean
        get() = nfcInitialisationUseCase.isSavOnly()

    private val modelLiveData = MutableLiveData<Model>()
    /**
     * Same object as modelLiveData, cast to the read-only type so observers cannot set values; it
     * holds nothing until loadModel is first called.
     */
    val model = modelLiveData as LiveData<Model>

    /**
     * Receives the navigation requests posted by the Model click callbacks, kept apart from model
     * so screen content and navigation are observed independently.
     */
    private val viewActionEvent = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction>
        get() = viewActionEvent

    /**
     * Only the failure model's first button posts GoToTopupPendingOperation, while every model's
     * second button posts GoToSavSummary.
     */
    sealed class ViewAction {
        object GoToAnchor : ViewAction()
        object GoToSavSummary : ViewAction()
        object GoToTopupPendingOperation : ViewAction()
    }

    /**
     * Being Serializable lets the outcome pass through Java serialization, for example as an
     * Android Bundle extra, before it reaches loadModel.
     */
    sealed class ModelType : Serializable {
        object PendingOperationSuccess : ModelType()
        object NoPendingOperation : ModelType()
        object PendingOperationFailure : ModelType()
        object PendingOperationError : ModelType()
    }

    /**
     * The when is exhaustive over the sealed type, so adding a ModelType subclass will not compile
     * until a branch exists; a branch whose key were absent from models would publish null, since
     * the map values are nullable.
     */
    fun loadModel(modelType: ModelType) {
        modelLiveData.value = when (modelType) {
            is ModelType.PendingOperationSuccess -> {
                models[ModelType.PendingOperationSuccess]
            }
            is ModelType.NoPendingOperation -> {
                models[ModelType.NoPendingOperation]
            }
            is ModelType.PendingOperationFailure -> {
                models[ModelType.PendingOperationFailure]
            }
            is ModelType.PendingOperationError -> {
                models[ModelType.PendingOperationError]
            }
        }
    }

    /**
     * Both header fields default to null, and each map entry sets exactly one of them: a drawable
     * for success, no-operation and failure, or a raw animation for the error case.
     */
    data class Model(
        @DrawableRes val headerImgRes: Int? = null,
        @RawRes val headerAnimateImgRes: Int? = null,
        @StringRes val toolbarTitleStringRes: Int,
        @StringRes val titleStringRes: Int,
        @StringRes val bodyOneRes: Int,
        @StringRes val ctaOneRes: Int,
        val trackingScreenName: TrackingScreenName.NfcIdfmTopupScreenName? = null,
        val onActionOneButtonClick: () -> Unit = NoOpClickAction,
        val onActionTwoButtonClick: (() -> Unit)? = null
    ) {
        /**
         * Default for the first button, so every Model has a callable first action, whereas a null
         * second action means no second handler.
         */
        private object NoOpClickAction : () -> Unit {
            override fun invoke() {}
        }
    }

    /**
     * Success and NoPendingOperation differ only in title and body; PendingOperationError is the
     * only entry with a tracking screen name and the refund toolbar title.
     */
    private val models: Map<ModelType, Model?> = mapOf(
        ModelType.PendingOperationSuccess to
                Model(
                    headerImgRes = R.drawable.header_sav_topup_success,
                    headerAnimateImgRes = null,
                    toolbarTitleStringRes = R.string.nfc_idfm_sav_problem_loading_topup_header_check,
                    titleStringRes = R.string.nfc_idfm_sav_problem_loading_topup_ok_operation_title,
                    bodyOneRes = R.string.nfc_idfm_sav_problem_loading_topup_ok_operation_body,
                    ctaOneRes = R.string.nfc_idfm_sav_problem_loading_topup_cta_back_list_sav,
                    onActionOneButtonClick = {
                        viewActionEvent.value = ViewAction.GoToAnchor
                    },
                    onActionTwoButtonClick = {
                        viewActionEvent.value = ViewAction.GoToSavSummary
                    }
                ),
        ModelType.NoPendingOperation to
                Model(
                    headerImgRes = R.drawable.header_sav_topup_success,
                    headerAnimateImgRes = null,
                    toolbarTitleStringRes = R.string.nfc_idfm_sav_problem_loading_topup_header_check,
                    titleStringRes = R.string.nfc_idfm_sav_problem_loading_topup_no_operation_title,
                    bodyOneRes = R.string.nfc_idfm_sav_problem_loading_topup_no_operation_body,
                    ctaOneRes = R.string.nfc_idfm_sav_problem_loading_topup_cta_back_list_sav,
                    onActionOneButtonClick = {
                        viewActionEvent.value = ViewAction.GoToAnchor
                    },
                    onActionTwoButtonClick = {
                        viewActionEvent.value = ViewAction.GoToSavSummary
                    }
                ),
        ModelType.PendingOperationFailure to
                Model(
                    headerImgRes = R.drawable.header_sav_topup_failure,
                    headerAnimateImgRes = null,
                    toolbarTitleStringRes = R.string.nfc_idfm_sav_problem_loading_topup_header_check,
                    titleStringRes = R.string.nfc_idfm_sav_problem_loading_topup_erreur_operation_title,
                    bodyOneRes = R.string.nfc_idfm_sav_problem_loading_topup_erreur_operation_body,
                    ctaOneRes = R.string.nfc_idfm_sav_problem_loading_topup_cta_try_again,
                    onActionOneButtonClick = {
                        viewActionEvent.value = ViewAction.GoToTopupPendingOperation
                    },
                    onActionTwoButtonClick = {
                        viewActionEvent.value = ViewAction.GoToSavSummary
                    }
                ),
        ModelType.PendingOperationError to
                Model(
                    headerAnimateImgRes = R.raw.lottie_sav_topup_refund,
                    toolbarTitleStringRes = R.string.nfc_idfm_sav_problem_loading_topup_header_refund,
                    titleStringRes = R.string.nfc_idfm_sav_problem_loading_topup_echec_operation_title,
                    bodyOneRes = R.string.nfc_idfm_sav_problem_loading_topup_echec_operation_body,
                    ctaOneRes = R.string.nfc_idfm_sav_problem_loading_topup_cta_back_list_sav,
                    trackingScreenName = TrackingScreenName.NfcIdfmTopupScreenName.AutoRefundError,
                    onActionOneButtonClick = {
                        viewActionEvent.value = ViewAction.GoToAnchor
                    },
                    onActionTwoButtonClick = {
                        viewActionEvent.value = ViewAction.GoToSavSummary
                    }
                )
    )
}
