/*
 * Renders a ticket-profile screen from states pushed by a reducer view model shared at activity
 * scope. User events and lifecycle callbacks become actions through addAction, and the resulting
 * states come back through render, which branches on the state type. bindValidation fills text and
 * spoken descriptions and requests the avatar and background images, which arrive later as
 * OnAvatar and OnBackground states. Two disposable containers hold one-second timers, one for the
 * recent-validation indicator and one for the hourglass progress; showExpired and onDestroyView
 * clear them. A rotating anti-fraud badge can be dragged with a finger through a touch listener on
 * the root layout.
 */
package fr.torrolix.mticketsdk.ui.ticketpresentation

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeTransition
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.transition.TransitionFactory
import fr.torrolix.customviews.ProgressBarAnimation
import fr.torrolix.mticketsdk.R
import fr.torrolix.mticketsdk.ui.redux.BaseReducerVM
import fr.torrolix.mticketsdk.ui.redux.BaseUiFragment
import fr.torrolix.mticketsdk.utils.appliesGone
import fr.torrolix.mticketsdk.utils.appliesVisible
import fr.torrolix.mticketsdk.utils.getStatusBarHeight
import fr.torrolix.ticket.signedticket.entities.EValidation
import fr.torrolix.ticket.signedticket.entities.announceDateWithTalkBackFormat
import fr.torrolix.ticket.signedticket.entities.getDateFormat
import fr.torrolix.ticket.signedticket.entities.getTimeFormat
import fr.torrolix.ticket.signedticket.entities.isExpired
import fr.torrolix.ticket.signedticket.entities.isPeriodExpired
import fr.torrolix.ticket.signedticket.entities.readEndPeriodTimestamp
import fr.torrolix.ticket.signedticket.entities.readEndValidationTimestamp
import fr.torrolix.ticket.signedticket.entities.readStartPeriodTimestamp
import fr.torrolix.ticket.signedticket.entities.readStartValidationTimestamp
import fr.torrolix.ticket.utils.safeFormat
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.mts__fragment_ticket_profile.view.*
import timber.log.Timber

class TicketProfileFragment :
    BaseUiFragment<TicketPresentationAction, TicketPresentationState, TicketPresentationReducerVM>() {

    companion object {
        const val TAG = "TicketProfileFragment"
        /**
         * Compared with a difference of millisecond timestamps, so 181_000 means 3 minutes 1
         * second after validation start.
         */
        const val VALIDATION_INDICATOR_THRESHOLD = 181_000

        /**
         * Returns a new fragment with no arguments; all content comes from the shared view model's
         * states.
         */
        fun getInstance() = TicketProfileFragment()
    }

    /**
     * Holds the timer that toggles the validation start indicator; showExpired and onDestroyView
     * clear it.
     */
    val validityDisposables = CompositeDisposable()
    /**
     * Holds the timer that advances the hourglass progress bar; cleared before the bar is forced
     * to full on expiry.
     */
    val progressDisposables = CompositeDisposable()
    /**
     * Kept so a later OnTicketValid render or onDestroyView can cancel the infinite rotation
     * before starting another or dropping the view.
     */
    private var rotationAnimator: ObjectAnimator? = null

    /**
     * Writes one validation into the views, then builds TalkBack descriptions from the texts just
     * written. Every view access is null-safe, so a missing view skips that field. The origin and
     * destination group shows only when both names are non-null.
     */
    fun bindValidation(validation: EValidation) {
        view?.txt_product_name?.text = validation.productItemName
        if (validation.departureName != null && validation.arrivalName != null) {
            view?.group_od?.appliesVisible()
            view?.tv_od_start?.text = validation.departureName
            view?.tv_od_end?.text = validation.arrivalName
        } else {
            view?.group_od?.appliesGone()
        }
        view?.txt_ticket_code?.text = validation.ticketCode
        val dateFormat = validation.getDateFormat()
        val timeFormat = validation.getTimeFormat()
        val startDate = validation.readStartPeriodTimestamp()
        view?.txt_period_start_date?.text = dateFormat.safeFormat(startDate)
        view?.txt_period_start_time?.text = timeFormat.safeFormat(startDate)
        val endDate = validation.readEndPeriodTimestamp()
        view?.txt_period_end_date?.text = dateFormat.safeFormat(endDate)
        view?.txt_period_end_time?.text = timeFormat.safeFormat(endDate)
        val validationEndDate = validation.readEndValidationTimestamp()
        view?.txt_validation_end_date?.text = dateFormat.safeFormat(validationEndDate)
        view?.txt_validation_end_time?.text = timeFormat.safeFormat(validationEndDate)
        // These run on every bind, so each valid or expired render requests the images again; the
        // expiry flag lets the reducer choose which background to load.
        addAction(TicketPresentationAction.LoadAvatar())
        addAction(TicketPresentationAction.LoadBackground(isExpired = validation.isExpired()))

        // Must follow the text assignments above, because the container descriptions below read
        // back these descriptions and the time texts.
        view?.txt_period_start_date?.contentDescription =
            validation.announceDateWithTalkBackFormat(startDate)
        view?.txt_period_end_date?.contentDescription =
            validation.announceDateWithTalkBackFormat(endDate)
        view?.container_ticket_detail?.contentDescription =
            resources.getString(
                R.string.mts__voiceover_ticket_validity,
                view?.txt_product_name?.text.toString(),
                "${view?.txt_period_start_date?.contentDescription}, ${view?.txt_period_start_time?.text}",
                "${view?.txt_period_end_date?.contentDescription}, ${view?.txt_period_end_time?.text}"
            )

        // Dashes become spaces, so a code such as "AB-12-CD" is described as "AB 12 CD".
        view?.txt_ticket_code?.contentDescription = view?.txt_ticket_code?.text.toString().replace("-"," ").trim()
        view?.txt_validation_end_date?.contentDescription =
            validation.announceDateWithTalkBackFormat(validationEndDate)
        // Depends on the ticket code and validation end descriptions set just above, so this
        // assignment has to stay last.
        view?.container_control?.contentDescription =
            resources.getString(
                R.string.mts__voiceover_ticket_validation,
                "${view?.txt_validation_end_date?.contentDescription}, ${view?.txt_validation_end_time?.text}",
                view?.txt_ticket_code?.contentDescription.toString()
            )
    }

    /**
     * Switches the screen to its expired look. A ticket counts as fully expired when its period is
     * over or its remaining count is exactly zero; a null count does not compare equal to zero.
     * Otherwise an animation plays first and a tap on it reveals the static expired overlay.
     */
    fun showExpired(validation: EValidation) {
        view?.btn_switch?.appliesGone()
        bindValidation(validation = validation)
        if (validation.isPeriodExpired() || validation.validationRemainCount?.toInt() == 0) {
            view?.container_expired?.visibility = View.VISIBLE
            view?.container_expired?.bringToFront()
        } else {
            view?.container_anim_expired?.visibility = View.VISIBLE
            view?.anim_expired?.playAnimation()
            view?.anim_expired?.repeatCount = 1
            view?.anim_expired?.setOnClickListener {
                view?.container_anim_expired?.appliesGone()
                view?.container_expired?.visibility = View.VISIBLE
                view?.container_expired?.bringToFront()
            }
            // Clearing stops the running validity timers while keeping the container usable for
            // timers added later by render.
            validityDisposables.apply {
                this.clear()
            }
            view?.txt_validation_start_time_indicator?.appliesGone()
        }
        // From here on, the steps apply to both branches: the badge is hidden and the product and
        // period texts take the expired colour.
        view?.container_anti_fraud?.visibility = View.GONE
        view?.container_ticket_detail?.setBackgroundResource(R.drawable.mts__shape_rectangle_black)
        context?.let {
            val color = ContextCompat.getColor(it, R.color.mts__colorExpiredTicket)
            view?.txt_product_name?.setTextColor(color)
            view?.tv_od_start?.setTextColor(color)
            view?.tv_od_end?.setTextColor(color)
            view?.txt_period_label?.setTextColor(color)
            view?.txt_period_start_date?.setTextColor(color)
            view?.txt_period_start_time?.setTextColor(color)
            view?.txt_period_end_date?.setTextColor(color)
            view?.txt_period_end_time?.setTextColor(color)
            view?.iv_od?.imageTintList = ColorStateList.valueOf(color)
        }
        // The progress timer is cleared first, otherwise its next tick would animate the bar away
        // from the full value set below; clearAnimation stops any 500 ms animation still running.
        progressDisposables.clear()
        view?.progress_bar_hourglass?.clearAnimation()
        view?.progress_bar_hourglass?.progress = 100
        // Without a context, the tint is set to null rather than the expired colour.
        view?.progress_bar_hourglass?.progressTintList = context?.let {
            ColorStateList.valueOf(ContextCompat.getColor(it, R.color.mts__colorExpiredProgressBar))
        }
    }

    /**
     * Animates the hourglass from its current progress to toProgress over 500 ms. It is called
     * once per second by the progress timer, so each animation ends well before the next tick.
     * When the fragment has no view, the animation is null and nothing starts.
     */
    fun animateProgress(toProgress: Int) {
        val animation =
            view?.run { ProgressBarAnimation(view?.progress_bar_hourglass!!, view?.progress_bar_hourglass!!.progress, toProgress) }
        animation?.duration = 500
        view?.progress_bar_hourglass?.startAnimation(animation)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.mts__fragment_ticket_profile, container, false)
    }


    /**
     * Timers and the animator are stopped while the view still exists, since their callbacks write
     * to views; the layout listener added in onViewCreated is removed before super drops the view.
     */
    override fun onDestroyView() {
        validityDisposables.clear()
        progressDisposables.clear()
        rotationAnimator?.cancel()
        rotationAnimator = null
        view?.root_constraint_layout?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        super.onDestroyView()
    }

    /**
     * Asks for the profile on every resume, or emits a token error instead when the view model
     * reports it is not initialized.
     */
    override fun onResume() {
        super.onResume()
        if (reducerViewModel().isInitialized()) {
            addAction(TicketPresentationAction.ShowTicketProfile())
        } else {
            addAction(TicketPresentationAction.EmitTokenError(Throwable("token is null")))
        }
    }

    /**
     * Sizes the spacer to the status bar height, wires the back and QR buttons, and registers the
     * layout listener that onDestroyView removes.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.space_status_bar_profile.layoutParams.height = requireContext().getStatusBarHeight()
        view.btn_back.setOnClickListener { activity?.onBackPressed() }
        view.btn_switch.setOnClickListener { addAction(TicketPresentationAction.PressQRButton()) }
        view.root_constraint_layout.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    /**
     * Scoped to the activity, so every call returns the same view model instance that other
     * fragments of the activity also see.
     */
    override fun reducerViewModel(): TicketPresentationReducerVM {
        return ViewModelProvider(requireActivity(), BaseReducerVM.Factory)
            .get(TicketPresentationReducerVM::class.java)
    }

    /**
     * Hides the ticket details and the switch button when the root view is taller than the
     * fragment view by more than a quarter of its height. For example, with a root of 2000 px and
     * a view of 1400 px, the gap is 600 > 500, so they are hidden; otherwise they are shown again.
     */
    val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        view?.let {
            val heightDiff = view?.rootView?.height?.minus(view?.height!!)
            if (heightDiff!! > view?.rootView!!.height.div(4)) {
                view?.container_ticket_detail?.appliesGone()
                view?.btn_switch?.appliesGone()
            } else {
                view?.container_ticket_detail?.appliesVisible()
                view?.btn_switch?.appliesVisible()
            }
        }
    }

    /**
     * Dispatches each state to its view updates; unlisted states are ignored.
     */
    override fun render(state: TicketPresentationState) {
        when (state) {
            is TicketPresentationState.OnTicketValid -> {
                val eValidation = state.eValidation
                view?.btn_switch?.appliesVisible()
                bindValidation(eValidation)
                val dailyColors = eValidation.dailyColors
                // Resets any drag offset left by the touch listener, so the badge starts centred.
                view?.container_anti_fraud?.translationX = 0F
                view?.container_anti_fraud?.translationY = 0F
                // Colors fall back to red when missing or unparsable
                var secondColor = Color.RED
                var firstColor = Color.RED
                try {
                    // A missing '#' is prepended, so "FF0000" becomes "#FF0000". A null entry
                    // turns into the string "null" and a short list throws on get; parseColor
                    // rejects the first, and the catch leaves red in both cases.
                    val color = dailyColors?.get(0)
                    firstColor = Color.parseColor(
                        (if (color != null && !color.startsWith('#')) "#$color" else color).toString()
                    )
                } catch (e: Exception) {
                }
                try {
                    val color = dailyColors?.get(1)
                    secondColor = Color.parseColor(
                        (if (color != null && !color.startsWith('#')) "#$color" else color).toString()
                    )
                } catch (e: Exception) {
                }
                view?.img_color_1?.let { it.circleColor = firstColor }
                view?.img_color_2?.let { it.circleColor = secondColor }
                // Cancels the previous rotation so repeated valid renders do not run several
                // animators on the same badge.
                rotationAnimator?.cancel()
                // Rotates from the current angle to one full turn beyond it, so a restart
                // continues without a jump; one linear turn every 5 s, forever.
                val objectAnimator = ObjectAnimator.ofFloat(
                    view?.container_anti_fraud,
                    View.ROTATION,
                    view?.container_anti_fraud?.rotation!!,
                    view?.container_anti_fraud?.rotation!! + 360f
                ).apply {
                    duration = 5000
                    repeatCount = ValueAnimator.INFINITE
                    interpolator = LinearInterpolator()
                }
                objectAnimator.start()
                rotationAnimator = objectAnimator
                // The listener receives the same animator so a drag can change its speed.
                view?.root_constraint_layout?.setOnTouchListener(AntiFraudTouchListener(objectAnimator))
                // Removes any expired tint a previous showExpired may have applied.
                view?.progress_bar_hourglass?.progressTintList = null
                // Both timers start only when the validation has a start timestamp; each valid
                // render adds new subscriptions to the containers.
                eValidation.readStartValidationTimestamp()?.let { startDateTime ->
                    Observable.interval(0, 1, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            {
                                view?.txt_validation_start_time_indicator?.run {
                                    // Shows the indicator while less than the threshold has
                                    // elapsed since validation start; the isGone checks avoid
                                    // toggling visibility on every tick.
                                    if (System.currentTimeMillis() - startDateTime.time < VALIDATION_INDICATOR_THRESHOLD) {
                                        if (isGone) appliesVisible()
                                    } else if (!isGone) appliesGone()
                                }
                            },
                            { timber.log.Timber.e(it) }
                        )
                        .addTo(validityDisposables)

                    // The bounds come from the view model's current validation rather than from
                    // this state's.
                    val aStartDate = reducerViewModel().eValidation?.readStartValidationTimestamp()
                    val aEndDate = reducerViewModel().eValidation?.readEndValidationTimestamp()
                    // A missing bound or an end before the start logs and skips the bar; equal
                    // bounds pass and yield 100.
                    if (aStartDate == null || aEndDate == null || aEndDate.before(aStartDate)) {
                        timber.log.Timber.e("cannot setup progressbar:/n[startDateTime = $aStartDate]/n[endDateTime = $aEndDate]")
                    } else {
                        Observable.interval(0, 1, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                {
                                    val nowTime = System.currentTimeMillis()
                                    val startTime = aStartDate.time
                                    val endTime = aEndDate.time
                                    // Example: start 10:00, end 11:00, now 10:15 gives 900000 *
                                    // 100 / 3600000 = 25. After the end, the value grows past 100.
                                    val max = endTime - startTime
                                    // Share of the validation period already elapsed, in percent
                                    animateProgress(
                                        if (max > 0) ((nowTime - startTime) * 100 / max).toInt() else 100
                                    )
                                },
                                { timber.log.Timber.e(it) }
                            )
                            .addTo(progressDisposables)
                    }
                }
            }
            is TicketPresentationState.OnTicketExpired -> showExpired(state.eValidation)
            is TicketPresentationState.OnAvatar -> with(state.image) {
                // Prefers the cached file over the URL, crops to a circle and cross-fades into the
                // profile image.
                Glide.with(this@TicketProfileFragment)
                    .load(cacheFilePath ?: url)
                    .transition(DrawableTransitionOptions.with(DrawableAlwaysCrossFadeFactory()))
                    .apply(RequestOptions.circleCropTransform())
                    .into(view?.img_profile_picture!!)
            }
            is TicketPresentationState.OnBackground -> {
                // Loads only the cached file path of the background.
                Glide.with(this@TicketProfileFragment)
                    .load(state.image.cacheFilePath)
                    .transition(DrawableTransitionOptions.with(DrawableAlwaysCrossFadeFactory()))
                    .into(view?.img_fullscreen_background!!)
            }
            is TicketPresentationState.OnBackgroundExpired -> {
                // Same load as the valid background, with the blur layer made visible first.
                view?.blur_background?.visibility = View.VISIBLE
                Glide.with(this@TicketProfileFragment)
                    .load(state.image.cacheFilePath)
                    .transition(DrawableTransitionOptions.with(DrawableAlwaysCrossFadeFactory()))
                    .into(view?.img_fullscreen_background!!)
            }
            is TicketPresentationState.OnNullJsonError -> timber.log.Timber.e(state.throwable)
            else -> {
            }
        }
    }

    /**
     * Lets the user drag the anti-fraud badge: a press centres it under the finger and speeds up
     * the rotation, a move follows the finger, and a release snaps it back and restores the normal
     * speed.
     */
    inner class AntiFraudTouchListener(val objectAnimator: ObjectAnimator) :
        View.OnTouchListener {
        /**
         * Last raw screen coordinates, used to turn each move into a delta.
         */
        var lastRawX = 0f
        var lastRawY = 0f
        /**
         * Pointer seen at ACTION_DOWN; -1 until the first press.
         */
        var activePointerId = -1

        override fun onTouch(touchedView: View?, event: MotionEvent): Boolean {
            when (event.action) {

                MotionEvent.ACTION_UP -> {
                    // Returns the badge to its rest position and sets the rotation back to 5 s per
                    // turn.
                    objectAnimator.resume()
                    view?.container_anti_fraud?.translationY = 0f
                    view?.container_anti_fraud?.translationX = 0f
                    objectAnimator.pause()
                    objectAnimator.duration = 5000
                    objectAnimator.resume()
                }

                MotionEvent.ACTION_DOWN -> {
                    // Offsets the badge so its centre sits under the finger: with x 100, width 200
                    // and rawX 250, translationX becomes 250 - 100 - 100 = 50.
                    val xx =
                        event.rawX - view?.container_anti_fraud?.x!! - view?.container_anti_fraud?.width!! / 2
                    val yy =
                        event.rawY - view?.container_anti_fraud?.y!! - view?.container_anti_fraud?.height!! / 2
                    view?.container_anti_fraud?.translationX = xx
                    view?.container_anti_fraud?.translationY = yy
                    lastRawX = event.rawX
                    lastRawY = event.rawY
                    objectAnimator.pause()
                    // While pressed, the badge turns once per second instead of every 5 s.
                    objectAnimator.duration = 1000
                    objectAnimator.resume()
                    activePointerId = event.getPointerId(0)
                }

                MotionEvent.ACTION_MOVE -> {
                    // Moves only while the first pointer is the one from the press, shifting the
                    // translation by the finger's movement since the last event.
                    if (event.getPointerId(0) == activePointerId) {
                        view?.container_anti_fraud?.translationX =
                            view?.container_anti_fraud?.translationX!! - (lastRawX - event.rawX)
                        view?.container_anti_fraud?.translationY =
                            view?.container_anti_fraud?.translationY!! - (lastRawY - event.rawY)
                        lastRawX = event.rawX
                        lastRawY = event.rawY
                    }
                }
            }
            // Consumes every event, so the root layout handles all touches on the screen.
            return true
        }
    }

    /**
     * Returns the same 300 ms cross-fade for every load, whatever the data source or
     * first-resource flag, so images served from cache fade in too.
     */
    class DrawableAlwaysCrossFadeFactory : TransitionFactory<Drawable> {
        val crossFadeTransition = DrawableCrossFadeTransition(300, true)
        override fun build(dataSource: DataSource?, isFirstResource: Boolean): Transition<Drawable> {
            return crossFadeTransition
        }
    }
}
