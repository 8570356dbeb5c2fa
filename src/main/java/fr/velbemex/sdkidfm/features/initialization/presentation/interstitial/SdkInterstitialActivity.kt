/*
 * Hosts the SDK's start-up screen and routes the user onward from the view model's output.
 * onCreate registers the view model as a lifecycle observer, then observes its two LiveData
 * streams. A features state shows a debug toast, opens the support choice screen and finishes this
 * activity. Each view action opens either the phone permission dialog or an error screen.
 * Permission results go to the dialog together with the callbacks viewModel.onLoadView and finish.
 * Back exits the whole SDK.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.interstitial

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.features.initialization.databinding.ActivitySdkInterstitialBinding
import fr.velbemex.sdkidfm.features.initialization.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toastDebug
import javax.inject.Inject

@AndroidEntryPoint
class SdkInterstitialActivity : Hilt_SdkInterstitialActivity() {

    /**
     * Lazy, so the view model is created on first use in onCreate, after super.onCreate has let
     * Hilt inject viewModelFactory.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SdkInterstitialViewModel::class.java)
    }

    @Inject lateinit var navigationManager: NavigationManager

    @Inject lateinit var permissionReadPhoneDialog: PermissionReadPhoneDialog

    @Inject lateinit var viewModelFactory: ViewModelFactory<SdkInterstitialViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This first access creates the view model and ties it to this lifecycle; onDestroy
        // removes it again.
        lifecycle.addObserver(viewModel) // create it
        val binding = ActivitySdkInterstitialBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Each emission leaves this screen: it navigates with the received state, then finishes
        // the activity.
        viewModel.featuresState.observe(this) { featuresState ->
            val text: String = featuresState.toString()
            toastDebug(text)
            navigationManager.goToSupportChoice(this, featuresState)
            finish()
        }

        viewModel.viewAction.observe(this) { viewAction ->
            when {
                // Compares against each action in turn; an action matching none of these branches
                // has no effect.
                viewAction == SdkInterstitialViewModel.ViewAction.ShowMissingPermissionRequired ->
                    permissionReadPhoneDialog.initPermissionCheck(
                        this,
                        this,
                        { viewModel.onLoadView() })

                viewAction == SdkInterstitialViewModel.ViewAction.ShowNoNetworkAvailable ->
                    navigationManager.goToNoNetworkErrorActivity(this)

                viewAction == SdkInterstitialViewModel.ViewAction.ShowRootedDeviceDetected ->
                    navigationManager.goToRootedDeviceError(this)

                viewAction == SdkInterstitialViewModel.ViewAction.ShowUnknownError ->
                    navigationManager.goToGenericErrorActivity(this)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registration made in onCreate.
        lifecycle.removeObserver(viewModel)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back does not just close this screen; it hands the exit to navigationManager for the
        // whole SDK.
        navigationManager.exitSdk(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The dialog receives two callbacks for the request's outcome, one reloading the view and
        // one finishing this activity.
        permissionReadPhoneDialog.onRequestPermissionsResult(
            requestCode,
            grantResults, { viewModel.onLoadView() },
            { finish() })
    }

    companion object {
        /**
         * Callers build the launch intent here, so they don't need to name this class.
         */
        fun intent(context: Context) = Intent(context, SdkInterstitialActivity::class.java)
    }
}
