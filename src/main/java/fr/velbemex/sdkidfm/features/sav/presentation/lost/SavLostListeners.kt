package fr.velbemex.sdkidfm.features.sav.presentation.lost

import android.app.Activity

/** Back on the lost-pass question: the screen closes. */
internal class SavLostCloseListener(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}

/** The loss is declared already: the user picks the lost contract for the request. */
internal class SavLostYesListener(
    private val activity: SavLostExplanationActivity,
    private val input: SavLostExplanationActivity.Input
) : () -> Unit {
    override fun invoke() {
        activity.navigationManager.goToSavLost(activity, input.savCode)
    }
}

/** The loss is not declared yet: the screen that asks to declare it first opens. */
internal class SavLostNoListener(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        activity.startActivity(SavLostDoDeclareActivity.createIntent(activity))
    }
}
