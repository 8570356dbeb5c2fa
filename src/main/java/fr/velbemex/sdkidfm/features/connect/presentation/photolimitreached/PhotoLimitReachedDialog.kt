/*
 * Shows a photo-limit-reached popup that the user cannot cancel. Overriding show means each show()
 * call inflates the layout again and wires the understood button to log an event and dismiss. It
 * then logs a screen view and only after that displays the dialog through the base show.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.photolimitreached

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.internal.StabilityInferred
import fr.velbemex.sdkidfm.features.connect.databinding.DialogPhotoLimitReachedBinding

@StabilityInferred(parameters = 0)
class PhotoLimitReachedDialog(
    context: Context,
    private val tracker: PhotoLimitReachedTracker
) : AlertDialog(context) {

    /**
     * Reassigned on every show() call, so showing the dialog again rebuilds its view.
     */
    private lateinit var binding: DialogPhotoLimitReachedBinding

    override fun show() {
        binding = DialogPhotoLimitReachedBinding.inflate(layoutInflater)
        setView(binding.root)
        setCancelable(false)
        create()
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.understoodButton.setOnClickListener {
            tracker.trackPhotoLimitReachedUnderstood()
            this@PhotoLimitReachedDialog.dismiss()
        }
        tracker.trackScreen()
        super.show()
    }

    /**
     * With setCancelable(false) the base handler does not close the dialog, so this explicit
     * dismiss lets back close it without logging understood.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        this.dismiss()
    }
}
