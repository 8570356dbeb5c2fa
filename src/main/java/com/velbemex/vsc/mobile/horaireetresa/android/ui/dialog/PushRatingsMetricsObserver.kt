package com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog

import androidx.lifecycle.DefaultLifecycleObserver
import app.metrics.aftersale.PushRatingsEvents

class PushRatingsMetricsObserver : DefaultLifecycleObserver {

    /**
     * Static hooks so click handlers can track events without holding an observer instance.
     */
    companion object {

        fun onReviewed() = PushRatingsEvents.trackClickNotationYesRate()

        fun onCancelRating() = PushRatingsEvents.trackClickNotationNoRate()

        fun onSendFeedback() = PushRatingsEvents.trackClickSendFeedback()

        /**
         * PushRatingsDialog also calls this for the "later" choice, so "never" and "later" share
         * one event.
         */
        fun onDismiss() = PushRatingsEvents.trackClickNotationNever()

        fun onHelp() = PushRatingsEvents.trackClickHelp()

        fun onClose() = PushRatingsEvents.trackClickClose()

        fun onRateNow() = PushRatingsEvents.trackClickNotationYes()

        fun onNo() = PushRatingsEvents.trackClickNotationNo()

    }

}
