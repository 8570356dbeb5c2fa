/*
 * A Lottie view that loads the bundled NFC animation, sizes itself to wrap its content and loops
 * the animation endlessly.
 */
package com.quavinia.fusion.designsystemlib.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.quavinia.fusion.designsystemlib.R
import kotlin.jvm.JvmOverloads

class NfcAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleRes: Int = 0
) : LottieAnimationView(context, attrs, defStyleRes) {

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // While playing, each cycle restarts from the first frame with no end.
        repeatCount = LottieDrawable.INFINITE
        repeatMode = LottieDrawable.RESTART
        setAnimation(R.raw.ds_animation_nfc)
    }
}
