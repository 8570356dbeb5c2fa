/*
 * Vibrates the device, briefly for a success and longer otherwise, unless the ringer is silent or
 * the device has no vibrator. The audio manager and vibrator are looked up once, lazily, and
 * reused by each vibratePhone call, which cancels any running vibration before starting its own.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.utils

import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject

@Deprecated("Deprecated in Java")
@StabilityInferred(parameters = 0)
@Suppress("DEPRECATION")
class VibratorHelper @Inject constructor(val context: Context) {

    private val vibratorLazy =
        lazy { context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator? }

    private val audioManagerLazy =
        lazy { context.getSystemService(Context.AUDIO_SERVICE) as AudioManager? }

    fun vibratePhone(
        success: Boolean = true
    ) {
        var isVibrationEnabled = true

        val am = audioManagerLazy.value
        // Only silent mode or a missing audio manager blocks vibration; normal and vibrate ringer
        // modes both fall through.
        when (am?.ringerMode) {

            // No audio manager is treated like silent mode
            AudioManager.RINGER_MODE_SILENT, null -> {
                isVibrationEnabled = false
            }
        }
        if (!isVibrationEnabled) {
            return
        }

        if (vibratorLazy.value?.hasVibrator() != true) {
            return
        }

        vibratorLazy.value?.cancel()
        // A success vibrates for 100 ms and a failure for 800 ms.
        val duration = if (success) AA_SHORT_VIBRATE else AA_LONG_VIBRATE
        // From API 26 a one-shot VibrationEffect at default amplitude is used; older releases take
        // the plain duration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibratorLazy.value?.vibrate(
                VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE)
            )
        } else {
            vibratorLazy.value?.vibrate(duration)
        }
    }

    companion object {

        private const val AA_SHORT_VIBRATE = 100L
        private const val AA_LONG_VIBRATE = 800L
    }
}
