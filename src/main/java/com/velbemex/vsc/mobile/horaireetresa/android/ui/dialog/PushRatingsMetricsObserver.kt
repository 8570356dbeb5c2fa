/*
 * Maps each rating-dialog action to one aftersale tracking call. The functions live in the
 * companion and PushRatingsDialog calls them directly. The class itself overrides no lifecycle
 * callbacks, so registering an instance tracks nothing.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog

import androidx.lifecycle.DefaultLifecycleObserver
import app.metrics.aftersale.trackClickClose
import app.metrics.aftersale.trackClickHelp
import app.metrics.aftersale.trackClickNotationNever
import app.metrics.aftersale.trackClickNotationNo
import app.metrics.aftersale.trackClickNotationNoRate
import app.metrics.aftersale.trackClickNotationYes
import app.metrics.aftersale.trackClickNotationYesRate
import app.metrics.aftersale.trackClickSendFeedback

class PushRatingsMetricsObserver : DefaultLifecycleObserver {

    companion object {

        fun onReviewed() = trackClickNotationYesRate()

        fun onCancelRating() = trackClickNotationNoRate()

        fun onSendFeedback() = trackClickSendFeedback()

        /**
         * handleChoice calls this for both the "never" and the "later" choices.
         */
        fun onDismiss() = trackClickNotationNever()

        fun onHelp() = trackClickHelp()

        fun onClose() = trackClickClose()

        fun onRateNow() = trackClickNotationYes()

        fun onNo() = trackClickNotationNo()

    }

}
