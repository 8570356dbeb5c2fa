package fr.velbemex.sdkidfm.features.sav.presentation.validation

/** The screen's main button: back to where the user came from. */
internal class SavNoTitleFoundBackAction(private val activity: SavNoTitleFoundActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}

/** "More information": the questions page. */
internal class SavNoTitleFoundHelpAction(private val activity: SavNoTitleFoundActivity) : () -> Unit {
    override fun invoke() {
        activity.navigationManager.goToFaq(activity)
    }
}
