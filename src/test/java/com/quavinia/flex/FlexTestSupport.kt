package com.quavinia.flex

import android.app.Application
import android.app.Service
import android.os.Looper
import androidx.work.Configuration
import com.quavinia.flex.data.datasource.local.UserPositionLocalDataSourceImp
import com.quavinia.flex.data.di.AppProvideModule
import com.quavinia.flex.data.repository.UserPositionRepositoryImpl
import com.quavinia.flex.domain.LocationServiceInteractor
import com.quavinia.flex.domain.usecase.DeleteUserPositionUseCase
import com.quavinia.flex.domain.usecase.GetUserPositionUseCase
import com.quavinia.flex.domain.usecase.InsertUserPositionUseCase
import com.quavinia.flex.presentation.UserEventListener
import com.quavinia.flex.presentation.service.ForegroundLocationService
import com.quavinia.flex.presentation.service.ForegroundLocationService_GeneratedInjector
import com.quavinia.flex.presentation.service.ForegroundLocationService_MembersInjector
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/**
 * Test stand-in for the Flutter host's @HiltAndroidApp application: its service component injects
 * ForegroundLocationService the way the generated singleton component does, from AppProvideModule's
 * providers. WorkManager starts on demand (the host's manifest provider does not run here) and runs
 * no worker: the tests call the periodic task themselves.
 */
class FlexTestApp : Application(), GeneratedComponentManager<Any>, Configuration.Provider {
    override val workManagerConfiguration: Configuration = Configuration.Builder().setExecutor { }.build()

    val userPositionRepository by lazy {
        UserPositionRepositoryImpl(
            UserPositionLocalDataSourceImp(
                AppProvideModule.provideUserPositionDao(AppProvideModule.provideUserPositionDatabase(this))
            ),
            AppProvideModule.provideUserPositionRemoteDataSource()
        )
    }

    override fun generatedComponent(): Any =
        object : ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
            override fun serviceComponentBuilder(): ServiceComponentBuilder = object : ServiceComponentBuilder {
                override fun service(service: Service): ServiceComponentBuilder = this
                override fun build(): ServiceComponent = ServiceInjector()
            }
        }

    private inner class ServiceInjector : ServiceComponent, GeneratedComponent, ForegroundLocationService_GeneratedInjector {
        override fun injectForegroundLocationService(foregroundLocationService: ForegroundLocationService) =
            ForegroundLocationService_MembersInjector.injectLocationServiceInteractor(
                foregroundLocationService,
                LocationServiceInteractor(
                    InsertUserPositionUseCase(userPositionRepository),
                    DeleteUserPositionUseCase(userPositionRepository),
                    GetUserPositionUseCase(userPositionRepository)
                )
            )
    }
}

/**
 * The local server that the SDK's settings (sncf.flex.client.baseUrl / webSocketUrl) point at. It
 * is started once, as the SDK reads its URLs once.
 */
object FlexServer {
    val requests = CopyOnWriteArrayList<RecordedRequest>()

    @Volatile
    var answer: (RecordedRequest) -> MockResponse = { MockResponse().setResponseCode(404) }

    init {
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                if (request.path.orEmpty().startsWith("/ws")) {
                    return MockResponse().withWebSocketUpgrade(object : WebSocketListener() {})
                }
                requests += request
                return answer(request)
            }
        }
        server.start()
        System.setProperty("sncf.flex.client.baseUrl", server.url("/").toString())
        System.setProperty("sncf.flex.client.webSocketUrl", server.url("/ws").toString().replace("http:", "ws:"))
    }

    fun reset() {
        requests.clear()
        answer = { MockResponse().setResponseCode(404) }
    }

    fun json(code: Int, body: String): MockResponse =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body)
}

/**
 * Records the SDK's callbacks to the host.
 */
class RecordingListener : UserEventListener {
    val calls = CopyOnWriteArrayList<String>()
    override fun newStopDetected() { calls += "newStopDetected" }
    override fun tokenInvalid() { calls += "tokenInvalid" }
    override fun internetUnavailable() { calls += "internetUnavailable" }
    override fun locationPermissionDenied() { calls += "locationPermissionDenied" }
    override fun gpsDisabled() { calls += "gpsDisabled" }
    override fun airplaneModeActivated() { calls += "airplaneModeActivated" }
    override fun backgroundLocationPermissionDenied() { calls += "backgroundLocationPermissionDenied" }
    override fun preciseLocationDenied() { calls += "preciseLocationDenied" }
    override fun batteryLevelLow() { calls += "batteryLevelLow" }
}

/**
 * Runs an SDK call off the main thread while the main looper runs (location results and service
 * callbacks arrive there), as on a device.
 */
fun <T> runWithMainLooper(block: suspend () -> T): T {
    val call = CoroutineScope(Dispatchers.IO).async { block() }
    waitFor("the SDK call") { call.isCompleted }
    return runBlocking { call.await() }
}

fun waitFor(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}
