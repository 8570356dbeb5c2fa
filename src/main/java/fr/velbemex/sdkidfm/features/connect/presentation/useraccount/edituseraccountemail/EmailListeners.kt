package fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountemail

/**
 * The validate button (or the keyboard's done action) sends the new email.
 */
internal class SubmitClickListener(private val viewModel: EditUserAccountEmailViewModel) : () -> Unit {
    override fun invoke() = viewModel.onUpdateEmailRequest()
}

/**
 * Each typed value is checked, which sets the field error and the button state.
 */
internal class EmailChangeListener(private val viewModel: EditUserAccountEmailViewModel) : (String?) -> Unit {
    override fun invoke(email: String?) = viewModel.checkEmail(email ?: "")
}
