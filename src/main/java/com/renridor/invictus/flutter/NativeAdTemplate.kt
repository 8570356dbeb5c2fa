/*
 * Builds the native ad view for the Google Mobile Ads Flutter plugin. It inflates a layout chosen
 * by factory ID, then binds the icon, headline, body and separator. The code promo template also
 * gets an advertiser pill and a text call-to-action; the other templates get an arrow image as the
 * call-to-action. Colors switch between light and dark resources through isDarkMode, and fonts
 * come from Flutter assets through the loader's lookup key. setNativeAd runs last, after every
 * asset view is assigned.
 */
package com.renridor.invictus.flutter

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

import io.flutter.FlutterInjector
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin

class NativeAdTemplate(private val context: Context, private val factoryId: String) :
    GoogleMobileAdsPlugin.NativeAdFactory {

    /**
     * An explicit app night mode wins: MODE_NIGHT_NO gives false and MODE_NIGHT_YES gives true.
     * Any other mode falls back to the context's uiMode masked with UI_MODE_NIGHT_MASK, and counts
     * as dark unless that equals UI_MODE_NIGHT_NO. For example, following the system with
     * UI_MODE_NIGHT_YES gives true, and UI_MODE_NIGHT_UNDEFINED also gives true.
     */
    private fun isDarkMode() = if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO)  false else {
         if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES)  true else (context.getResources().getConfiguration().uiMode
            and Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_NO
    }


    @SuppressLint("SetTextI18n")
    override fun createNativeAd(
        nativeAd: NativeAd,
        customOptions: MutableMap<String, Any>?
    ): NativeAdView {
        // Only HORIZONTAL_TEMPLATE gets the horizontal layout. Code promo, vertical and any
        // unknown ID all inflate vertical_native_ad and differ only in the binding below.
        val nativeAdView: NativeAdView = if (factoryId == FactoryIds.HORIZONTAL_TEMPLATE) {
            LayoutInflater.from(context).inflate(
                R.layout.horizontal_native_ad, null, false
            ) as NativeAdView

        } else if (factoryId == FactoryIds.CODE_PROMO_TEMPLATE) {
            LayoutInflater.from(context).inflate(
                R.layout.vertical_native_ad, null, false
            ) as NativeAdView
        } else {
            LayoutInflater.from(context).inflate(
                R.layout.vertical_native_ad, null, false
            ) as NativeAdView
        }

        val nativeAdIconView = nativeAdView.findViewById<ImageView>(R.id.iv_native_ad_icon)
        // The icon shows the first entry of the ad's images list. With an empty list it keeps
        // whatever the layout defines.
        nativeAd.images.let {
            if (it.isNotEmpty()) {
                nativeAdIconView.setImageDrawable(it[0].drawable)
            }
        }

        nativeAdView.iconView = nativeAdIconView

        // Precondition for this branch: the layout must contain tv_native_advertiser and
        // tv_native_ad_call_to_action. Their backgrounds must be GradientDrawables, or the casts
        // below throw.
        if(factoryId == FactoryIds.CODE_PROMO_TEMPLATE) {
            
            val advertiserView = nativeAdView.findViewById<TextView>(R.id.tv_native_advertiser)
            advertiserView.text = nativeAd.advertiser

            // The pill color is mutated on the view's current background. Dark mode picks
            // light_advertiser_background.
            val pillBackground = advertiserView.background
            (pillBackground as GradientDrawable).setColor(
                ContextCompat.getColor(
                    nativeAdView.context,
                    if (isDarkMode()) R.color.light_advertiser_background else R.color.advertiser_background,
                )
            )
            // A null or empty advertiser hides the pill entirely with GONE.
            advertiserView.visibility = if (nativeAd.advertiser.isNullOrEmpty()) View.GONE else View.VISIBLE


            advertiserView.typeface = Typeface.createFromAsset(
                nativeAdView.context.assets,
                FlutterInjector.instance().flutterLoader().getLookupKeyForAsset("design_system/lib/text_fonts/avenir_heavy.ttf"))
            // Bold style is requested on top of the Avenir Heavy face loaded just above.
            advertiserView.setTypeface(advertiserView.typeface, Typeface.BOLD)

            nativeAdView.advertiserView = advertiserView

            val actionButtonView = nativeAdView.findViewById<TextView>(R.id.tv_native_ad_call_to_action)
            actionButtonView.text = nativeAd.callToAction
            // One color is used for both the text and the 1-pixel stroke of the button background,
            // so the outline matches the label.
            val textColor =
                ContextCompat.getColor(nativeAdView.context, if (isDarkMode()) R.color.light_blue else R.color.blue)
            actionButtonView.setTextColor(textColor)

            val ctaBackgroundView = actionButtonView.background
            (ctaBackgroundView as GradientDrawable).setStroke(1, textColor)

            actionButtonView.visibility =
                if (nativeAd.callToAction.isNullOrEmpty()) { View.GONE } else { View.VISIBLE }

            actionButtonView.typeface = Typeface.createFromAsset(
                nativeAdView.context.assets,
                FlutterInjector.instance().flutterLoader().getLookupKeyForAsset("design_system/lib/text_fonts/avenir_heavy.ttf"))

            nativeAdView.callToActionView = actionButtonView
        }
        else {
            
            // Non-promo templates show no advertiser. Their call-to-action is the arrow image,
            // looked up with a safe call, so a layout without ic_native_arrow leaves
            // callToActionView null.
            nativeAdView.advertiserView = null
            
            val actionButtonView = nativeAdView.findViewById<ImageView>(R.id.ic_native_arrow)

            actionButtonView?.setImageResource(if (isDarkMode()) R.drawable.ic_arrow else R.drawable.ic_arrow_light)
            
            nativeAdView.callToActionView = actionButtonView
        }

        // Every layout must contain the headline view, since it is used without a null check.
        val headlineView = nativeAdView.findViewById<TextView>(R.id.tv_native_ad_headline)
        headlineView.typeface = Typeface.createFromAsset(
            nativeAdView.context.assets,
            FlutterInjector.instance().flutterLoader().getLookupKeyForAsset("design_system/lib/text_fonts/avenir_heavy.ttf"))
        headlineView.text = nativeAd.headline
        headlineView.setTextColor(ContextCompat.getColor(nativeAdView.context, if (isDarkMode()) R.color.text_primary_color else R.color.light_text_primary_color))

        nativeAdView.headlineView = headlineView

        val bodyView = nativeAdView.findViewById<TextView>(R.id.tv_native_ad_body)
        // The body view is optional. When absent, null is assigned as the body view.
        if (bodyView != null) {
            bodyView.text = nativeAd.body
            bodyView.setTextColor(ContextCompat.getColor(nativeAdView.context, if (isDarkMode()) R.color.text_secondary_color else R.color.light_text_secondary_color))

            // INVISIBLE keeps the body's space in the layout, unlike the GONE used for the
            // advertiser and call-to-action.
            bodyView.visibility = if (nativeAd.body.isNullOrEmpty()) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }

            bodyView.typeface = Typeface.createFromAsset(
                nativeAdView.context.assets,
                FlutterInjector.instance().flutterLoader().getLookupKeyForAsset("design_system/lib/text_fonts/avenir_medium.ttf"))
        }
        nativeAdView.bodyView = bodyView


        // The separator is optional and is only recolored when the layout has one.
        val separator = nativeAdView.findViewById<View>(R.id.separator)
        if (separator != null) {
            val separatorColor =
                ContextCompat.getColor(nativeAdView.context, if (isDarkMode()) R.color.outline else R.color.light_outline)
            separator.setBackgroundColor(separatorColor)
        }

        // Called after every asset view is assigned, so the ad is registered against the views
        // bound above.
        nativeAdView.setNativeAd(nativeAd)

        return nativeAdView
    }
}
