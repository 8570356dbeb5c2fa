package com.velbemex.vsc.mobile.horaireetresa.android.ui.consent

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.batch.api.TrackingConsent
import com.velbemex.vsc.mobile.horaireetresa.android.binding.FragmentTrackingConsentBinding
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.StartupIntents
import kotlinx.coroutines.launch

/**
 * Startup consent screen (StartupIntents, while TrackingConsent.shouldConsentBeCollected()): accept all, decline all,
 * or customize in the consent SDK's preferences; then the start goes on towards the screen carried under "nextIntent"
 * (StartupIntents). Closing it leaves the choice for later: no question again for the rest of the process.
 */
class TrackingConsentActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = FragmentTrackingConsentBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)

        binding.acceptAllButton.setOnClickListener {
            lifecycleScope.launch {
                TrackingConsent.agreeToAll()
                openNext()
            }
        }
        binding.declineAllButton.setOnClickListener {
            lifecycleScope.launch {
                TrackingConsent.disagreeToAll()
                openNext()
            }
        }
        binding.customizeButton.setOnClickListener {
            lifecycleScope.launch {
                TrackingConsent.showConsentPreferences(this@TrackingConsentActivity, object : TrackingConsent.ConsentCallback {
                    override fun onDismissed() = openNext()
                })
            }
        }
        binding.closeButton.setOnClickListener {
            TrackingConsent.markConsentOverride()
            openNext()
        }
    }

    /** The choice made, the start goes on with its next step (the market choice on a first start ...) to the screen asked for. */
    @Suppress("DEPRECATION")
    private fun openNext() {
        startActivity(StartupIntents.resolveStartupIntent(this, intent.getParcelableExtra<Intent>("nextIntent")))
        finish()
    }
}
