/*
 * Drives trip tracking through the shared TripClient singleton and a ForegroundLocationService
 * built by Robolectric, against FlexServer, whose answer function each test sets and whose
 * recorded requests each test checks afterwards. startSdk runs before every test and gives each
 * one the same starting point: an empty server, the GPS provider enabled, the service registered
 * for binding, the client initialised with a recording listener, a token and a correlation id, and
 * no trip id or notification data in SharedPrefsManager. Position tests hand locations straight to
 * the service and then poll with waitFor until requests or stored positions change. The other
 * tests read results through runWithMainLooper or runBlocking.
 */
package com.quavinia.flex

import android.content.ComponentName
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.work.WorkManager
import com.quavinia.flex.domain.FlexRepository
import com.quavinia.flex.domain.ResultFlex
import com.quavinia.flex.domain.request.CheckInEventRequest
import com.quavinia.flex.domain.request.CheckInRequest
import com.quavinia.flex.domain.request.CheckOutEventRequest
import com.quavinia.flex.domain.request.CheckOutRequest
import com.quavinia.flex.domain.request.UserEventType
import com.quavinia.flex.domain.usecase.ErrorCheckIn
import com.quavinia.flex.domain.usecase.ErrorCurrentTrip
import com.quavinia.flex.presentation.TripClient
import com.quavinia.flex.presentation.model.StopUiModel
import com.quavinia.flex.presentation.service.ForegroundLocationService
import com.quavinia.flex.presentation.service.PeriodicWorker
import com.quavinia.flex.presentation.service.taskToRunPeriodically
import com.quavinia.flex.presentation.util.SharedPrefsManager
import com.quavinia.flex.util.FlexEnvironmentEnum
import com.quavinia.flex.util.TimeChangedListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

/**
 * Trip tracking: the SDK as the Flutter host's FlexSdkPlugin drives it (TripClient.shared),
 * with ForegroundLocationService bound, against a local server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FlexTestApp::class)
class TripTrackingTest {
    /**
     * Cast to FlexTestApp so that storedPositions can reach its userPositionRepository.
     */
    private val app = RuntimeEnvironment.getApplication() as FlexTestApp
    /**
     * Records listener callbacks by name, such as "tokenInvalid" or "gpsDisabled". Tests check
     * that a name is present or count matches, rather than relying on the full order.
     */
    private val listener = RecordingListener()
    /**
     * Assigned in startSdk before every test. Tests call insertTripPosition on this instance
     * directly.
     */
    private lateinit var service: ForegroundLocationService

    /**
     * The service is registered for binding before TripClient.shared.init, so any bind to
     * ForegroundLocationService from init on is answered by this same instance.
     */
    @Before
    fun startSdk() {
        // Clears the answer and requests left by the previous test, which is why assertions such
        // as requests.single() count only this test's calls.
        FlexServer.reset()
        // The provider starts enabled, so turningTheGpsOffIsReportedOncePerBurst sees a real
        // change when it disables it.
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Only created, not started. The tests push positions into it themselves instead of
        // waiting for real fixes.
        service = Robolectric.buildService(ForegroundLocationService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, ForegroundLocationService::class.java), service.onBind(Intent())
        )
        TripClient.shared.init(app, listener)
        TripClient.shared.setEnvironment(FlexEnvironmentEnum.MAIN)
        TripClient.shared.setCorrelationId("correlation-1")
        TripClient.shared.setToken("token-1")
        // Runs whatever init and the setters posted to the main looper before the prefs are reset
        // and the test begins.
        shadowOf(Looper.getMainLooper()).idle()
        // Reset after the looper has run, so every test starts with no trip and no notification
        // data, whatever ran before it.
        SharedPrefsManager.tripId = null
        SharedPrefsManager.notificationData = null
    }

    @Test
    fun hostReadsTripDetailsWithItsTokenAndKeepsThemForTheNotification() {
        // Every request gets the same TRIP_DETAILS fixture, whatever its path.
        FlexServer.answer = { FlexServer.json(200, TRIP_DETAILS) }

        val result = runWithMainLooper { TripClient.shared.getTripDetailsById("T1") }

        val details = (result as ResultFlex.Success).data!!
        assertEquals("T1", details.trip.id)
        assertEquals("IUC-A", details.trip.origin.iuc)
        assertEquals(LocalDate.of(2024, 5, 2), details.tripSections.single().tripTravelDate)
        assertEquals("Gare B", details.tripStops.single().stop.label)
        // single() also fails if the read made more than one request.
        val request = FlexServer.requests.single()
        assertEquals("/api/v1/trips/T1", request.path)
        assertEquals("Bearer token-1", request.getHeader("Authorization"))
        assertEquals("correlation-1", request.getHeader("x-correlationid"))
        // The notification data is saved as a side effect of the read. Its stations are the labels
        // of the trip's origin (STOP_A) and destination (STOP_B).
        val notification = SharedPrefsManager.notificationData!!
        assertEquals("Gare A" to "Gare B", notification.departureStation to notification.arrivalStation)
        // travelStart is stored as epoch milliseconds. 08:00 at +02:00 is 06:00 UTC on 2 May 2024.
        assertEquals(OffsetDateTime.parse("2024-05-02T08:00:00+02:00").toInstant().toEpochMilli(), notification.travelStart)
    }

    @Test
    fun positionsGoToTheServerWithTheTripAndAreResentAfterAFailure() {
        // A trip id must be present for positions to be pushed under trip T1.
        SharedPrefsManager.tripId = "T1"
        // The first push fails with a 500. The position must then stay in the local store, which
        // the second waitFor checks.
        FlexServer.answer = { MockResponse().setResponseCode(500) }
        service.insertTripPosition(location(48.8500, 2.3500, time = 0))
        waitFor("the first push") { FlexServer.requests.size == 1 }
        waitFor("the failed push to end") { storedPositions().size == 1 }

        // The answer is switched only after the failed push has finished. Otherwise the first push
        // could already receive the 200.
        FlexServer.answer = { FlexServer.json(200, "{}") }
        // One minute after the first fix and 0.01 degree further north. This offset is what the
        // speed check below relies on.
        service.insertTripPosition(location(48.8600, 2.3500, time = 60_000))
        waitFor("the second push") { FlexServer.requests.size == 2 }

        // Index 1 is the retried push, after the failed one at index 0.
        val push = FlexServer.requests[1]
        assertEquals("PUT", push.method)
        assertEquals("/api/v1/positions", push.path)
        val body = JSONObject(push.body.readUtf8())
        assertEquals("T1", body.getString("tripId"))
        val positions = body.getJSONArray("positions")
        // Two entries: the position kept from the failed push, resent, plus the new one.
        assertEquals(2, positions.length())
        // The first entry is the older, resent position at latitude 48.85.
        assertEquals(48.85, positions.getJSONObject(0).getJSONObject("position").getDouble("latitude"), 1e-9)
        // 0.01 degree of latitude (1112 m) in 60 s
        assertEquals(1112.0 / 60, positions.getJSONObject(1).getDouble("speed"), 0.5)
        // Only after a successful push are the sent positions deleted from the store.
        waitFor("the sent positions to be deleted") { storedPositions().isEmpty() }
    }

    @Test
    fun anInvalidTokenWhileSendingPositionsIsReported() {
        SharedPrefsManager.tripId = "T1"
        // A 401 whose title is UNAUTHORIZED is what must reach the listener as tokenInvalid.
        FlexServer.answer = { FlexServer.json(401, """{"title":"UNAUTHORIZED"}""") }

        service.insertTripPosition(location(48.85, 2.35, time = 0))

        // Waited for rather than asserted at once, because the report arrives after the push has
        // been answered.
        waitFor("tokenInvalid") { "tokenInvalid" in listener.calls }
    }

    @Test
    fun positionsStopHalfAnHourAfterTheTravelEnd() {
        SharedPrefsManager.tripId = "T1"
        // PUT position pushes get a travelEnd 20 minutes in the past. Every other request, here
        // the trip-details read, gets TRIP_DETAILS. now() is evaluated each time the answer runs.
        FlexServer.answer = { request ->
            if (request.method == "PUT") FlexServer.json(200, """{"travelEnd":"${OffsetDateTime.now().minusMinutes(20)}"}""")
            else FlexServer.json(200, TRIP_DETAILS)
        }
        service.insertTripPosition(location(48.85, 2.35, time = 0))
        // The travel end is new to the notification: the trip details are read again.
        waitFor("the trip details") { FlexServer.requests.any { it.path == "/api/v1/trips/T1" } }
        waitFor("the push to end") { storedPositions().isEmpty() }
        // 20 minutes after the travel end is under the half-hour limit, so the trip id is kept.
        assertEquals("T1", SharedPrefsManager.tripId)

        // 31 minutes after the travel end exceeds the half hour, so the next push must end the
        // trip and clear tripId.
        FlexServer.answer = { FlexServer.json(200, """{"travelEnd":"${OffsetDateTime.now().minusMinutes(31)}"}""") }
        service.insertTripPosition(location(48.86, 2.35, time = 60_000))

        waitFor("the trip to be ended") { SharedPrefsManager.tripId == null }
    }

    @Test
    fun aTripStartsOnlyFromAPositionAndCheckInAndOutCarryTheirEvents() {
        // The stop's IUC, label, carrier networks, latitude and longitude, matching STOP_A.
        val stop = StopUiModel("IUC-A", "Gare A", emptyList(), 48.85, 2.35)
        // No location service answers here (no Play services): nothing is sent.
        assertEquals(ResultFlex.Error(ErrorCheckIn.PositionNotAvailable), runWithMainLooper { TripClient.shared.startTrip(stop) })
        // A check-in refused for lack of a position must not reach the server at all.
        assertTrue(FlexServer.requests.isEmpty())

        // A fixed time with an offset, so createdAt can be compared as exact text below.
        val now = OffsetDateTime.parse("2024-05-02T08:00:00+02:00")
        // Routed by path suffix: the check-in gets a 201 with trip id T9, and anything else, here
        // the checkout, gets response DONE.
        FlexServer.answer = { request ->
            if (request.path!!.endsWith("checkin")) FlexServer.json(201, """{"tripId":"T9"}""")
            else FlexServer.json(200, """{"response":"DONE"}""")
        }
        // The repository is called directly, which bypasses the position lookup that made
        // startTrip fail above.
        val checkIn = runBlocking {
            FlexRepository.tripRepository.checkIn(
                CheckInRequest(CheckInEventRequest("IUC-A", 48.85, 2.35, 0.0, 5.0, now), "device-1").toDomain()
            )
        }
        // Checks out of trip T9, 40 minutes after the check-in and at a different position.
        val checkOut = runBlocking {
            FlexRepository.tripRepository.checkOut(
                "T9", CheckOutRequest(CheckOutEventRequest(48.9, 2.4, 3.0, 5.0, now.plusMinutes(40))).toDomain()
            )
        }

        assertEquals("T9" to "DONE", checkIn.tripId to checkOut.response)
        // Destructuring takes the first two requests in the order sent: check-in, then checkout.
        val (checkInCall, checkOutCall) = FlexServer.requests
        val checkInEvent = JSONObject(checkInCall.body.readUtf8()).also { assertEquals("device-1", it.getString("deviceId")) }
            .getJSONObject("checkEvent")
        assertEquals("IUC-A", checkInEvent.getJSONObject("stop").getString("iuc"))
        assertEquals(48.85, checkInEvent.getJSONObject("position").getDouble("latitude"), 1e-9)
        // createdAt must keep the +02:00 offset as given, not be converted to UTC.
        assertEquals("2024-05-02T08:00:00+02:00", checkInEvent.getString("createdAt"))
        assertEquals("PUT /api/v1/trips/T9/checkout", "${checkOutCall.method} ${checkOutCall.path}")
        assertEquals(2.4, JSONObject(checkOutCall.body.readUtf8()).getJSONObject("checkEvent").getJSONObject("position").getDouble("longitude"), 1e-9)
    }

    @Test
    fun resumingATripAsksForTheDevicesTripAndMapsTheServerErrors() {
        // A 404 titled TRIP_NOT_FOUND must map to NoCurrentTripFound.
        FlexServer.answer = { FlexServer.json(404, """{"title":"TRIP_NOT_FOUND"}""") }
        assertEquals(ResultFlex.Error(ErrorCurrentTrip.NoCurrentTripFound), runWithMainLooper { TripClient.shared.resumeTrip() })
        // The current trip is looked up by the device id stored in SharedPrefsManager, passed as a
        // query parameter.
        assertEquals("/api/v1/trips/current?deviceId=${SharedPrefsManager.deviceId}", FlexServer.requests.single().path)

        // A 409 titled CURRENT_TRIP_STARTED_ON_ANOTHER_DEVICE maps to TripActiveOnAnotherDevice.
        FlexServer.answer = { FlexServer.json(409, """{"title":"CURRENT_TRIP_STARTED_ON_ANOTHER_DEVICE"}""") }
        assertEquals(ResultFlex.Error(ErrorCurrentTrip.TripActiveOnAnotherDevice), runWithMainLooper { TripClient.shared.resumeTrip() })

        // With a 200, the same call returns the trip details as a Success.
        FlexServer.answer = { FlexServer.json(200, TRIP_DETAILS) }
        val resumed = runWithMainLooper { TripClient.shared.resumeTrip() }
        assertEquals("T1", (resumed as ResultFlex.Success).data!!.trip.id)
    }

    @Test
    fun aClockChangeDuringATripIsRecordedOnceAndUploadedByThePeriodicTask() {
        val timeSet = Intent(Intent.ACTION_TIME_CHANGED)
        // A clock change while no trip id is set must record nothing.
        TimeChangedListener().onReceive(app, timeSet)
        assertNull("no trip, no event", SharedPrefsManager.listUserEvents)

        SharedPrefsManager.tripId = "T1"
        // The system creates the manifest's receiver for each broadcast; a burst reaches one instance.
        val receiver = TimeChangedListener()
        // The same receiver instance gets the broadcast twice. Only one PHONE_TIME_MODIFIED event
        // may result.
        receiver.onReceive(app, timeSet)
        receiver.onReceive(app, timeSet)
        assertEquals(listOf(UserEventType.PHONE_TIME_MODIFIED), SharedPrefsManager.listUserEvents!!.map { it.type })

        // Exactly one unique work is enqueued under the PeriodicWorker class name, so the upload
        // task is scheduled once.
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork(PeriodicWorker::class.java.name).get().size)
        FlexServer.answer = { MockResponse().setResponseCode(204) }
        // The periodic task is run directly rather than through WorkManager, so its upload happens
        // before the asserts.
        taskToRunPeriodically()

        // One POST carries all recorded events for trip T1.
        val upload = FlexServer.requests.single()
        assertEquals("POST /api/v1/trips/T1/events", "${upload.method} ${upload.path}")
        val event = JSONObject(upload.body.readUtf8()).getJSONArray("events").getJSONObject(0)
        assertEquals("PHONE_TIME_MODIFIED", event.getString("type"))
        // After the 204, the uploaded events are removed from the prefs entirely, leaving null
        // rather than an empty list.
        assertNull("uploaded events are dropped", SharedPrefsManager.listUserEvents)
    }

    @Test
    fun turningTheGpsOffIsReportedOncePerBurst() {
        // Waits for the listener's first call after start, then clears the calls so only calls
        // caused by the burst below are counted.
        waitFor("the first location request") { listener.calls.isNotEmpty() }
        listener.calls.clear()

        // The provider is disabled before the two broadcasts, so both see the GPS off.
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        app.sendBroadcast(Intent(LocationManager.PROVIDERS_CHANGED_ACTION))
        app.sendBroadcast(Intent(LocationManager.PROVIDERS_CHANGED_ACTION))
        // Idling the main looper delivers both queued broadcasts before the assert.
        shadowOf(Looper.getMainLooper()).idle()

        // Other callbacks may also arrive. Only the gpsDisabled entries are counted, and there
        // must be exactly one.
        assertEquals(listOf("gpsDisabled"), listener.calls.filter { it == "gpsDisabled" })
    }

    /**
     * Reads the store on the IO dispatcher and blocks the test thread until the read returns.
     */
    private fun storedPositions() = runBlocking(Dispatchers.IO) { app.userPositionRepository.getUserPositions() }

    /**
     * time is in milliseconds. It is the gap between two fixes' times that yields the pushed
     * speed.
     */
    private fun location(latitude: Double, longitude: Double, time: Long) = Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
        this.time = time
        accuracy = 5f
    }

    /**
     * JSON fixtures. TRIP_DETAILS splices STOP_A in as origin and STOP_B as destination: one
     * section from A to B dated 2024-05-02, and one stop at B.
     */
    companion object {
        private const val STOP_A = """{"carrierNetworks":[{"code":"N1","label":"Réseau"}],"iuc":"IUC-A","label":"Gare A","position":{"latitude":48.85,"longitude":2.35}}"""
        private const val STOP_B = """{"carrierNetworks":[],"iuc":"IUC-B","label":"Gare B","position":{"latitude":48.9,"longitude":2.4}}"""
        private const val TRIP_DETAILS = """{"tripDetails":{
            "trip":{"device":{"id":"D1"},"distributorId":"DIST","id":"T1","locked":false,"origin":$STOP_A,
              "state":"STARTED","tcn":"TCN","travelStart":"2024-05-02T08:00:00+02:00","user":{"id":"U1"},
              "destination":$STOP_B,"travelEnd":"2024-05-02T08:40:00+02:00"},
            "tripSections":[{"carrierNetwork":{"code":"N1","label":"Réseau"},"from":$STOP_A,"id":"S1","to":$STOP_B,
              "travelDate":"2024-05-02","traveledDistance":12.5,"tripId":"T1"}],
            "tripStops":[{"hasStopped":true,"id":"P1","rank":1,"stop":$STOP_B,"tripId":"T1"}]}}"""
    }
}
