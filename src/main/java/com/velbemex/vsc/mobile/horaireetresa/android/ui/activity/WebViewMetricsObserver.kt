/*
 * Maps the URL a web view screen was opened with to a page type on each resume and sends the
 * matching page event. Owners that are not a WebViewActivity are skipped before the activity field
 * is set.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.tracking.misc.MiscPageEvents
import com.velbemex.core.ui.webview.WebViewActivity
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Environment

/**
 * Tracks when activity is resumed.
 * If url matches a known link (crisis, help, poll, review), then tracks appropriate page.
 */
class WebViewMetricsObserver : DefaultLifecycleObserver {
    /**
     * Assigned from the lifecycle owner at the start of onResume.
     */
    private lateinit var activity: WebViewActivity

    enum class LinkType {
        UNKNOWN, CRISIS, HELP, SATISFACTION_POLL, INSURANCE_CGV, AVIS
    }

    override fun onResume(owner: LifecycleOwner) {
        // The safe cast returns before the assignment, so the field is only read after it has been
        // set here.
        activity = owner as? WebViewActivity ?: return
        when (resolveLinkType(activity)) {
            LinkType.CRISIS -> MiscPageEvents.showCrisisInfo()
            LinkType.HELP -> MiscPageEvents.showChatDydu()
            LinkType.SATISFACTION_POLL -> MiscPageEvents.showQuestionnaire()
            LinkType.INSURANCE_CGV -> MiscPageEvents.showCgvInsurance()
            LinkType.AVIS -> MiscPageEvents.showTrainReview()
            else -> {
                // no tracking for unknown links
            }
        }
    }

    /**
     * Checks run in a fixed order and the first match wins: crisis link, help, poll, then review.
     * Crisis and help match when the URL contains the configured link. Poll and review need exact
     * equality, so a URL with an added query string resolves to UNKNOWN.
     */
    private fun resolveLinkType(activity: WebViewActivity) : LinkType {
        val url = activity.intent.extras?.getString("url")
        if(url.isNullOrEmpty()){
            return LinkType.UNKNOWN
        }
        // A missing or empty crisis link skips this check rather than matching every URL, since
        // any string contains the empty string.
        if (!Environment.get().applicationStatus?.crisisMessage?.detailLink.isNullOrEmpty() && url.contains(Environment.get().applicationStatus?.crisisMessage?.detailLink!!)) {
            return LinkType.CRISIS
        }
        if (url.contains(activity.getString(R.string.url_online_help))) {
            return LinkType.HELP
        }
        if (url == activity.getString(R.string.url_satisfaction_poll)) {
            return LinkType.SATISFACTION_POLL
        }
        if (url == activity.getString(R.string.url_avis_booking)) {
            return LinkType.AVIS
        }
        return LinkType.UNKNOWN
    }

    companion object {
        /**
         * Lets callers record the review page event directly, outside the resume path.
         */
        fun trackAvis() = MiscPageEvents.showTrainReview()
    }

}
