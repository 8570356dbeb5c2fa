/*
 * Puts a date picked by the user into the birthday field and passes the same date to the screen's
 * view model.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.completeinformation

internal class BirthDateListener(
    val activity: MyInformationActivity
) : (String) -> Unit {

    override fun invoke(birthDate: String) {
        activity.binding.birthdayTextinputedittext.setText(birthDate)
        activity.viewModel.updateBirthDate(birthDate)
    }
}
