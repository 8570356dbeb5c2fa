/*
 * Pushes one-way view actions to the refund screen through LiveData. It starts with an
 * empty-selection action and records a screen view once it is bound to a lifecycle. On a refund
 * request it tracks the product title, then emits an action carrying the product and the SavCode.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.validation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import fr.velbemex.sdkidfm.domain.sav.SavCode
import fr.velbemex.sdkidfm.domain.sav.validation.model.RefundableProductEntity
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import javax.inject.Inject

class SavRefundViewModel @Inject constructor(private val tracker: SavRefundTracker) : ViewModel(),
    DefaultLifecycleObserver {


    /**
     * Mutable only inside the view model, while the read-only LiveData below is what the view
     * observes.
     */
    private val viewActionEvent = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction> = viewActionEvent

    /**
     * Set during construction through setValue, so the view model must be built on the main
     * thread; this stays the current action until a refund request replaces it.
     */
    init {
        viewActionEvent.value = ViewAction.OnSelectionEmpty
    }

    /**
     * Runs only when this view model is added as an observer to a lifecycle that reaches CREATED.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        tracker.trackScreen()
    }

    fun proceedWithRefund(
        savCode: SavCode,
        refundableProductEntity: RefundableProductEntity
    ) {
        tracker.trackEventSavRefundRequest(refundableProductEntity.title)
        val viewAction = ViewAction.OnRefundRequest(refundableProductEntity, savCode)
        viewActionEvent.value = viewAction
    }

    sealed class ViewAction {
        object OnSelectionEmpty : ViewAction()
        data class OnRefundRequest(
            val refundableProductEntity: RefundableProductEntity,
            val savCode: SavCode
        ) :
            ViewAction()
    }
}
