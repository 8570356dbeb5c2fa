package app.util

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt

/**
 * Used to scan devices for shake activity
 */
class ShakeDetector(
    private val threshold: Float,
    private val timeoutMillis: Long,
    private val listener: ShakeListener
) : SensorEventListener {

    /**
     * By default the filtered value must exceed 14, and a shake ends after 1500 ms without a new
     * detection.
     */
    constructor(shakeListener: ShakeListener) : this(14f, 1500, shakeListener)

    interface ShakeListener {
        fun onShakeDetected()
        fun onShakeEnded()
    }

    /** Magnitude of the acceleration */
    private var lastMagnitude = SensorManager.GRAVITY_EARTH

    /** filtered acceleration */
    private var filteredAcceleration = 0f

    /** Shake start timestamp */
    private var lastShakeTime = System.currentTimeMillis()

    private var isShaking = false

    override fun onSensorChanged(event: SensorEvent?) {
        // Events from sensors other than the accelerometer are ignored.
        if (event != null)
            if (isAccelerometer(event)) processEvent(event)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    /**
     * Simple and lightweight implementation that computes the acceleration without taking:
     * the device orientation into account
     * the direction into account
     */
    private fun processEvent(event: SensorEvent) {
        val lastValues = event.values
        val x = lastValues[0]
        val y = lastValues[1]
        val z = lastValues[2]

        // Magnitude starts at standard gravity, so a device at rest gives a delta near zero on the
        // first event.
        val lastMagnitudeSaved = lastMagnitude

        lastMagnitude = sqrt((x * x + y * y).toDouble() + z * z).toFloat()

        // Deltas build up with 0.9 decay per event, so a steady +2 delta settles near 20, above
        // the default 14.
        val deltaMagnitude = lastMagnitude - lastMagnitudeSaved

        /** Compute filtered value */
        filteredAcceleration = filteredAcceleration * 0.9f + deltaMagnitude

        val currentTimeMillis = System.currentTimeMillis()

        // Detection is tested first, so every event over the threshold restarts the timeout and
        // calls onShakeDetected again.
        when {
            filteredAcceleration > threshold -> {
                lastShakeTime = currentTimeMillis
                isShaking = true
                listener.onShakeDetected()
            }

            isShakeFinished(currentTimeMillis) -> {
                isShaking = false
                listener.onShakeEnded()
            }
        }
    }

    /**
     * A shake is over once the timeout since the last detected shake has elapsed while shaking
     */
    private fun isShakeFinished(currentTime: Long): Boolean {
        // The isShaking check makes onShakeEnded fire once per shake, not on every quiet event.
        return currentTime - lastShakeTime > timeoutMillis && isShaking
    }

    private fun isAccelerometer(event: SensorEvent) = event.sensor.type == Sensor.TYPE_ACCELEROMETER

}
