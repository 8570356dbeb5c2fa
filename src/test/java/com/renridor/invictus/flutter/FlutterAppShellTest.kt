/*
 * Runs the Flutter app's Android shell under Robolectric with the app's own Application class.
 * LaunchActivity forwards its incoming intent to MainActivity. MainActivity registers native ad
 * factories on the engine's Google Mobile Ads plugin and removes them on destroy.
 * StationBoardWidgetProvider draws its empty state. The results are read back through Robolectric
 * shadows, such as the activity's next started intent and the widget manager's created widget
 * view.
 */
package com.renridor.invictus.flutter

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Flutter app's entry, its host activity and its home-screen widget's empty state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FlutterAppShellTest {

    @Test
    fun launchForwardsTheDeepLinkToMainActivityAndFinishes() {
        // A deep-link VIEW intent whose data must reach MainActivity unchanged.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("ivts://invictus/favoritesStationsBoard"))
        val launch = Robolectric.buildActivity(LaunchActivity::class.java, link).create().get()

        val forwarded = shadowOf(launch).nextStartedActivity
        assertEquals(MainActivity::class.java.name, forwarded.component?.className)
        assertEquals(link.data, forwarded.data)
        // The flags are masked down to CLEAR_TOP and SINGLE_TOP, so other flags on the intent do
        // not affect the check, while both of these must be set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
            forwarded.flags and (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
        // Only create() has run, so isFinishing shows that LaunchActivity called finish during
        // onCreate.
        assertTrue(launch.isFinishing)
    }

    @Test
    fun mainActivityRegistersItsNativeAdTemplatesUntilDestroyed() {
        // setup() runs the activity through create, start and resume, so the engine and its
        // plugins exist before they are looked up.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val engine = controller.get().flutterEngine
        val ads = engine.plugins.get(GoogleMobileAdsPlugin::class.java) as GoogleMobileAdsPlugin

        // A minimal ad whose empty body exercises the case where the promo template hides the body
        // view as INVISIBLE.
        val ad = object : NativeAd() {
            override fun getHeadline() = "Headline"
            override fun getBody() = ""
            override fun getCallToAction() = "Go"
            override fun getAdvertiser() = "Advertiser"
            override fun getImages() = emptyList<NativeAd.Image>()
        }
        val promo = ads.getNativeAdFactory(FactoryIds.CODE_PROMO_TEMPLATE).createNativeAd(ad, null)
        assertEquals("Advertiser", promo.findViewById<TextView>(R.id.tv_native_advertiser).text.toString())
        assertEquals("Go", (promo.callToActionView as TextView).text.toString())
        assertEquals(View.INVISIBLE, promo.bodyView.visibility)
        assertNotNull(ads.getNativeAdFactory(FactoryIds.HORIZONTAL_TEMPLATE))
        assertNotNull(ads.getNativeAdFactory(FactoryIds.VERTICAL_TEMPLATE))

        // Destroying the activity unregisters the factories, so the lookup returns null
        // afterwards.
        controller.destroy()
        assertNull(ads.getNativeAdFactory(FactoryIds.HORIZONTAL_TEMPLATE))
    }

    @Test
    fun widgetWithoutFavouritesShowsTheEmptyState() {
        val context = RuntimeEnvironment.getApplication()
        val manager = AppWidgetManager.getInstance(context)

        // A fresh test application has no stored station data, so the provider renders its
        // no-stations title and message.
        val widgetId = shadowOf(manager).createWidget(StationBoardWidgetProvider::class.java, R.layout.widget_station_board_layout)
        val widget = shadowOf(manager).getViewFor(widgetId)

        assertEquals(context.getString(R.string.widget_station_board_no_stations_title),
            widget.findViewById<TextView>(R.id.tdg_title).text.toString())
        assertEquals(context.getString(R.string.widget_station_board_no_stations),
            widget.findViewById<TextView>(R.id.textView).text.toString())
    }
}
