package fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountbirthdate

/**
 * Each value of the field is checked, which sets the field error and the button state.
 */
internal class BirthDateChangeAction(private val viewModel: EditUserAccountBirthDateViewModel) : (String?) -> Unit {
    override fun invoke(birthDate: String?) = viewModel.checkBirthDate(birthDate ?: "")
}

/**
 * The validate button (or the keyboard's done action) sends the new birth date.
 */
internal class SaveBirthDateAction(private val viewModel: EditUserAccountBirthDateViewModel) : () -> Unit {
    override fun invoke() = viewModel.onUpdateBirthDateRequest()
}

/**
 * Writes the picked date into the field; its watcher then checks it.
 */
internal class BirthDatePickedAction(private val activity: EditUserAccountBirthDateActivity) : (String) -> Unit {
    override fun invoke(birthDate: String) = activity.binding.editInformationContainer.updateValue(birthDate)
}
