/*
 * Shows the generic top-up error screen with a single action button, following the same flow as
 * the eligibility error screen but without a second action. onCreate inflates the binding,
 * attaches the button listener and logs a screen view; the button and the back key both go through
 * navigateToAnchorScreen, which calls NavigationManager.goToAnchor and then the slide-out
 * transition. The companion intent function builds the launching Intent.
 */
package fr.velbemex.sdkidfm.features.install.presentation.topup.error

import android.content.Context
import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.features.install.databinding.ActivityTopupGenericErrorBinding
import fr.velbemex.sdkidfm.features.install.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.slideOutTransition
import javax.inject.Inject

@AndroidEntryPoint
class TopupGenericErrorActivity : Hilt_TopupGenericErrorActivity() {

    private lateinit var binding: ActivityTopupGenericErrorBinding

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var tracker: TopupGenericErrorTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt sets the injected fields inside super.onCreate, so the tracker call below must come
        // after it.
        super.onCreate(savedInstanceState)
        binding = ActivityTopupGenericErrorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initListener()
        tracker.trackScreen()
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        super.onBackPressed()
        navigateToAnchorScreen()
    }

    private fun initListener() {
        binding.messageActionOne.setOnClickListener {
            tracker.trackEventBackToHome()
            navigateToAnchorScreen()
        }
    }

    private fun navigateToAnchorScreen() {
        navigationManager.goToAnchor(this)
        slideOutTransition()
    }

    companion object {
        fun intent(context: Context) = Intent(context, TopupGenericErrorActivity::class.java)
    }
}
