package fr.velbemex.sdkidfm.features.sav.presentation.validation.error

/** Back to the after-sales list, leaving the refund screens. */
internal class SavNoTitleBackAction(private val activity: SavNoTitleAvailableForRefundActivity) : () -> Unit {
    override fun invoke() {
        activity.navigationManager.returnToSavHome(activity)
    }
}

/** "More information": the questions page. */
internal class SavNoTitleMoreInformationAction(private val activity: SavNoTitleAvailableForRefundActivity) : () -> Unit {
    override fun invoke() {
        activity.navigationManager.goToFaq(activity)
    }
}

/** Back to the after-sales list, leaving the refund screens. */
internal class SavRefundAutoFailureBackAction(private val activity: SavRefundAutoFailureActivity) : () -> Unit {
    override fun invoke() {
        activity.navigationManager.returnToSavHome(activity)
    }
}

/** Closes the failure screen, back on the list of refundable titles to try again. */
internal class SavRefundAutoFailureRetryAction(private val activity: SavRefundAutoFailureActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
