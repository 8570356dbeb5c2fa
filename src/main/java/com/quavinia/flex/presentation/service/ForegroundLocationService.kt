/*
 * Runs a bound Android service that gathers device positions from the fused location provider,
 * stores each one as a trip position through the injected interactor, and keeps an ongoing
 * notification while tracking. A client binds through LocalBinder, passes a context and a
 * UserEventListener, and then calls subscribeToLocationUpdates. A successful update request starts
 * the service, starts the periodic timer and enters the foreground when notification data exists.
 * Positions arrive through the location callback and also through the timer, which makes a one-off
 * request when nothing has been stored recently. unsubscribeToLocationUpdates reverses this by
 * leaving the foreground, cancelling the timer and clearing the stored positions and notification
 * data.
 */
package com.quavinia.flex.presentation.service

import android.Manifest
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.location.Location
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.os.Looper
import android.util.Log
import androidx.annotation.RequiresPermission
import androidx.core.app.NotificationCompat
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.quavinia.flex.R
import com.quavinia.flex.domain.LocationServiceInteractor
import com.quavinia.flex.domain.model.UserPositionModel
import com.quavinia.flex.domain.websocket.WebSocketManager
import com.quavinia.flex.presentation.TrackingManager
import com.quavinia.flex.presentation.UserEventListener
import com.quavinia.flex.presentation.util.SharedPrefsManager
import com.quavinia.flex.util.GpsStatusListener
import com.quavinia.flex.util.checkFraudCases
import com.quavinia.flex.util.getHourAndMinute
import com.quavinia.flex.util.getLocationRequest
import com.quavinia.flex.util.getSpeed
import com.quavinia.flex.util.isGPSorLocationPermissionGranted
import com.quavinia.flex.util.networkStatusListener
import com.quavinia.flex.util.toText
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.threeten.bp.OffsetDateTime

@AndroidEntryPoint
class ForegroundLocationService : Hilt_ForegroundLocationService() {

    companion object {
        private val TAG = ForegroundLocationService::class.simpleName

        /**
         * startForeground, notify and cancel all use this one id, so each later notify replaces
         * the foreground notification instead of adding a second one.
         */
        private const val NOTIFICATION_ID = 12345678
        private const val NOTIFICATION_CHANNEL_ID = "while_in_use_channel_01"

        /**
         * The timer ticks every 10,000 ms, and INTERVAL_TIME is 5 × 10,000 = 50,000 ms, the age
         * the last stored position must exceed before a tick forces a fresh request.
         */
        const val INTERVAL_TIME_TIMER = 10 * 1000L
        const val SMALLEST_DISPLACEMENT_150_METERS = 150f
        private const val INTERVAL_TIME = 5 * INTERVAL_TIME_TIMER
    }

    // Injected
    @Inject
    lateinit var locationServiceInteractor: LocationServiceInteractor

    // A reference to the service used to get location updates.
    private val localBinder by lazy { LocalBinder() }

    // FusedLocationProviderClient - Main class for receiving location updates.
    private val fusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(this)
    }

    private val gpsStatusListener by lazy { GpsStatusListener() }

    // Callback for changes in location.
    private val locationCallback by lazy {
        // Runs on the main looper passed in requestLocationUpdates. currentLocation takes
        // lastLocation even when it is null, but only a non-null fix is flagged and stored.
        object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                currentLocation = locationResult.lastLocation
                locationResult.lastLocation?.let { location ->
                    TrackingManager.isPositionExist.value = true
                    insertTripPosition(location)
                }
            }
        }
    }

    /**
     * Holds the latest known fix. getLocation returns it when the provider yields null, and both
     * failure listeners reset it to null.
     */
    var currentLocation: Location? = null

    private val notificationManager by lazy {
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * Becomes true only after startForeground succeeds. It gates showNotification and decides
     * whether subscribeToLocationUpdates requests updates again or only refreshes the
     * notification.
     */
    private var serviceRunningInForeground = false

    /**
     * Epoch milliseconds of the last completed insert. It starts at 0, so the timer's first tick
     * at delay 0 sees now − 0 > 50,000 and requests a position at once. It is written from the IO
     * scope and read from the Timer thread.
     */
    private var lastSentPositionTimeStamp: Long = 0L

    /**
     * Earlier fix used by getSpeed. It is null for the first position after the service is
     * created.
     */
    private var previousLocation: Location? = null

    private var context: Context? = null
    private var userEventListener: UserEventListener? = null
    /**
     * Set by a configuration change; while true, startForegroundService does nothing.
     */
    private var configurationChange = false

    private var timer: Timer? = null

    /**
     * A cancelled Timer cannot be scheduled again, so any old timer is cancelled and a new one
     * built; this keeps a single ticking timer. Example: last insert at 100,000 ms and a tick at
     * 160,000 ms gives 60,000 > 50,000, so sendCurrentPosition runs. A tick at 140,000 gives
     * 40,000, so nothing happens.
     */
    private fun checkLastSentPosition() {
        try {
            timer?.cancel()
            timer = Timer()
            timer?.schedule(object : TimerTask() {

                override fun run() {
                    val currentTime = Calendar.getInstance().time
                    if (currentTime.time - lastSentPositionTimeStamp > INTERVAL_TIME) {
                        sendCurrentPosition()
                    }
                }
            }, 0L, INTERVAL_TIME_TIMER)
        } catch (exception: Exception) {
            Log.e(TAG, "checkLastSentPosition , ${exception.message}")
        }
    }

    @RequiresPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    suspend fun getLocation(): Location? {
        return suspendCancellableCoroutine { continuation ->
            checkFraudCases(userEventListener, context)
            try {
                // When permission or GPS is missing, it resumes with null but still makes the
                // request below. The later listeners then see an inactive continuation and change
                // only fields.
                if (context?.isGPSorLocationPermissionGranted() == false && continuation.isActive) {
                    continuation.resume(null)
                }
                // No cancellation token is passed, so cancelling the coroutine does not cancel
                // this request.
                fusedLocationProviderClient.getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, null)
                    .addOnSuccessListener { location: Location? ->
                        if (location != null) {
                            currentLocation = location
                            TrackingManager.isPositionExist.value = true
                            if (continuation.isActive) {
                                continuation.resume(location)
                            }
                        } else {
                            if (continuation.isActive) {
                                continuation.resume(currentLocation)
                            }
                        }
                    }.addOnFailureListener {
                        Log.e(TAG, "getCurrentLocation addOnFailureListener ${it.message}")
                        currentLocation = null
                        TrackingManager.isPositionExist.value = false
                        if (continuation.isActive) {
                            continuation.resume(null)
                        }
                    }
            } catch (e: Exception) {
                if (continuation.isActive) {
                    continuation.resume(null)
                }
            }
        }
    }


    @SuppressLint("MissingPermission")
    fun sendCurrentPosition() {
        checkFraudCases(userEventListener, context)
        fusedLocationProviderClient.getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, null)
            .addOnSuccessListener { location: Location? ->
                if (location != null) {
                    currentLocation = location
                    insertTripPosition(location)
                }
            }.addOnFailureListener {
                currentLocation = null
                TrackingManager.isPositionExist.value = false
                Log.e(TAG, "sendCurrentPosition addOnFailureListener ${it.message}")
            }
    }

    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + job)

    /**
     * Returns the launched Job without waiting for the delete to finish.
     */
    private fun deleteAllPositions() = scope.launch {
        locationServiceInteractor.deleteAllTripPosition()
    }


    /**
     * Computes the speed against previousLocation, then stores a one-element list on the IO scope.
     * previousLocation is updated at once, not after the insert, so the next call measures speed
     * from this fix even while the insert is still running. An invalid token is reported to the
     * listener, if one is set.
     */
    internal fun insertTripPosition(currentLocation: Location) {
        checkFraudCases(userEventListener, context)
        val speedFinal = getSpeed(currentLocation, previousLocation)
        Log.d(TAG, "Location: ${currentLocation.toText()} , Speed $speedFinal , accuracy ${currentLocation.accuracy}")
        scope.launch {
            locationServiceInteractor.insertTripPosition(listOf(
                    UserPositionModel(
                        latitude = currentLocation.latitude,
                        longitude = currentLocation.longitude,
                        speed = speedFinal,
                        accuracy = currentLocation.accuracy,
                        date = OffsetDateTime.now()
                    )
                ), actionTokenInvalid = {
                    userEventListener?.tokenInvalid()
                }
            )
            // Taken only after the interactor call returns, so the timer measures the 50 s from a
            // completed insert.
            lastSentPositionTimeStamp = Calendar.getInstance().time.time

        }
        previousLocation = currentLocation
    }

    /**
     * Registers the GPS receiver here so that the unregister in onDestroy always has a matching
     * registration.
     */
    override fun onCreate() {
        Log.d(TAG, "onCreate()")
        super.onCreate()
        registerGpsReceiver()
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        Log.d(TAG, "onStartCommand()")

        // Tells the system to not try to recreate the service after it has been killed.
        return START_NOT_STICKY
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Once set, this blocks startForegroundService until tracking starts again or
        // stopForegroundService resets it.
        configurationChange = true
    }

    /**
     * Every bind gets the same lazily created binder, so all clients reach this single instance.
     */
    override fun onBind(intent: Intent?): IBinder {
        return localBinder
    }

    /**
     * Stops the timer and updates and unregisters the receiver from onCreate, so no callback
     * reaches a destroyed service.
     */
    override fun onDestroy() {
        Log.d(TAG, "onDestroy()")
        timer?.cancel()
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
        unregisterReceiver(gpsStatusListener)
        super.onDestroy()
    }

    /**
     * Listens for location provider on/off broadcasts, which GpsStatusListener turns into the
     * actionGpsOff callback.
     */
    private fun registerGpsReceiver() = registerReceiver(gpsStatusListener, IntentFilter("android.location.PROVIDERS_CHANGED"))

    /**
     * Class used for the client Binder.  Since this service runs in the same process as its
     * clients, we don't need to deal with IPC.
     */
    inner class LocalBinder : Binder() {
        // Returns the outer service instance, which is possible because clients run in the same
        // process.
        val service: ForegroundLocationService
            get() = this@ForegroundLocationService
    }

    /**
     * Success moves on to startServiceAndSavingLocation. Both asynchronous failure and a thrown
     * exception go to failureRequestLocationUpdates, which only prints the stack trace and changes
     * no state.
     */
    @SuppressLint("MissingPermission")
    private fun requestLocationUpdates() {
        try {
            fusedLocationProviderClient.requestLocationUpdates(getLocationRequest(), locationCallback, Looper.getMainLooper())
                .addOnSuccessListener {
                    startServiceAndSavingLocation()
                }.addOnFailureListener { ex: Exception ->
                    failureRequestLocationUpdates(ex)
                }
        } catch (ex: Exception) {
            failureRequestLocationUpdates(ex)
        }
    }

    private fun failureRequestLocationUpdates(ex: Exception) {
        ex.printStackTrace()
    }

    @RequiresPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    fun subscribeToLocationUpdates(isFromCheckIn: Boolean = true) {
        Log.d(TAG, "subscribeToLocationUpdates()")
        if (isFromCheckIn) {
            deleteAllPositions()
        }
        if (!serviceRunningInForeground) {
            requestLocationUpdates()
        } else {
            showNotification()
        }
    }

    /**
     * Leaves the foreground before anything else, so the notification disappears even if a later
     * step throws. Because userEventListener is nulled, later fraud checks and token callbacks get
     * no listener until setUserEventListener is called again.
     */
    fun unsubscribeToLocationUpdates() {
        Log.d(TAG, "unsubscribeToLocationUpdates()")
        try {
            stopForegroundService()
            userEventListener = null
            timer?.cancel()
            SharedPrefsManager.notificationData = null
            deleteAllPositions()
            fusedLocationProviderClient.removeLocationUpdates(locationCallback).addOnCompleteListener { task ->
                Log.d(TAG, "Location Callback removed Successful : " + task.isSuccessful + ".")
            }
        } catch (ex: Exception) {
            failureRequestLocationUpdates(ex)
        }
    }

    fun updateNotificationContent() {
        showNotification()
    }

    /**
     * This context feeds the fraud checks, the permission check, the network listener and the
     * class that the notification's tap intent opens.
     */
    fun setContext(context: Context) {
        this.context = context
    }

    /**
     * A null argument leaves the current listener and its hooks unchanged. A non-null one also
     * wires the network, GPS-off and WebSocketManager stop callbacks to it.
     */
    fun setUserEventListener(userEventListener: UserEventListener?) {
        userEventListener?.let {
            this.userEventListener = it
            setGPSAndInternetListeners()
            WebSocketManager.newStopDetected = {
                it.newStopDetected()
            }
        }
    }

    /**
     * The network listener is attached only if setContext ran first. Without a context, only the
     * GPS-off hook is set.
     */
    private fun setGPSAndInternetListeners() {
        userEventListener?.let {
            context?.networkStatusListener(it)
            gpsStatusListener.actionGpsOff = {
                it.gpsDisabled()
            }
        }
    }

    /**
     * Does nothing outside the foreground or without notification data. Otherwise it rebuilds
     * title and text from the current prefs and replaces the notification under the shared id.
     */
    private fun showNotification() {
        if (serviceRunningInForeground && SharedPrefsManager.notificationData != null) {
            notificationManager.notify(NOTIFICATION_ID, generateNotification())
        }
    }

    /**
     * Resets both flags, so a later subscribe requests updates again and can re-enter the
     * foreground, then stops the started service.
     */
    private fun stopForegroundService() {
        stopForeground(true)
        notificationManager.cancel(NOTIFICATION_ID)
        serviceRunningInForeground = false
        configurationChange = false
        stopSelf()
    }

    /**
     * startService turns the bound service into a started one, so it outlives unbinding.
     * configurationChange is cleared before startForegroundService so that its guard can pass.
     */
    private fun startServiceAndSavingLocation() {
        startService(Intent(applicationContext, ForegroundLocationService::class.java))
        checkLastSentPosition()
        configurationChange = false
        startForegroundService()
    }

    /**
     * Without notification data the service keeps running in the background with
     * serviceRunningInForeground still false. Each later subscribe call then requests updates
     * again.
     */
    private fun startForegroundService() {
        if (!configurationChange && SharedPrefsManager.notificationData != null) {
            Log.d(TAG, "Start foreground service")
            startForeground(NOTIFICATION_ID, generateNotification())
            serviceRunningInForeground = true
            showNotification()
        }
    }

    /**
     * Title and description are resolved freshly on every call, so updateNotificationContent picks
     * up changed prefs. On O and above, the channel is registered under the same id on each build.
     */
    private fun generateNotification(): Notification {

        val title = getNotificationTitle()

        val description = getNotificationDescription()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(NOTIFICATION_CHANNEL_ID, title, NotificationManager.IMPORTANCE_DEFAULT)
            channel.enableVibration(false)
            channel.setSound(null, null)
            channel.setShowBadge(false)
            notificationManager.createNotificationChannel(channel)
        }

        val style = NotificationCompat.BigTextStyle().bigText(description).setBigContentTitle(title)

        // Sets up the pending intent that is to be fired when the notification is clicked.
        val cls = context?.let { it::class.java } ?: ForegroundLocationService::class.java
        val notificationIntent = Intent(this, cls)

        // From Android S a mutability flag is required, so FLAG_IMMUTABLE is used there; older
        // versions use FLAG_UPDATE_CURRENT.
        val pendingIntent = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE)
            else -> PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        }


        // Builds and issues the notification.
        val notificationBuilder =
            NotificationCompat.Builder(applicationContext, NOTIFICATION_CHANNEL_ID)
        // Silent with a zero vibration pattern, so repeated notify calls on each refresh do not
        // alert the user.
        notificationBuilder.setVibrate(longArrayOf(0)).setSilent(true)

        return notificationBuilder.setStyle(style)
            .setContentTitle(title)
            .setContentText(description)
            .setSmallIcon(getNotificationIcon())
            .setDefaults(Notification.DEFAULT_ALL)
            .setOngoing(true)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setContentIntent(pendingIntent)
            .build()
    }

    /**
     * Shows "in progress" while travelEnd is null, otherwise the end hour and minute. It returns
     * an empty string when no notification data is stored.
     */
    private fun getDefaultTitle(): String {
        return SharedPrefsManager.notificationData?.let {
            if (it.travelEnd == null) {
                getString(R.string.fs_trip_in_progress)
            } else {
                String.format(getString(R.string.fs_trip_ended), it.travelEnd.getHourAndMinute())
            }
        }.orEmpty()
    }

    /**
     * Before an arrival station exists it shows the start time and departure station, afterwards
     * the departure and arrival stations. It is empty without data.
     */
    private fun getDefaultDescription(): String {
        return SharedPrefsManager.notificationData?.let {
            if (it.arrivalStation == null) {
                String.format(
                    getString(R.string.fs_trip_details),
                    it.travelStart.getHourAndMinute(),
                    it.departureStation
                )
            } else {
                String.format(getString(R.string.fs_trip_checkout), it.departureStation, it.arrivalStation)
            }
        }.orEmpty()
    }

    /**
     * A stored empty string counts as absent. For example, notificationDescription = "" falls
     * through to getDefaultDescription.
     */
    private fun getNotificationDescription(): String {
        return SharedPrefsManager.notificationDescription?.takeIf {
            it.isNotEmpty()
        } ?: getDefaultDescription()
    }

    private fun getNotificationTitle(): String {
        return SharedPrefsManager.notificationTitle?.takeIf {
            it.isNotEmpty()
        } ?: getDefaultTitle()
    }

    /**
     * A stored icon id is used unless it is null or 0. Any exception while reading it also falls
     * back to the default icon.
     */
    private fun getNotificationIcon() = try {
        SharedPrefsManager.notificationIcon?.takeIf { it != 0 } ?: R.drawable.ic_notif
    } catch (e: Exception) {
        e.printStackTrace()
        R.drawable.ic_notif
    }
}
