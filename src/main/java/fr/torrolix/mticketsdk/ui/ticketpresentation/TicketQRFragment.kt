/*
 * Shows a ticket's QR screen and keeps the window at full brightness while it is alive, saving the
 * earlier brightness once and restoring it when the fragment is destroyed. After the view is laid
 * out below the status bar, it asks the shared reducer view model to show the ticket, or reports a
 * token error if the model is not initialized. render fills in the ticket code, dates, times and
 * trip id from an OnTicketQR state. It also starts a timed Rx stream that turns each tick and the
 * verified validation tag into a QR result for QrResultConsumer on the main thread.
 * QRAnimationListener swaps in a new QR bitmap when an animation repeats.
 */
package fr.torrolix.mticketsdk.ui.ticketpresentation

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import fr.torrolix.mticketsdk.R
import fr.torrolix.mticketsdk.ui.redux.BaseReducerVM
import fr.torrolix.mticketsdk.ui.redux.BaseUiFragment
import fr.torrolix.mticketsdk.utils.getStatusBarHeight
import fr.torrolix.signedticket.helper.JWTValidator
import fr.torrolix.ticket.signedticket.entities.announceDateWithTalkBackFormat
import fr.torrolix.ticket.signedticket.entities.getDateFormat
import fr.torrolix.ticket.signedticket.entities.getTimeFormat
import fr.torrolix.ticket.signedticket.entities.readEndPeriodTimestamp
import fr.torrolix.ticket.signedticket.entities.readEndValidationTimestamp
import fr.torrolix.ticket.signedticket.entities.readStartPeriodTimestamp
import fr.torrolix.ticket.utils.safeFormat
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import qrcode.QrErrorConsumer
import qrcode.QrIntervalMapper
import qrcode.QrResultConsumer
import timber.log.Timber

class TicketQRFragment : BaseUiFragment<TicketPresentationAction, TicketPresentationState, TicketPresentationReducerVM>() {

    /**
     * Brightness found before this fragment forced it to 1f; written back in onDestroy.
     */
    private var originalBrightness = 1f
    /**
     * onActivityCreated runs again each time the view is recreated, so without this flag the
     * second run would save the already forced 1f and onDestroy would leave the screen at full
     * brightness.
     */
    private var isBrightnessSaved = false
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let {
            val layoutParams: WindowManager.LayoutParams = it.window.attributes
            if (!isBrightnessSaved) {
                // The value may be BRIGHTNESS_OVERRIDE_NONE (-1f), and restoring it hands
                // brightness back to the system setting.
                originalBrightness = layoutParams.screenBrightness
                isBrightnessSaved = true
            }
            layoutParams.screenBrightness = 1f
            // The attributes must be assigned back to the window for the new brightness to take
            // effect.
            it.window.attributes = layoutParams
        }
    }

    /**
     * Scoped to the activity, so every fragment of that activity that asks for this class gets the
     * same reducer instance and state.
     */
    override fun reducerViewModel(): TicketPresentationReducerVM =
        ViewModelProvider(requireActivity(), BaseReducerVM.Factory).get(TicketPresentationReducerVM::class.java)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.mts__fragment_ticket_qr, container, false)
        return view
    }

    /**
     * When the fragment is no longer attached to an activity, the saved brightness is not
     * restored.
     */
    override fun onDestroy() {
        activity?.let {
            val layoutParams: WindowManager.LayoutParams = it.window.attributes
            layoutParams.screenBrightness = originalBrightness
            it.window.attributes = layoutParams
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The status bar height in pixels is used three times: as the placeholder height, as the
        // toolbar top margin, and as the body top padding. For example, 63 px gives a 63 px
        // spacer, margin and padding.
        val statusBarHeight = requireContext().getStatusBarHeight()
        requireView().findViewById<FrameLayout>(R.id.space_status_bar_qr).layoutParams.height = statusBarHeight
        requireView().findViewById<ConstraintLayout>(R.id.toolbar_qr).layoutParams.apply {
            // The margin is only set when the toolbar's layout params support margins; other
            // layouts are left as they are.
            if (this is ViewGroup.MarginLayoutParams) {
                this.topMargin = statusBarHeight
            }
        }
        with(requireView().findViewById<ConstraintLayout>(R.id.scrollView_body)) {
            setPadding(paddingLeft, statusBarHeight, paddingRight, paddingBottom)
        }
        requireView().findViewById<ImageButton>(R.id.btn_back).setOnClickListener {
            addAction(TicketPresentationAction.PressQRBackButton())
        }
        // Without an initialized model there is no ticket to show, so an error action carrying
        // "token is null" is sent instead.
        if (reducerViewModel().isInitialized()) {
            addAction(TicketPresentationAction.ShowTicketQR())
        } else {
            val error = Throwable("token is null")
            addAction(TicketPresentationAction.EmitTokenError(error))
        }
    }

    /**
     * Only the OnTicketQR state changes this screen; every other state is ignored here.
     */
    override fun render(state: TicketPresentationState) {
        if (state is TicketPresentationState.OnTicketQR) {
            val ticket = state.eValidation
            requireView().findViewById<TextView>(R.id.txt_ticket_code).text = ticket.ticketCode
            val dateFormat = ticket.getDateFormat()
            val timeFormat = ticket.getTimeFormat()
            val periodStart = ticket.readStartPeriodTimestamp()
            val periodEnd = ticket.readEndPeriodTimestamp()
            val validationEnd = ticket.readEndValidationTimestamp()

            requireView().findViewById<TextView>(R.id.txt_period_start_date).text = dateFormat.safeFormat(periodStart)
            requireView().findViewById<TextView>(R.id.txt_period_start_time).text = timeFormat.safeFormat(periodStart)
            requireView().findViewById<TextView>(R.id.txt_period_end_date).text = dateFormat.safeFormat(periodEnd)
            requireView().findViewById<TextView>(R.id.txt_period_end_time).text = timeFormat.safeFormat(periodEnd)
            requireView().findViewById<TextView>(R.id.txt_validation_end_date).text = dateFormat.safeFormat(validationEnd)
            requireView().findViewById<TextView>(R.id.txt_validation_end_time).text = timeFormat.safeFormat(validationEnd)

            // When tripId is null, the vehicle label and container keep the visibility set in the
            // layout.
            ticket.tripId?.let {
                requireView().findViewById<TextView>(R.id.txt_vehicle_id).text = it
                requireView().findViewById<TextView>(R.id.txt_vehicle_label).visibility = View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.container_vehicle).visibility = View.VISIBLE
            }

            // A missing validationTagData is checked as an empty string, and a null payload stops
            // the QR stream from starting.
            val verificationResult =
                JWTValidator(requireContext())
                    .verifyHmacSha256(ticket.validationTagData ?: "")

            // Each render of this state starts its own subscription and adds it to disposables.
            // The interval fires at once and then every QR_INTERVAL seconds, so ticks 0, 1 and 2
            // come at 0 s, 15 s and 30 s.
            if (verificationResult.payload == null) {
                Timber.e("invalid validationTagData")
            } else {
                // Refresh the QR code every QR_INTERVAL seconds
                Observable
                    .interval(0, QR_INTERVAL, TimeUnit.SECONDS)
                    .flatMap(
                        QrIntervalMapper(
                            this,
                            verificationResult
                        )
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(QrResultConsumer(this), QrErrorConsumer())
                    .addTo(disposables)
            }

            // Hyphens become spaces so TalkBack reads the code in parts, e.g. "AB-12-CD" is
            // announced as "AB 12 CD".
            requireView().findViewById<TextView>(R.id.txt_ticket_code).contentDescription =
                requireView().findViewById<TextView>(R.id.txt_ticket_code).text.toString().replace("-", " ").trim()
            requireView().findViewById<TextView>(R.id.txt_validation_end_date).contentDescription =
                ticket.announceDateWithTalkBackFormat(validationEnd)
            requireView().findViewById<TextView>(R.id.txt_period_start_date).contentDescription =
                ticket.announceDateWithTalkBackFormat(periodStart)
            requireView().findViewById<TextView>(R.id.txt_period_end_date).contentDescription =
                ticket.announceDateWithTalkBackFormat(periodEnd)
            // The string resource gets four arguments in this order: the code, then validation
            // end, period start and period end, each as the spoken date plus ", " and the time
            // text.
            requireView().findViewById<ConstraintLayout>(R.id.accessibility_qr_block).contentDescription = String.format(
                resources.getString(R.string.mts__voiceover_ticket_back),
                requireView().findViewById<TextView>(R.id.txt_ticket_code).contentDescription.toString(),
                requireView().findViewById<TextView>(R.id.txt_validation_end_date).contentDescription.toString() + ", " +
                    requireView().findViewById<TextView>(R.id.txt_validation_end_time).text,
                requireView().findViewById<TextView>(R.id.txt_period_start_date).contentDescription.toString() + ", " +
                    requireView().findViewById<TextView>(R.id.txt_period_start_time).text,
                requireView().findViewById<TextView>(R.id.txt_period_end_date).contentDescription.toString() + ", " +
                    requireView().findViewById<TextView>(R.id.txt_period_end_time).text

            )
        }
    }

    /**
     * Holds one bitmap and shows it when the animation repeats; nothing happens on start or end.
     */
    inner class QRAnimationListener(private val qrBitmap: Bitmap) : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation?) {
            requireView().findViewById<ImageView>(R.id.qr_code)?.setImageBitmap(qrBitmap)
        }

        override fun onAnimationEnd(animation: Animation?) {}
        override fun onAnimationStart(animation: Animation?) {}
    }

    companion object {
        const val TAG = "TicketQRFragment"
        /**
         * Each read builds a new fragment; no instance is cached.
         */
        val instance: TicketQRFragment
            get() = TicketQRFragment()

        /**
         * Seconds between QR code refreshes.
         */
        const val QR_INTERVAL = 15L
    }
}
