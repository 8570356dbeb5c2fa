package com.velbemex.vsc.mobile.horaireetresa.android.ui.consent

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.batch.api.TrackingConsent
import com.velbemex.vsc.mobile.horaireetresa.android.binding.FragmentTrackingConsentBinding
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents
import kotlinx.coroutines.launch

/**
 * Startup consent screen (StartupIntents, while TrackingConsent.shouldConsentBeCollected()): accept all, decline all,
 * or customize in the consent SDK's preferences; then the screen carried under "nextIntent" opens (the booking home
 * when there is none). Closing it leaves the choice for later: no question again for the rest of the process.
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

    @Suppress("DEPRECATION")
    private fun openNext() {
        val next = intent.getParcelableExtra<Intent>("nextIntent") ?: NavigationIntents.openExternalSearch(this)
        startActivity(next)
        finish()
    }
}
