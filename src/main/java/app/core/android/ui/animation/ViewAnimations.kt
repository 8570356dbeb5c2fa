package app.core.android.ui.animation

import android.animation.AnimatorInflater
import android.view.View
import android.view.animation.AnimationUtils
import androidx.annotation.AnimRes

/**
 * Starts the given animation resource on this view: a view animation (anim/), or a property animator
 * (animator/) run on the view.
 */
fun View.playAnimation(@AnimRes animationRes: Int) {
    if (resources.getResourceTypeName(animationRes) == "animator") {
        AnimatorInflater.loadAnimator(context, animationRes).apply { setTarget(this@playAnimation) }.start()
    } else {
        startAnimation(AnimationUtils.loadAnimation(context, animationRes))
    }
}
