/*
 * Shows the top-up eligibility error screen: onCreate inflates the view binding, wires two buttons
 * and logs a screen view. The first button and the back key both leave through
 * navigateToAnchorScreen, which calls NavigationManager.goToAnchor and then the slide-out
 * transition, while the second button only logs an event. Callers get the launching Intent from
 * the companion intent function.
 */
package fr.velbemex.sdkidfm.features.install.presentation.topup.error

import android.content.Context
import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.features.install.databinding.ActivityTopupEligibilityErrorBinding
import fr.velbemex.sdkidfm.features.install.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.slideOutTransition
import javax.inject.Inject

@AndroidEntryPoint
class TopupEligibilityErrorActivity : Hilt_TopupEligibilityErrorActivity() {

    private lateinit var binding: ActivityTopupEligibilityErrorBinding

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var tracker: TopupEligibilityErrorTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt sets the injected fields inside super.onCreate, so tracker and navigationManager
        // may be used only after this call.
        super.onCreate(savedInstanceState)
        binding = ActivityTopupEligibilityErrorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initListener()
        tracker.trackScreen()
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // Back first runs the default handling, then still routes to the anchor.
        super.onBackPressed()
        navigateToAnchorScreen()
    }

    private fun initListener() {
        binding.messageActionOne.setOnClickListener {
            tracker.trackEventBackToHome()
            navigateToAnchorScreen()
        }
        binding.messageActionTwo.setOnClickListener {
            tracker.trackEventMoreInfo()
        }
    }

    private fun navigateToAnchorScreen() {
        navigationManager.goToAnchor(this)
        slideOutTransition()
    }

    companion object {
        fun intent(context: Context) = Intent(context, TopupEligibilityErrorActivity::class.java)
    }

}
