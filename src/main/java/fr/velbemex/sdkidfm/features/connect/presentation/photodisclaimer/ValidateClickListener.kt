/*
 * Connects a view's click to an EditInformationView model, whose callback decides what validating
 * does.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.photodisclaimer

import android.view.View
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.EditInformationView

/**
 * Runs the model's validate callback.
 */
class ValidateClickListener(private val model: EditInformationView.Model) : View.OnClickListener {
    /**
     * Each click calls the callback again.
     */
    override fun onClick(v: View) = model.onValidateButtonClick()
}
