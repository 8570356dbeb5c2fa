package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import fr.velbemex.sdkidfm.libraries.sdkcore.R

class DiscoverPassRequestCardDialog(
    context: Context,
    private val block: (View) -> Unit,
) : AlertDialog(context) {

    private var tracker: DiscoverPassRequestCardDialogTracker? = null

    fun initTracking(discoverPassRequestCardDialogTracker: DiscoverPassRequestCardDialogTracker) {
        tracker = discoverPassRequestCardDialogTracker
    }

    /**
     * create() must come before the window and button setup so the dialog content exists; the
     * screen is tracked only after show().
     */
    fun showNfcCardDialog() {
        val view = View.inflate(context, R.layout.dialog_request_pass, null)
        setView(view)
        // Back and outside taps do not dismiss the dialog; key presses go to DialogKeyListener
        // instead.
        setCancelable(false)
        setOnKeyListener(DialogKeyListener(this, view))

        create()

        // Colour 0 is fully transparent, so only the layout's own background shows.
        window?.setBackgroundDrawable(ColorDrawable(0))

        view.findViewById<AppCompatButton>(R.id.understood_button)
            .setOnClickListener(UnderstoodClickListener(this, 0))
        show()

        // Nothing is tracked unless initTracking was called before this.
        tracker?.trackScreen()
    }
}
