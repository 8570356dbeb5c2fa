/*
 * Wraps the fused location provider to give a lifecycle-bound stream of user positions plus a
 * one-off "current position" lookup. The provider client is created at ON_CREATE and released at
 * ON_DESTROY. Regular updates are removed at ON_PAUSE and registered again at ON_RESUME.
 * startLocationUpdates first checks device location settings, then hands the caller a last-known
 * or freshly requested single fix, then starts regular updates whose results go to
 * locationListener. A pending single-fix request is kept in fields so pause and resume can suspend
 * and restore it.
 */
package sncf.oui.bot.business

import android.content.Context
import android.location.Location
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.util.Logger2
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.tasks.OnSuccessListener

class UserLocationHandler(locationListener: OnLocationChangedListener?) :
    LifecycleObserver {

    /**
     * Receives every location from the regular updates; set to null at ON_DESTROY.
     */
    var locationListener: OnLocationChangedListener? = locationListener
        private set

    companion object {
        /**
         * Every 10 s, at most every 5 s, high accuracy; the settings check uses this same request,
         * so it tests the settings the regular updates need.
         */
        private val defaultRequest: LocationRequest = LocationRequest.create().apply {
            interval = 10 * 1000
            fastestInterval = 5 * 1000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

        /**
         * The check is asynchronous and the Boolean is returned before it completes, so callers
         * learn the outcome only through handler.onSuccess4 or handler.onFailure.
         */
        fun checkLocationSettings(context: Context, handler: SettingsCheckHandler) : Boolean {
            val builder = LocationSettingsRequest.Builder().apply{
                addLocationRequest(defaultRequest)
            }
            val client = LocationServices.getSettingsClient(context)
            val task = client.checkLocationSettings(builder.build())
            task.addOnSuccessListener { handler.onSuccess4() }
            task.addOnFailureListener { exception -> handler.onFailure(exception) }
            return false
        }
    }

    /**
     * Null before ON_CREATE and after ON_DESTROY; every use goes through ?. so calls outside that
     * window do nothing.
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Kept so onPause can unregister a pending single fix and onResume can register it again;
     * cleared once a fix arrives.
     */
    private var singleLocationCallback: LocationCallback? = null
    private var singleLocationRequest: LocationRequest? = null
    /**
     * Forwards each location in a batch to the listener in delivery order.
     */
    private var locationCallback: LocationCallback? = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            if (result != null) {
                for (location in result.locations) {
                    locationListener?.onLocationChanged(location)
                    Logger2.logDebug(message = "User location : provider ${location?.provider} ; ${location?.latitude};${location?.longitude}")
                }
            }
        }
    }


    // Asks for a quick single fix, then switches back to the regular updates.
    private fun requestSingleLocation(listener: LocationFoundListener){
        // Short intervals (500 ms, fastest 200 ms) so the first fix comes quickly.
        val locationRequest: LocationRequest = LocationRequest.create().apply {
            interval = 500
            fastestInterval = 200
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

        val locationCallbackSingle = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                if (result != null) {
                    for (location in result.locations) {
                        if(location!=null){
                            listener.onLocationFound(location)
                            // Clearing both fields stops onResume from registering this finished
                            // request again, before regular updates take over.
                            fusedLocationClient?.removeLocationUpdates(this)
                            singleLocationCallback = null
                            singleLocationRequest = null
                            requestLocationUpdates()
                        }

                    }
                }
            }
        }

        // Fields are stored before registering, so a pause before the first result can still
        // remove this callback.
        singleLocationCallback = locationCallbackSingle
        singleLocationRequest = locationRequest
        fusedLocationClient?.requestLocationUpdates(locationRequest,locationCallbackSingle,null)
    }

    private fun removeUpdates(){
        // After onDestroy the callback is null and the method returns without calling the client.
        fusedLocationClient?.removeLocationUpdates(locationCallback ?: return)
    }

    /**
     * Uses the provider's cached location; when it is null, falls back to requestSingleLocation,
     * so the listener is still called once a fix arrives.
     */
    fun fetchLastLocation(listener: LocationFoundListener){
        fusedLocationClient?.lastLocation?.addOnSuccessListener(object :  OnSuccessListener<Location>{
            override fun onSuccess(location: Location?) {
                location?.let{
                    listener.onLocationFound(it)
                }?:kotlin.run{
                    requestSingleLocation(listener)
                }
            }
        })
    }

    interface SettingsCheckHandler{
        fun onSuccess4()
        fun onFailure(exception: Exception)
    }

    interface LocationFoundListener{
        fun onLocationFound(location: Location)
    }

    interface LocationResultHandler: LocationFoundListener{
        fun onSuccess()
        fun onError(exception: Exception)
    }

    interface OnLocationChangedListener{
        fun onLocationChanged(location:Location)
    }

    /**
     * On success, the single fix, regular updates and onSuccess are all set off in that order;
     * onSuccess runs before any location is delivered, since both lookups are asynchronous. On
     * failure, only onError runs and no updates start.
     */
    fun startLocationUpdates(context:Context, resultHandler: LocationResultHandler) {
        UserLocationHandler.checkLocationSettings(context, object: SettingsCheckHandler{
            override fun onSuccess4() {
                fetchLastLocation(resultHandler)
                requestLocationUpdates()
                resultHandler.onSuccess()
            }

            override fun onFailure(exception: Exception) {
                resultHandler.onError(exception)
            }
        })

    }

    fun requestLocationUpdates() {
        fusedLocationClient?.requestLocationUpdates(defaultRequest, locationCallback ?: return, null)
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate(source:LifecycleOwner) {
        // An Activity is itself a Context; for a Fragment, its attached context is used.
        if(source is Context){
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(source)
        }else if(source is Fragment){
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(source.context!!)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // The pending single request is removed before the client reference is dropped, because
        // afterwards it could no longer be unregistered.
        singleLocationCallback?.let { fusedLocationClient?.removeLocationUpdates(it) }
        singleLocationCallback = null
        singleLocationRequest = null
        fusedLocationClient = null
        locationCallback = null
        locationListener = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
       // Fields are kept here, unlike onDestroy, so onResume can restore both registrations.
       removeUpdates()
       singleLocationCallback?.let { fusedLocationClient?.removeLocationUpdates(it) }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        requestLocationUpdates()
        // A single request is re-registered only while a fix is still outstanding; both fields are
        // null once one was delivered.
        val callback = singleLocationCallback
        val request = singleLocationRequest
        if (callback != null && request != null) {
            fusedLocationClient?.requestLocationUpdates(request, callback, null)
        }
    }



}
