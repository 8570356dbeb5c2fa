/*
 * Exercises DelegateEntryPoint and the services behind it. ShadowDBFactory's in-memory map
 * replaces the key-value store, and MockWebServer instances replace the network. Callbacks may
 * arrive on other threads, so each stub puts a short string into a blocking queue, and the test
 * reads it with a bounded wait. setUp resets static state that would otherwise carry over between
 * tests: the shared store map, the database cache, the configuration map, the initialised flag and
 * the cached HTTP clients. Each test that needs a server points Config's BASE_URL at it before
 * calling in.
 */
package com.cysafen.sdk.ugap.common.entrypoint

import android.content.pm.PackageManager
import android.provider.Settings
import com.cysafen.sdk.ugap.applet.callback.SetAppletCallback
import com.cysafen.sdk.ugap.applet.params.SetAppletParameters
import com.cysafen.sdk.ugap.common.application.ContextProvider
import com.cysafen.sdk.ugap.common.db.DbCache
import com.cysafen.sdk.ugap.common.db.ShadowDBFactory
import com.cysafen.sdk.ugap.common.http.client.ProxyHttpClient
import com.cysafen.sdk.ugap.common.http.module.HttpClientFactory
import com.cysafen.sdk.ugap.configure.model.Config
import com.cysafen.sdk.ugap.events.sdk.models.Event
import com.cysafen.sdk.ugap.events.sdk.network.EventNetwork
import com.cysafen.sdk.ugap.events.sdk.storage.EventStorage
import com.cysafen.sdk.ugap.initialisation.callback.InitialisationCallback
import com.cysafen.sdk.ugap.initialisation.params.InitialisationParameters
import com.cysafen.sdk.ugap.login.service.LoginService
import com.cysafen.sdk.ugap.retrieve.pending.operations.callback.RetrievePendingOperationsCallback
import com.cysafen.sdk.ugap.retrieve.pending.operations.entity.RetrievePendingOperationsResponse
import com.cysafen.sdk.ugap.retrieve.pending.operations.params.RetrievePendingOperationsParameters
import com.cysafen.sdk.ugap.retrieve.refundable.products.callback.RetrieveRefundableProductsCallback
import com.cysafen.sdk.ugap.retrieve.refundable.products.entity.RefundableProductsResponse
import com.cysafen.sdk.ugap.retrieve.refundable.products.params.RetrieveRefundableProductsParameters
import com.cysafen.sdk.ugap.verify.status.callback.GetStatusCallback
import com.cysafen.sdk.ugap.verify.status.params.GetStatusParameters
import java.sql.Timestamp
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RobolectricConfig

/**
 * How the entry point turns down calls it cannot serve, and ends a flow whose server does not answer.
 */
@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(shadows = [ShadowDBFactory::class], instrumentedPackages = ["com.snappydb"])
class DelegateEntryPointTest {

    private val context = RuntimeEnvironment.getApplication()
    private val entryPoint = DelegateEntryPoint()
    /**
     * Holds up to four outcomes; put blocks while the queue is full.
     */
    private val outcomes = ArrayBlockingQueue<String>(4)

    @Before
    fun setUp() {
        // values lives in a companion object, so without this clear a test would read what an
        // earlier test stored.
        ShadowDBFactory.values.clear()
        DbCache.reset()
        Config.configMap.clear()
        ContextProvider.applicationContext = context
        // Tests that need an initialised SDK set this to true themselves.
        ContextProvider.initialized = false
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "4eb0696c59d85c10")
        // The proxy client keeps the server of the test that built it.
        ProxyHttpClient::class.java.getDeclaredField("proxyApi").apply { isAccessible = true }.set(ProxyHttpClient, null)
        // Cleared for the same reason as the proxy client, so a later call does not reuse one
        // built for an earlier test's server.
        HttpClientFactory::class.java.getDeclaredField("retrofit").apply { isAccessible = true }.set(HttpClientFactory, null)
    }

    /**
     * Waits at most ten seconds; a missing callback yields null, which fails the assertEquals that
     * reads it.
     */
    private fun next() = outcomes.poll(10, TimeUnit.SECONDS)

    @Test
    fun `calls that need an initialised SDK fail with SDK_NOT_INITIALIZED`() {
        entryPoint.setActiveApplet(SetAppletParameters(SourceType.HCE), object : SetAppletCallback.Stub() {
            override fun onSuccess() { outcomes.put("success") }
            override fun onError(failure: Failure?, cause: Cause?) { outcomes.put("$failure/$cause") }
            override fun onTimeOut() { outcomes.put("timeout") }
        })
        entryPoint.retrievePendingOperations(RetrievePendingOperationsParameters(SourceType.EXTERNAL_CARD, null),
            object : RetrievePendingOperationsCallback.Stub() {
                override fun onStarted() {}
                override fun onPendingOperationsReceived(operations: String?) { outcomes.put("operations") }
                override fun onOperationsReceived(pendingOperations: RetrievePendingOperationsResponse?) {}
                override fun onError(failure: Failure?, cause: Cause?) { outcomes.put("$failure/$cause") }
                override fun onTimeOut() { outcomes.put("timeout") }
            })

        // Each failure is recorded as failure/cause. Both calls give the same string, so their
        // order is not checked.
        assertEquals("SDK_NOT_INITIALIZED/NO_CAUSE", next())
        assertEquals("SDK_NOT_INITIALIZED/NO_CAUSE", next())
    }

    @Test
    fun `parameters that fail their checks are a bad request`() {
        // Marked initialised so the call gets past the initialisation check and reaches its
        // parameter checks.
        ContextProvider.initialized = true
        entryPoint.initSDK(InitialisationParameters().apply { timeOut = -1 }, object : InitialisationCallback.Stub() {
            override fun onStarted() { outcomes.put("started") }
            override fun onEnded(sourceTypeInstall: SourceTypeInstall?, status: Map<Any?, Any?>?) { outcomes.put("ended") }
            override fun onError(failure: Failure?, cause: Cause?) { outcomes.put("$failure") }
            override fun onTimeOut() { outcomes.put("timeout") }
        })
        // The first outcome must be the failure, so onStarted is not called for parameters that
        // fail their checks.
        assertEquals("BAD_REQUEST_PARAMETER", next())

        // A support code is at most two digits.
        entryPoint.retrieveRefundableProducts(RetrieveRefundableProductsParameters(SourceType.EXTERNAL_CARD, "100"),
            object : RetrieveRefundableProductsCallback.Stub() {
                override fun onStarted() { outcomes.put("started") }
                override fun onContractReceived(contracts: List<String>?) {}
                override fun onProductsReceived(response: RefundableProductsResponse?) { outcomes.put("products") }
                override fun onError(failure: Failure?, cause: Cause?) { outcomes.put("$failure") }
                override fun onTimeOut() { outcomes.put("timeout") }
            })
        assertEquals("BAD_REQUEST_PARAMETER", next())
    }

    @Test
    fun `without an HCE wallet the HCE support is reported not initialised for want of a wallet`() {
        // initialized is still false from setUp, so getStatus answers even before initialisation;
        // no wallet is set up in this test.
        val reports = ArrayBlockingQueue<Map<Any?, Any?>>(1)
        entryPoint.getStatus(GetStatusParameters(arrayListOf(SourceType.HCE)), object : GetStatusCallback.Stub() {
            override fun onStatusReceived(sdkId: String?, status: Map<Any?, Any?>) { reports.put(status) }
            override fun onError(failure: Failure?, cause: Cause?) {}
            override fun onTimeOut() {}
        })

        // The !! fails the test if no status arrives within ten seconds; the report map is keyed
        // by support type.
        val report = reports.poll(10, TimeUnit.SECONDS)!![SourceType.HCE] as StatusReport
        assertEquals(Status.NOT_INITIALIZED, report.status)
        assertEquals(Cause.NO_WALLET, report.cause)
    }

    @Test
    fun `initialisation ends with onTimeOut when the eligibility server does not answer in time`() {
        val server = MockWebServer()
        // Login paths get a 404, and every other request is held open with no answer, so the flow
        // can end only through its own timeout.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.contains("login")) MockResponse().setResponseCode(404)
                else MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE)
        }
        server.start()
        Config.configMap[Config.ConfigName.BASE_URL] = server.url("/").toString()
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION, true)
        ContextProvider.initialized = true

        entryPoint.initSDK(InitialisationParameters().apply { timeOut = 1 }, object : InitialisationCallback.Stub() {
            override fun onStarted() {}
            override fun onEnded(sourceTypeInstall: SourceTypeInstall?, status: Map<Any?, Any?>?) { outcomes.put("ended") }
            override fun onError(failure: Failure?, cause: Cause?) { outcomes.put("$failure") }
            override fun onTimeOut() { outcomes.put("timeout") }
        })

        // onTimeOut must be the first outcome, with neither onError nor onEnded before it.
        assertEquals("timeout", next())
        server.shutdown()
    }

    @Test
    fun `a device login the server does not authorise reaches the error callback`() {
        val server = MockWebServer()
        // The single queued answer declines the device with an empty token, and the login service
        // reports this as UNAUTHORIZED_OPERATION through its failure lambda.
        server.enqueue(MockResponse().setBody("""{"authorized":false,"token":""}"""))
        server.start()
        Config.configMap[Config.ConfigName.BASE_URL] = server.url("/").toString()

        LoginService({ outcomes.put("success") }, { failure, _ -> outcomes.put("$failure") })

        assertEquals("UNAUTHORIZED_OPERATION", next())
        server.shutdown()
    }

    @Test
    fun `an event saved while the saved events are being sent stays stored once they are sent`() {
        // The device's key store, which encrypts the stored events.
        Class.forName("start.DeviceKeyStore").getDeclaredMethod("install").apply { isAccessible = true }.invoke(null)
        val answer = CountDownLatch(1)
        val server = MockWebServer()
        // Event requests wait on the latch, for up to ten seconds, before their empty answer. This
        // keeps the first send in flight while the second event is saved. Login paths get a 404.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.contains("login")) MockResponse().setResponseCode(404)
                else MockResponse().also { answer.await(10, TimeUnit.SECONDS) }
        }
        server.start()
        Config.configMap[Config.ConfigName.BASE_URL] = server.url("/").toString()
        com.cysafen.sdk.ugap.events.sdk.config.Config.context = context
        com.cysafen.sdk.ugap.events.sdk.config.Config.BACK_END_ENDPOINT = server.url("/").toString()
        // Clearing the instance makes getInstance build storage from the context and endpoint just
        // set.
        EventStorage.instance = null
        val storage = EventStorage.getInstance()
        storage.saveEvents(Event("first", false, "client", Timestamp(1000), HashMap()))

        EventNetwork.getInstance()!!.sendSavedEvents()
        // takeRequest returns null after ten seconds, and null == false is false. The loop
        // therefore stops at the first event request, or when nothing arrives in time.
        while (server.takeRequest(10, TimeUnit.SECONDS)?.path?.contains("event") == false) continue
        storage.saveEvents(Event("second", false, "client", Timestamp(2000), HashMap()))
        // Releases the held event request so the send can complete.
        answer.countDown()

        val until = System.currentTimeMillis() + 10_000
        // Polls every 50 ms for up to ten seconds until the sent event leaves storage. Only the
        // event that was sent may be removed, so second remains.
        while (storage.savedEvents.size == 2 && System.currentTimeMillis() < until) Thread.sleep(50)
        assertEquals(listOf("second"), storage.getsSavedEvents().map { it.event_type })
        server.shutdown()
    }
}
