/*
 * Acts as a trampoline: any intent reaching it is retargeted to MainActivity, keeping its action,
 * data and extras, and is started with CLEAR_TOP and SINGLE_TOP. With these flags, an existing
 * MainActivity in the task has the activities above it cleared and receives the intent through
 * onNewIntent instead of a new copy being stacked. onCreate finishes right after forwarding and
 * sets no content view.
 */
package com.renridor.invictus.flutter

import android.app.Activity
import android.content.Intent
import android.os.Bundle

class LaunchActivity : Activity() {
    fun forwardToMainActivity(intent: Intent) {
        // setClass changes the received Intent object itself, so only its target component differs
        // from what arrived.
        intent.setClass(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        forwardToMainActivity(intent)
        finish()
    }

    /**
     * Intents delivered to a still-running instance are forwarded the same way; this path does not
     * call finish.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        forwardToMainActivity(intent)
    }
}
