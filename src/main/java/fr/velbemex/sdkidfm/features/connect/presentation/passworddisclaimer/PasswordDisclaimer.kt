package fr.velbemex.sdkidfm.features.connect.presentation.passworddisclaimer

import android.content.Context
import androidx.appcompat.app.AlertDialog
import fr.velbemex.sdkidfm.features.connect.databinding.DialogPasswordDisclaimerBinding

/**
 * Lists the rules a new password must follow; the button closes it.
 */
class PasswordDisclaimer(context: Context) : AlertDialog(context) {

    init {
        val binding = DialogPasswordDisclaimerBinding.inflate(layoutInflater)
        setView(binding.root)
        setCancelable(true)
        binding.understoodButton.setOnClickListener { dismiss() }
    }
}
