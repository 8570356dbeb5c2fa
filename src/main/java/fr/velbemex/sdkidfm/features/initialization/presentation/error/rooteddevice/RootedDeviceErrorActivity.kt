/*
 * Shows the rooted-device error screen and exits the SDK when the user responds. onCreate inflates
 * the layout, asks the view model to load its model, and observes both view actions and models
 * with this activity as lifecycle owner. It then records a screen view through the tracker. Both
 * handled view actions lead to navigationManager.exitSdk. Each emitted model is copied field by
 * field into a MessageView.Model for the container view.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.error.rooteddevice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.features.initialization.databinding.ActivityErrorBinding
import fr.velbemex.sdkidfm.features.initialization.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.MessageView
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import javax.inject.Inject

@AndroidEntryPoint
class RootedDeviceErrorActivity : Hilt_RootedDeviceErrorActivity() {

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var tracker: RootedDeviceErrorTracker

    @Inject
    lateinit var rootedDeviceErrorViewModelFactory: ViewModelFactory<RootedDeviceErrorViewModel>

    lateinit var binding: ActivityErrorBinding

    companion object {
        fun intent(context: Context) = Intent(context, RootedDeviceErrorActivity::class.java)
    }

    /**
     * This is resolved on first access inside onCreate, after super.onCreate has let Hilt inject
     * the factory. ViewModelProvider returns the same instance for this activity's scope across
     * configuration changes.
     */
    private val viewModelLazy by lazy {
        ViewModelProvider(this, rootedDeviceErrorViewModelFactory)[RootedDeviceErrorViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding must be assigned before the model observer fires, because that observer writes
        // into binding.installationMainContainer.
        binding = ActivityErrorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModelLazy.apply {
            loadModel()
            viewAction.observe(this@RootedDeviceErrorActivity, Observer {
                when (it) {
                    RootedDeviceErrorViewModel.ViewAction.OnActionRequested,
                    is RootedDeviceErrorViewModel.ViewAction.OnExitRequested -> navigationManager.exitSdk(this@RootedDeviceErrorActivity)
                }
            })
            model.observe(this@RootedDeviceErrorActivity, Observer {
                binding.installationMainContainer.setupView(
                    model = MessageView.Model(
                        headerAnimateImgRes = it.headerImgRes,
                        titleStringRes = it.titleStringRes,
                        bodyOneRes = it.bodyOneRes,
                        actionOneRes = it.actionLabelRes,
                        onActionOneButtonClick = it.onActionOneButtonClick,
                        onCloseButtonClick = it.onCloseButtonClick
                    )
                )
            })
        }

        tracker.trackScreen()
    }
}
