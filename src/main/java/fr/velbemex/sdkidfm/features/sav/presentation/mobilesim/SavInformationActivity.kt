/*
 * Shows a View-based information screen inflated through view binding. Its toolbar becomes the
 * action bar with an up arrow, and its CTA button is wired to a listener that receives this
 * activity. intent() builds the launching Intent with no extras.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.mobilesim

import android.content.Context
import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.features.sav.databinding.ActivitySavInformationBinding

@AndroidEntryPoint
internal class SavInformationActivity : Hilt_SavInformationActivity() {
    private lateinit var binding: ActivitySavInformationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySavInformationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.savToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.ctaButton.setOnClickListener(SavInformationCtaListener(this))
    }

    companion object {
        fun intent(context: Context): Intent = Intent(context, SavInformationActivity::class.java)
    }
}
