package fr.velbemex.sdkidfm.features.connect.presentation.common

import android.app.Activity
import android.content.DialogInterface
import fr.velbemex.sdkidfm.libraries.actions.Actions

/**
 * "Yes" on the purchase proof dialog opens the SAV purchase proof form.
 */
class SavYesListener(private val activity: Activity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) =
        activity.startActivity(Actions.openSavPurchaseProofFormIntent(activity))
}

/**
 * "No" on the purchase proof dialog only closes it.
 */
class SavNoListener(@Suppress("unused") private val activity: Activity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}
