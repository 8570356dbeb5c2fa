/*
 * Animates a ProgressBar from one value to another by setting a linearly interpolated progress
 * each frame. Any exception is logged through Timber instead of being thrown.
 */
package fr.torrolix.customviews

import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ProgressBar
import timber.log.Timber

class ProgressBarAnimation(
        private val progressBar: ProgressBar,
        private val from: Int,
        private val to: Int
) : Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        try {
            super.applyTransformation(interpolatedTime, t)
            // For example, from 20 to 80 at time 0.5 gives 50, which is truncated to an Int.
            val value = from + (to - from) * interpolatedTime
            progressBar.progress = value.toInt()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
