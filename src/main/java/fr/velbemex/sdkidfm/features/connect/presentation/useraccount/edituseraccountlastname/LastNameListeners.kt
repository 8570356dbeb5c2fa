package fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountlastname

/**
 * The validate button (or the keyboard's done action) sends the new last name.
 */
internal class UpdateLastNameAction(private val viewModel: EditUserAccountLastNameViewModel) : () -> Unit {
    override fun invoke() = viewModel.onUpdateLastNameRequest()
}

/**
 * Each typed value is checked, which sets the field error and the button state.
 */
internal class FieldValueChangeListener(private val viewModel: EditUserAccountLastNameViewModel) : (String?) -> Unit {
    override fun invoke(lastName: String?) = viewModel.checkLastName(lastName ?: "")
}
