/*
 * Shows a photo disclaimer popup and reports the user's choice to an optional listener. Nothing
 * appears until initPhotoDisclaimer is called. That call inflates the layout, makes the understood
 * button acknowledge and then dismiss, records a screen view through the optional tracker, shows
 * the dialog and then attaches a cancel listener. A null listener or tracker simply skips those
 * callbacks.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.photodisclaimer

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.internal.StabilityInferred
import fr.velbemex.sdkidfm.features.connect.databinding.DialogPhotoDisclaimerBinding

@StabilityInferred(parameters = 0)
class PhotoDisclaimerDialog(
    context: Context,
    private val clickListener: PhotoDisclaimerClickListener? = null,
    private val tracker: PhotoDisclaimerTracker?
) : AlertDialog(context) {

    /**
     * Assigned only in initPhotoDisclaimer, so reading it before that call throws.
     */
    private lateinit var binding: DialogPhotoDisclaimerBinding

    fun initPhotoDisclaimer() {
        binding = DialogPhotoDisclaimerBinding.inflate(layoutInflater)
        setView(binding.root)
        setCancelable(true)
        create()
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A plain dismiss does not fire the cancel listener set below, so this path reports only
        // acknowledgement.
        binding.understoodButton.setOnClickListener {
            clickListener?.onPhotoDisclaimerAcknowledged()
            dismiss()
        }
        tracker?.trackScreen()
        show()
        setOnCancelListener {
            clickListener?.onPhotoDisclaimerCancelled()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        this.dismiss()
    }

    interface PhotoDisclaimerClickListener {
        fun onPhotoDisclaimerAcknowledged()
        fun onPhotoDisclaimerCancelled()
    }
}
