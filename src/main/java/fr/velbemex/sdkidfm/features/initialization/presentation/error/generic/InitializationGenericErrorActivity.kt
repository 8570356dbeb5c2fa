/*
 * Shows the generic initialization error screen. It inflates its layout, asks the view model to
 * load a model, and renders that model into a MessageView whose button and close handlers also
 * come from the model. The Activity only draws and navigates: when the view model emits any
 * non-null view action, it leaves the SDK through NavigationManager. A screen view is tracked on
 * each onCreate.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.error.generic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.features.initialization.databinding.ActivityErrorBinding
import fr.velbemex.sdkidfm.features.initialization.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.features.initialization.presentation.error.network.InitializationGenericErrorViewModel
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.MessageView
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import javax.inject.Inject

@AndroidEntryPoint
class InitializationGenericErrorActivity : Hilt_InitializationGenericErrorActivity() {
    @Inject
    lateinit var initializationGenericErrorViewModelFactory: ViewModelFactory<InitializationGenericErrorViewModel>

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var tracker: InitializationGenericErrorTracker

    /**
     * Created lazily because Hilt injects the factory during super.onCreate. Reading it earlier
     * would hit an uninitialized lateinit property.
     */
    private val viewModel: InitializationGenericErrorViewModel by lazy {
        ViewModelProvider(
            this,
            initializationGenericErrorViewModelFactory
        )[InitializationGenericErrorViewModel::class.java]
    }

    private lateinit var binding: ActivityErrorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityErrorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel.loadModel()
        viewModel.viewAction.observe(this) { viewAction ->
            viewAction?.let {
                // The action's value is ignored, so any non-null action exits the SDK.
                navigationManager.exitSdk(this)
            }
        }
        viewModel.model.observe(this) { model ->
            with(model) {
                // actionLabelRes fills the MessageView's first action slot, so click behaviour is
                // decided entirely by the view model's handlers.
                binding.installationMainContainer.setupView(
                    MessageView.Model(
                        headerImgRes = headerImgRes,
                        titleStringRes = titleStringRes,
                        bodyOneRes = bodyOneRes,
                        actionOneRes = actionLabelRes,
                        onActionOneButtonClick = onActionOneButtonClick,
                        onCloseButtonClick = onCloseButtonClick
                    )
                )
            }
        }
        // Runs on every onCreate, including recreation after a configuration change, so a
        // recreated Activity tracks the screen again.
        tracker.trackScreen()
    }

    companion object {
        /**
         * Explicit intent with no extras, because the screen needs nothing from its caller.
         */
        fun intent(context: Context) =
            Intent(context, InitializationGenericErrorActivity::class.java)
    }
}
