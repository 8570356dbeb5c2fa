package app.core.android.ui.animation

import android.view.View
import android.view.animation.AnimationUtils
import androidx.annotation.AnimRes

/**
 * Starts the given view animation resource on this view.
 */
fun View.playAnimation(@AnimRes animationRes: Int) {
    startAnimation(AnimationUtils.loadAnimation(context, animationRes))
}
