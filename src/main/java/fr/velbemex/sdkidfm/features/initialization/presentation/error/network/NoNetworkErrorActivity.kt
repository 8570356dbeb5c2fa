/*
 * Shows the no-network error screen and leaves the SDK when its ViewModel asks for it. onCreate
 * inflates the layout and gets the ViewModel through the injected factory. It then calls loadModel
 * and observes two streams. Model data is copied into a MessageView.Model for the main container,
 * and OnExitRequested is passed to NavigationManager.exitSdk. The screen view is tracked at the
 * end of each onCreate, so it is tracked again when the activity is recreated.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.error.network

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.features.initialization.databinding.ActivityErrorBinding
import fr.velbemex.sdkidfm.features.initialization.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.MessageView
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import javax.inject.Inject

@AndroidEntryPoint
internal class NoNetworkErrorActivity : Hilt_NoNetworkErrorActivity() {
    @Inject
    lateinit var noNetworkErrorViewModelFactory: ViewModelFactory<NoNetworkErrorViewModel>

    /**
     * Lazy because field initializers run before injection. Reading the lateinit factory at
     * construction would throw.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this, noNetworkErrorViewModelFactory).get(NoNetworkErrorViewModel::class.java)
    }

    @Inject
    lateinit var tracker: NoNetworkErrorTracker

    @Inject
    lateinit var navigationManager: NavigationManager

    private lateinit var binding: ActivityErrorBinding

    companion object {
        /** Route to this activity */
        fun intent(context: Context): Intent =
            Intent(context, NoNetworkErrorActivity::class.java)
    }

    /**
     * Answers false to the base class's network-availability query for this screen.
     */
    override fun shouldCheckNetworkAvailability(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before observing, since the model observer writes into
        // binding.installationMainContainer.
        binding = ActivityErrorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModelLazy.value.apply {
            // Called before observing; LiveData hands its current value to the observer once the
            // activity is at least started.
            loadModel()

            viewAction.observe(this@NoNetworkErrorActivity, Observer { viewAction ->
                when (viewAction) {
                    is NoNetworkErrorViewModel.ViewAction.OnExitRequested ->
                        navigationManager.exitSdk(this@NoNetworkErrorActivity)
                }
            })

            // Renames fields on the way: headerImgRes becomes headerAnimateImgRes and
            // actionLabelRes becomes actionOneRes. The click callbacks pass through unchanged.
            model.observe(this@NoNetworkErrorActivity, Observer { model ->
                binding.installationMainContainer.setupView(
                    MessageView.Model(
                        headerAnimateImgRes = model.headerImgRes,
                        titleStringRes = model.titleStringRes,
                        bodyOneRes = model.bodyOneRes,
                        actionOneRes = model.actionLabelRes,
                        onActionOneButtonClick = model.onActionOneButtonClick,
                        onCloseButtonClick = model.onCloseButtonClick
                    )
                )
            })
        }

        tracker.trackScreen()
    }
}
