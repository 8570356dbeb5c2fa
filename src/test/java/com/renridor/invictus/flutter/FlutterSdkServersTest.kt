package com.renridor.invictus.flutter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cysafen.sdk.ugap.common.db.ShadowDBFactory
import com.quavinia.flex.runWithMainLooper
import fr.velbemex.sdkidfm.data.catalogugap.common.UrlProvider
import fr.velbemex.sdkidfm.data.catalogugap.purchase.SisConfirmPaymentRepository
import fr.velbemex.sdkidfm.data.catalogugap.purchase.SisPurchaseOfferRepository
import fr.velbemex.sdkidfm.data.catalogugap.purchase.mapper.PaymentMapper
import fr.velbemex.sdkidfm.domain.purchase.PurchaseOfferResult
import fr.velbemex.sdkidfm.domain.purchase.model.PurchaseOffer
import fr.velbemex.sdkidfm.features.catalog.presentation.payment.PaymentViewModel
import fr.velbemex.sdkidfm.features.connect.presentation.purchase.history.PurchaseHistoryActivity
import fr.velbemex.sdkidfm.features.discovery.presentation.reading.ReadingPassActivity
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.SupportChoiceActivity
import fr.velbemex.sdkidfm.features.install.presentation.topup.loading.TopupInterstitialActivity
import fr.velbemex.sdkidfm.libraries.actions.Actions
import fr.velbemex.sdkidfm.domain.sav.SavCode
import fr.velbemex.sdkidfm.domain.sav.form.model.SavFormEntity
import fr.velbemex.sdkidfm.domain.sav.form.model.SavFormResult
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.TechnicalInfo
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sdkserver.SdkServer
import start.AppStart
import start.DeviceLocationShadow
import start.DeviceShellShadow
import start.FlutterStartScreen
import start.PushTokenShadow
import start.ServiceBindingShadow

/**
 * The NFC Navigo SDK's jobs in the Flutter app against the local replacement of its servers
 * (stubs/sdkserver), on a device as the start gives it (FlutterStartScreen.device).
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = Application::class,
    shadows = [ServiceBindingShadow::class, DeviceShellShadow::class, PushTokenShadow::class, DeviceLocationShadow::class,
        ShadowDBFactory::class],
    instrumentedPackages = ["com.snappydb", "com.cysafen.gp.android.security.intrusion.rootcommands",
        "com.google.firebase.messaging", "com.google.android.gms.location"]
)
class FlutterSdkServersTest {

    companion object {
        private lateinit var server: SdkServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = SdkServer.start(SdkServer.DEFAULT_PORT)
            AppStart.sdkSettings(server.baseUrl())
            // FlutterStartScreen.settle follows screens until none opens for this many seconds.
            System.setProperty("start.wait", "10")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    private val app = RuntimeEnvironment.getApplication() as Application

    @Before
    fun device() {
        FlutterStartScreen.device(app)
        FlutterStartScreen.ugapSettings(server.baseUrl() + "ugap/")
    }

    /** The texts a screen shows: its text views' and, for Compose, its accessibility nodes'. */
    private fun texts(view: View): List<String> = if (!view.isShown) emptyList() else
        listOfNotNull((view as? TextView)?.text?.toString()) +
            view.accessibilityNodeProvider?.let { nodeTexts(it, it.createAccessibilityNodeInfo(View.NO_ID)) }.orEmpty() +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList())

    private fun nodeTexts(provider: android.view.accessibility.AccessibilityNodeProvider, node: android.view.accessibility.AccessibilityNodeInfo?): List<String> =
        if (node == null) emptyList() else listOfNotNull(node.text?.toString()) +
            (0 until node.childCount).flatMap { nodeTexts(provider, provider.createAccessibilityNodeInfo((node.getChildId(it) ushr 32).toInt())) }

    /** Job 30's first half: an offer of the catalog, bought for a card, as the purchase screen sends it to the SIS. */
    private fun askPayment(): PurchaseOfferResult.Success {
        val component = app.generatedComponent() as DaggerApplication_HiltComponents_SingletonC.SingletonComponentImpl
        val repository = SisPurchaseOfferRepository(app, component.sisApiProvider(),
            PaymentMapper(app, UrlProvider(app, component.sdkConfigurationsRepositoryProvider.get())), ExceptionHandler())
        val offer = PurchaseOffer("ana@example.org", 1200, 31, 3, 901, 1, "PASS", listOf("DAY"), "1-5")
        return runWithMainLooper { repository.purchase(offer, "00000000AABBCCDD") } as PurchaseOfferResult.Success
    }

    /** The user's part on the payment page the web view shows: its "Payer" link, which leads to the app's return URL. */
    private fun payOnThePage(result: PurchaseOfferResult.Success): String {
        val page = (URL(result.url).openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            outputStream.write(("redirectionData=" + URLEncoder.encode(result.paymentInfo.redirectionData, "UTF-8")).toByteArray())
            inputStream.reader().readText()
        }
        assertTrue(page, page.contains("Forfait jour") && page.contains("12,00"))
        val pay = Regex("href=\"([^\"]*/pay)\"").find(page)!!.groupValues[1]
        return (URL(URL(result.url), pay).openConnection() as HttpURLConnection).run {
            instanceFollowRedirects = false
            getHeaderField("Location")
        }
    }

    /** Job 29: the start call goes through the UGAP readiness (configuration, login, eligibility) to the support choice. */
    @Test
    fun idfmStartReachesTheSupportChoiceWithThePhoneFoundCompatible() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.flutterEngine!!.dartExecutor.dispatch("com.renridor.invictus.flutter/idfm",
            MethodCall("start", mapOf("featureFlags" to null)), object : MethodChannel.Result {
                override fun success(result: Any?) {}
                override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {}
                override fun notImplemented() {}
            })

        val screen = FlutterStartScreen.settle(main)

        assertEquals(SupportChoiceActivity::class.java, screen.javaClass)
        assertTrue(texts(screen.window.decorView).toString(), "Votre téléphone est compatible." in texts(screen.window.decorView))
    }

    /**
     * Job 30: a purchase opens the SIS payment page; once paid, its return URL leads to the payment's confirmation.
     * (PaymentActivity itself inflates activity_payment, a layout it shares with the native app's payment screen,
     * whose view classes are in vsc-core.)
     */
    @Test
    fun aPurchaseOpensTheSisPaymentPageWhoseReturnConfirmsThePayment() {
        val result = askPayment()
        assertEquals(server.baseUrl() + "sis/payment/page", result.url)

        // The payment screen's web view posts redirectionData to that page, then reports each page it finishes.
        val returnUrl = payOnThePage(result)
        val payment = PaymentViewModel(app).apply { handleUrl(returnUrl, result.paymentInfo) }

        assertEquals(PaymentViewModel.PaymentRedirection.CONFIRM_PAYMENT, payment.model.value!!.redirection)
        assertEquals(result.paymentInfo.transactionId, payment.model.value!!.token)
    }

    /** Job 32: the account's purchase history lists the order that the SIS confirmed for this device. */
    @Test
    fun thePurchaseHistoryListsTheConfirmedOrder() {
        val result = askPayment()
        payOnThePage(result)
        val component = app.generatedComponent() as DaggerApplication_HiltComponents_SingletonC.SingletonComponentImpl
        runWithMainLooper { SisConfirmPaymentRepository(app, component.sisApiProvider(), ExceptionHandler()).confirm(result.paymentInfo.transactionId!!) }

        val history = Robolectric.buildActivity(PurchaseHistoryActivity::class.java).setup().get()
        val until = System.currentTimeMillis() + 20_000
        while (texts(history.window.decorView).none { "Forfait jour" in it } && System.currentTimeMillis() < until) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(100)
        }

        assertTrue(texts(history.window.decorView).toString(), texts(history.window.decorView).any { "Forfait jour" in it })
    }

    /** Job 33: the top-up installation initialises the external card through the UGAP proxy, then asks for the pass. */
    @Test
    fun topupInstallationInitialisesTheCardSupportThenAsksForThePass() {
        val intent = Actions.openTopUpInstallIntent(app)
        val target = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        val interstitial = Robolectric.buildActivity(Class.forName(target.name).asSubclass(android.app.Activity::class.java),
            intent.setClassName(target.packageName, target.name)).setup().get()

        val screen = FlutterStartScreen.settle(interstitial)

        assertEquals(TopupInterstitialActivity::class.java, interstitial.javaClass)
        assertEquals(ReadingPassActivity::class.java, screen.javaClass)
    }

    /** Job 34: an after-sales form reaches the SAV server with the device's technical information and the card dump. */
    @Test
    fun anAfterSalesFormIsRecordedByTheSavServer() {
        val component = app.generatedComponent() as DaggerApplication_HiltComponents_SingletonC.SingletonComponentImpl

        val result = runWithMainLooper {
            component.savFormRepositoryProvider.get().sendFormRequest(
                SavFormEntity(userEmail = "ana@example.org", field = "Mon passe ne valide plus", contractName = "Forfait jour"),
                SavCode.VALIDATION_MALFUNCTION_NO_OFFER_ON_DEVICE, "EXT", "DUMP 00A4", "CONTRACTS 1",
                TechnicalInfo(sdkVersion = "2.4.0"), "E42", null, "00000000AABBCCDD", null)
        }

        assertEquals(SavFormResult(true), result)
    }
}
