package com.velbemex.vsc.mobile.horaireetresa.android.init

/**
 * Told how a captcha challenge shown by the settings SDK ended; registered on HRA.getSettings()
 * through registerCaptchaListener/unregisterCaptchaListener.
 */
interface CaptchaListener {
    /** The user left the challenge without solving it. */
    fun onCancelled()

    /** The challenge was solved: the blocked request may be sent again. */
    fun onSuccess()
}
