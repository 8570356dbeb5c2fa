/*
 * Card that hosts one fluid publisher ad for a proposal, with its targeting built by
 * AdRequestBuilder and the useMediation flag choosing which ad source type wraps it. canShowAd, or
 * setMediationAndCheck, which first stores the flag, asks that source whether an ad is allowed. If
 * it is, a new ad view is built, and loadAd then attaches a listener and sends the request. loadAd
 * only has an effect after such a check returned true, because it works through the adView field
 * that only setupAdView fills.
 */
package com.velbemex.core.ui.dart

import android.content.Context
import android.location.Location
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import app.core.common.ui.R
import app.ui.dimens.Logger2
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.doubleclick.PublisherAdRequest
import com.google.android.gms.ads.doubleclick.PublisherAdView
import com.velbemex.core.ui.components.proposal.ProposalViewData
import androidx.core.view.isGone

/**
 * A block displaying an ad.
 */
class ProposalAdBloc @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CardView(context, attrs, defStyleAttr) {

    protected var location: Location? = null
    private var adView: PublisherAdView? = null

    init {
        FrameLayout.inflate(context, R.layout.view_proposal_ad_bloc,
                this)
    }

    /**
     * Read on every createAdConfig call, so set it through setMediationAndCheck before checking or
     * loading.
     */
    private var useMediation = false

    /**
     * Builds a fresh request builder and source on each call, so canShowAd, setupAdView and
     * requestAd each get their own.
     */
    fun createAdConfig(viewData: ProposalViewData): BaseDartAdSource {
        val adRequest = AdRequestBuilder.Factory.create(context, viewData)

        return if (useMediation) {
            BusDartAdSource(adRequest)
        } else {
            DevisDartAdSource(adRequest)
        }
    }

    fun setMediationAndCheck(viewData: ProposalViewData, useMediation: Boolean): Boolean {
        this.useMediation = useMediation
        return canShowAd(viewData)
    }

    fun canShowAd(viewData: ProposalViewData): Boolean {
        // The ad view is created only when the source allows an ad; a false result leaves any
        // earlier ad view in place.
        return createAdConfig(viewData).isAdAllowed(context).also { canShowAd ->
            if (canShowAd) {
                setupAdView(viewData)
            }
        }
    }
    
    fun loadAd(adListener: AdListener, viewData: ProposalViewData) {
        attachListenerAndRequest(adListener, viewData)
    }

    private fun setupAdView(viewData: ProposalViewData) {
        // A card bound again replaces the ad view of its previous binding.
        adView?.let { removeView(it); it.destroy() }
        adView = PublisherAdView(context)
        adView?.apply {
            val adConfig = createAdConfig(viewData)
            adUnitId = adConfig.getAdUnitPath(context)
            setAdSizes(AdSize.FLUID, AdSize(-1, -2))
            val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT)
            params.setMargins(0, 0, 0, 0)
            this@ProposalAdBloc.addView(this, params)
        }
    }

    private fun attachListenerAndRequest(adListener: AdListener, viewData: ProposalViewData) {
        // Wraps the caller's listener: only onAdLoaded is forwarded, while a failure logs the
        // error code and hides the ad view without telling the caller.
        adView?.adListener = object : AdListener() {
            override fun onAdFailedToLoad(errorCode: Int) {
                Logger2.logError("[Dart] The adView failed to load. " + errorCode)
                adView?.let { it.isGone = true }
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                Logger2.logDebug("[Dart] The adView is loaded.")
                adListener.onAdLoaded()
            }
        }
        requestAd(viewData)
    }

    private fun requestAd(viewData: ProposalViewData) {
        val request = PublisherAdRequest.Builder()
        // The adapter from a newly built source is attached as network extras before the request
        // is built and sent.
        val adAdapter = createAdConfig(viewData).createAdAdapter(context)
        request.addNetworkExtras(adAdapter)
        val adRequest = request.build()
        adView?.loadAd(adRequest)
    }

}
