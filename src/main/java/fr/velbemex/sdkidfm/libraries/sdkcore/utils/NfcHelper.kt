/*
 * Drives a Lottie NFC animation by playing one frame range per step, either on a view or as a
 * Compose clip spec, and flags devices whose manufacturer may need a longer NFC timeout.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.utils

import android.os.Build

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.compose.LottieClipSpec

import java.util.Locale

object NfcHelper {
    /**
     * READ_PASS and SEARCH_PASS loop forever, while REMOVE_PASS plays its range once, for example
     * frames 25 to 102.
     */
    fun changeNfcAnimation(lottieView: LottieAnimationView, animationStep: NfcAnimationStep) {
        when (animationStep) {
            NfcAnimationStep.READ_PASS -> {
                lottieView.setMinAndMaxFrame(NfcAnimationStep.READ_PASS.minFrame, NfcAnimationStep.READ_PASS.maxFrame)
                lottieView.repeatCount = LottieDrawable.INFINITE
                lottieView.playAnimation()
            }

            NfcAnimationStep.REMOVE_PASS -> {
                lottieView.setMinAndMaxFrame(NfcAnimationStep.REMOVE_PASS.minFrame, NfcAnimationStep.REMOVE_PASS.maxFrame)
                lottieView.repeatCount = 0
                lottieView.playAnimation()
            }

            NfcAnimationStep.SEARCH_PASS -> {
                lottieView.setMinAndMaxFrame(NfcAnimationStep.SEARCH_PASS.minFrame, NfcAnimationStep.SEARCH_PASS.maxFrame)
                lottieView.repeatCount = LottieDrawable.INFINITE
                lottieView.playAnimation()
            }

            else -> Unit
        }
    }

    /**
     * True when the lowercased manufacturer name contains either of the two listed substrings.
     */
    fun shouldExtendTimeOutDuration(): Boolean =
        Build.MANUFACTURER.lowercase(Locale.getDefault()).run {
            contains("huawei") || contains("oppo")
        }

    fun NfcAnimationStep.toLottieClipSpec() = LottieClipSpec.Frame(minFrame, maxFrame)

    /**
     * Frame bounds shared by the view path and toLottieClipSpec, so READ_PASS maps to Frame(25,
     * 80).
     */
    enum class NfcAnimationStep(val minFrame: Int, val maxFrame: Int) {
        READ_PASS(25, 80),
        REMOVE_PASS(25, 102),
        SEARCH_PASS(0, 102)
    }
}
