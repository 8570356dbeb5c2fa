/*
 * Binds ServiceEntryPoint through Robolectric and checks how the binding extras configure the SDK.
 * It also checks how a configuration server failure is reported and retried on a later bind, and
 * how a status report is built from stored values. setUp resets the shared static state and the
 * in-memory store, and gives the active network a Wi-Fi transport. Each configuration test queues
 * only 500 answers, so a server error is the only result the readiness listener can get.
 */
package com.cysafen.sdk.ugap.common.entrypoint

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import com.cysafen.sdk.ugap.common.application.ContextProvider
import com.cysafen.sdk.ugap.common.db.DbCache
import com.cysafen.sdk.ugap.common.db.DbKey
import com.cysafen.sdk.ugap.common.db.DbManager
import com.cysafen.sdk.ugap.common.db.ShadowDBFactory
import com.cysafen.sdk.ugap.common.extension.hash
import com.cysafen.sdk.ugap.configure.http.GetConfigurationRemoteHttpClient
import com.cysafen.sdk.ugap.configure.model.Config
import com.cysafen.sdk.ugap.initialisation.SdkReadinessListener
import com.cysafen.sdk.ugap.verify.status.callback.GetStatusCallback
import com.cysafen.sdk.ugap.verify.status.params.GetStatusParameters
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RobolectricConfig
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The UGAP SDK's bound entry point: what the NFC Navigo SDK gets when it binds the service and
 * asks for the status of a support.
 */
@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(shadows = [ShadowDBFactory::class], instrumentedPackages = ["com.snappydb"])
class ServiceEntryPointTest {

    private val context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()

    @Before
    fun setUp() {
        ShadowDBFactory.values.clear()
        DbCache.reset()
        Config.configMap.clear()
        // The configuration client keeps the server of the test that built it.
        GetConfigurationRemoteHttpClient::class.java.getDeclaredField("api").apply { isAccessible = true }.set(null, null)
        ContextProvider.applicationContext = context
        ContextProvider.initialized = false
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "4eb0696c59d85c10")
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, capabilities)
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun `binding configures the SDK for its environment and reports a configuration server failure to the readiness listener`() {
        server.enqueue(MockResponse().setResponseCode(500))
        server.start()
        GetConfigurationRemoteHttpClient.baseUrl = server.url("/").toString()
        // ArrayBlockingQueue rejects null. A readiness call with no error would therefore throw
        // inside the callback instead of being queued, and the poll would then time out with null.
        val readiness = ArrayBlockingQueue<Failure>(1)
        // The environment extra QA selects Environment.QA; together with the configuration key it
        // also forms the request path checked below.
        val intent = Intent(context, ServiceEntryPoint::class.java)
            .putExtra(BindingKeys.CONFIGURATION_KEY.name, "key")
            .putExtra(BindingKeys.ENVIRONMENT.name, "QA")

        // create() runs onCreate, and onBind with the same intent returns the LocalBinder whose
        // getService gives the running service.
        val binder = Robolectric.buildService(ServiceEntryPoint::class.java, intent).create().get()
            .onBind(intent) as ServiceEntryPoint.LocalBinder
        binder.getService().setSdkReadyListener(object : SdkReadinessListener.Stub() {
            override fun onSdkReady(status: Map<Any?, Any?>?, error: Failure?) {
                readiness.put(error)
            }
        })

        assertEquals(Failure.BACKEND_SERVER_ERROR, readiness.poll(10, TimeUnit.SECONDS))
        assertEquals(Environment.QA, ContextProvider.environment)
        // The path ends with the hash extension applied with SHA-256 to the key, _SDK_UGAP_ and
        // the environment joined: key and QA give key_SDK_UGAP_QA.
        assertEquals("/init/config/" + "key_SDK_UGAP_QA".hash("SHA-256"), server.takeRequest().path)
    }

    @Test
    fun `binding again after a configuration server failure asks the configuration server again`() {
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setResponseCode(500))
        server.start()
        GetConfigurationRemoteHttpClient.baseUrl = server.url("/").toString()
        val readiness = ArrayBlockingQueue<Failure>(2)
        val intent = Intent(context, ServiceEntryPoint::class.java)
            .putExtra(BindingKeys.CONFIGURATION_KEY.name, "key")
            .putExtra(BindingKeys.ENVIRONMENT.name, "QA")
        // The same service object is bound twice, so the listener registered after the first bind
        // also receives the second outcome.
        val service = Robolectric.buildService(ServiceEntryPoint::class.java, intent).create().get()
        (service.onBind(intent) as ServiceEntryPoint.LocalBinder).getService().setSdkReadyListener(object : SdkReadinessListener.Stub() {
            override fun onSdkReady(status: Map<Any?, Any?>?, error: Failure?) {
                readiness.put(error)
            }
        })
        assertEquals(Failure.BACKEND_SERVER_ERROR, readiness.poll(10, TimeUnit.SECONDS))

        // Binding again after a failure must send a new configuration request, which the second
        // queued 500 answers.
        service.onBind(intent)

        assertEquals(Failure.BACKEND_SERVER_ERROR, readiness.poll(10, TimeUnit.SECONDS))
        // Two requests in all, one per bind, so nothing from the failed attempt is reused.
        assertEquals(2, server.requestCount)
    }

    @Test
    fun `the status of a support is the stored eligibility, installation and cause`() {
        // Stored through DbManager, which here writes to ShadowDBFactory's in-memory map; each
        // value is keyed by the support type and a DbKey name.
        DbManager.storeObject(SourceType.EXTERNAL_CARD.name, DbKey.CARD_STATUS_ELIGIBLITY.name, Status.ELIGIBLE)
        DbManager.storeObject(SourceType.EXTERNAL_CARD.name, DbKey.CARD_STATUS_INSTALLATION.name, Status.INITIALIZED_EXTERNAL_CARD)
        DbManager.storeObject(SourceType.EXTERNAL_CARD.name, DbKey.CARD_STATUS_CAUSE.name, Cause.WHITE_LISTED)
        val reports = ArrayBlockingQueue<Map<Any?, Any?>>(1)

        // A fresh DelegateEntryPoint reads these values back. Its report puts the eligibility in
        // eli, the installation in status and the stored cause in cause.
        DelegateEntryPoint().getStatus(GetStatusParameters(arrayListOf(SourceType.EXTERNAL_CARD)), object : GetStatusCallback.Stub() {
            override fun onStatusReceived(sdkId: String?, status: Map<Any?, Any?>) {
                reports.put(status)
            }

            override fun onError(failure: Failure?, cause: Cause?) {}

            override fun onTimeOut() {}
        })

        val report = reports.poll(10, TimeUnit.SECONDS)!![SourceType.EXTERNAL_CARD] as StatusReport
        assertEquals(Status.ELIGIBLE, report.eli)
        assertEquals(Status.INITIALIZED_EXTERNAL_CARD, report.status)
        assertEquals(Cause.WHITE_LISTED, report.cause)
    }
}
