/*
 * Asks the user to rate the app in a cancellable dialog with a transparent window, swapping button
 * groups as they answer. The first screen offers "now" and "no". "now" slides in the positive
 * group and "no" slides in the negative group, and each answer stores a push-ratings code and
 * sends a metric through the companion of PushRatingsMetricsObserver. When a reminder is enabled,
 * the dialog opens directly on the positive group. The rate button runs the Play in-app review
 * flow, and the other buttons send feedback, open help or close.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.aftersale.rules.HelpLauncher
import app.aftersale.rules.HelpUrlBuilder
import app.dialog.BaseDialogFragment
import com.google.android.play.core.review.ReviewManagerFactory
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2 as AppPreferences
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.RatingPreferences
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents
import com.velbemex.vsc.mobile.horaireetresa.android.adapter.ViewAnimations

class PushRatingsDialog : BaseDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireDialog().window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    @SuppressLint("CutPasteId")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Every view is looked up once from this root, and each cast throws if an id is missing or
        // has another type.
        val rootView = inflater.inflate(R.layout.dialog_push_ratings, container, false) as ViewGroup
        val rateNeverButton = rootView.findViewById(R.id.dialog_push_ratings_never) as Button
        val rateNeverButtonBis = rootView.findViewById(R.id.dialog_push_ratings_never_bis) as Button
        val ratelaterButtonBis = rootView.findViewById(R.id.dialog_push_ratings_later_bis) as Button
        val rateLaterButton = rootView.findViewById(R.id.dialog_push_ratings_later) as Button
        //Positive button.
        val rateNowButton = rootView.findViewById(R.id.dialog_push_ratings_now) as Button
        val rateNoButton = rootView.findViewById(R.id.dialog_push_ratings_no) as Button
        val smiley = rootView.findViewById(R.id.dialog_push_ratings_smiley) as ImageView
        //Rating button.
        val rateButton = rootView.findViewById(R.id.dialog_push_ratings_rate) as Button
        val cancelRatingButton = rootView.findViewById(R.id.dialog_push_ratings_cancel_rating) as Button
        //Not rating button.
        val sendFeedBackButton = rootView.findViewById(R.id.dialog_push_ratings_send_feedback) as Button
        val helpButton = rootView.findViewById(R.id.dialog_push_ratings_help) as Button
        val closeButton = rootView.findViewById(R.id.dialog_push_ratings_close) as Button
        //Texts.
        val ratingTitle = rootView.findViewById(R.id.push_rating_dialog_title) as TextView
        val ratingText = rootView.findViewById(R.id.dialog_push_ratings_text) as TextView
        //Layouts.
        val ratingsMainButton = rootView.findViewById<View>(R.id.rating_main_buttons)
        val ratingsPositiveButton = rootView.findViewById<View>(R.id.rating_positive_buttons)

        // The first-screen buttons and their "bis" copies share handleChoice, so never and later
        // behave the same on either screen.
        rateNeverButton.setOnClickListener { handleChoice(NEVER_RATE) }
        rateNeverButtonBis.setOnClickListener { handleChoice(NEVER_RATE) }
        rateLaterButton.setOnClickListener { handleChoice(LATER_RATE) }
        ratelaterButtonBis.setOnClickListener { handleChoice(LATER_RATE) }

        // The dialog starts on the follow-up screen here: the bis buttons, the positive group and
        // the thank-you text are shown, and the title, the main buttons and the cancel button are
        // hidden.
        if (RatingPreferences.isReminderEnabled(requireContext())) {
            ratelaterButtonBis.visibility = View.VISIBLE
            rateNeverButtonBis.visibility = View.VISIBLE
            ratingsPositiveButton.visibility = View.VISIBLE
            ratingTitle.visibility = View.GONE
            ratingsMainButton.visibility = View.GONE
            cancelRatingButton.visibility = View.GONE
            ratingText.visibility = View.VISIBLE
            ratingText.text = getString(R.string.rating_thank_you_message)
        }

        // The dialog stays open after this answer. The bis "never" button is shown and the title
        // is hidden only when a reminder is enabled. The title text is set even when it stays
        // hidden.
        rateNowButton.setOnClickListener {
            PushRatingsMetricsObserver.onRateNow()
            rateNeverButtonBis.visibility = if (RatingPreferences.isReminderEnabled(requireContext())) View.VISIBLE else View.GONE
            ratingTitle.visibility = if (RatingPreferences.isReminderEnabled(requireContext())) View.GONE else View.VISIBLE
            ratingTitle.text = getString(R.string.rating_thank_you_title)
            ratingText.visibility = View.VISIBLE
            ratingText.text = getString(R.string.rating_thank_you_message)

            ViewAnimations.shake(smiley)
            ViewAnimations.slideOutToLeft(ratingsMainButton)
            // The root's width at click time is the slide distance, so the group enters from one
            // full dialog width away.
            ViewAnimations.slideInFromLeft(ratingsPositiveButton, rootView.width)
            AppPreferences.setPushRatings(
                false,
                POSITIVE_RATE
            )
        }
        // This mirrors the positive path, but the smiley is rotated to the sad drawable and the
        // negative group slides in.
        rateNoButton.setOnClickListener {
            PushRatingsMetricsObserver.onNo()
            ratingTitle.visibility = View.GONE
            ratingText.visibility = View.VISIBLE
            ratingText.text = getString(R.string.rating_unsatisfaction_message)
            ViewAnimations.rotateImageY(context, smiley, R.drawable.push_ratings_smiley_no)

            ViewAnimations.slideOutToLeft(ratingsMainButton)
            ViewAnimations.slideInFromLeft(rootView.findViewById<View>(R.id.rating_negative_buttons), rootView.width)
            AppPreferences.setPushRatings(
                false,
                NEGATIVE_RATE
            )
        }

        // No metric is sent here, because onReviewed fires only after the review flow completes.
        rateButton.setOnClickListener { requestReview() }
        // This marks the rating as done and closes the dialog without changing the push-ratings
        // flag.
        cancelRatingButton.setOnClickListener {
            PushRatingsMetricsObserver.onCancelRating()
            AppPreferences.setRatingDone(true)
            dismiss()
        }
        sendFeedBackButton.setOnClickListener {
            PushRatingsMetricsObserver.onSendFeedback()
            // The intent from NavigationIntents.openThreeStringScreen, built from the contact
            // address, the subject and an empty string, is wrapped in a chooser with its own
            // title.
            startActivity(
                Intent.createChooser(NavigationIntents.openThreeStringScreen(
                    requireContext(), getString(R.string.contact_us_email), getString(R.string.contact_us_email_object), ""
                ), getString(R.string.contact_us_email_select))
            )
            dismiss()
        }
        helpButton.setOnClickListener {
            PushRatingsMetricsObserver.onHelp()
            // dismissAllowingStateLoss does not throw if state was already saved. The !! on the
            // localization throws before help opens if no localization is stored.
            dismissAllowingStateLoss()
            HelpLauncher.openHelp(requireActivity(), (HelpUrlBuilder.buildHelpUrl(requireContext(), HelpUrlBuilder.HelpContext.DEFAULT, AppPreferences.getLocalization()!!)))
            dismiss()
        }
        closeButton.setOnClickListener {
            PushRatingsMetricsObserver.onClose()
            dismiss()
        }
        return rootView
    }

    /**
     * Asks Play for review info and launches the review flow on the attached activity. The
     * activity is read again inside the callback because the fragment may have detached while the
     * request ran. Play's completion does not say whether a review was left, so every completed
     * flow counts as reviewed: it marks the rating as done and stores push ratings as off with
     * code 0. A failed request only logs its exception. Both paths dismiss only while the fragment
     * is still added.
     */
    private fun requestReview() {
        // The review flow needs an attached activity
        if (activity != null && isAdded) {
            val manager = ReviewManagerFactory.create(requireContext())
            var request = manager.requestReviewFlow()
            request.addOnCompleteListener { request ->
                val activity = activity
                if (request.isSuccessful && activity != null) {
                    val reviewInfo = request.result
                    val flow = manager.launchReviewFlow(activity, reviewInfo)
                    flow.addOnCompleteListener {
                        PushRatingsMetricsObserver.onReviewed()
                        AppPreferences.setRatingDone(true)
                        AppPreferences.setPushRatings(false, 0)
                        if (isAdded) dismiss()
                    }
                } else {
                    Log.e("Error Rating Dialog: ", "${request.exception}")
                    if (isAdded) dismiss()
                }
            }
        }
    }

    /**
     * Stores the chosen code with push ratings off. Any other value stores nothing but still sends
     * the "never" metric and dismisses, and that same metric is sent for LATER_RATE too.
     */
    private fun handleChoice(choice: Int) {
        when (choice) {
            NEVER_RATE -> {
                AppPreferences.setPushRatings(
                    false,
                    NEVER_RATE
                )
            }
            LATER_RATE -> {
                AppPreferences.setPushRatings(
                    false,
                    LATER_RATE
                )
            }
        }
        PushRatingsMetricsObserver.onDismiss()
        dismiss()
    }

    /**
     * The codes overlap: 0 is stored both for "never" and for a negative answer, and 1 both for
     * "later" and for a positive answer. The stored value alone therefore does not tell these
     * cases apart.
     */
    companion object {
        private const val NEVER_RATE = 0
        private const val LATER_RATE = 1
        private const val POSITIVE_RATE = 1
        private const val NEGATIVE_RATE = 0

        /**
         * Returns a new instance with no arguments.
         */
        @JvmStatic
        fun newInstance(): PushRatingsDialog = PushRatingsDialog()
    }

}
