/*
 * Shows a loading interstitial for starting an NFC top-up and sends the user on according to the
 * view model's outcome. onCreate asks the view model to load, then observes three LiveData
 * streams. The display model is mapped to the local Model and rendered, exit actions return to the
 * anchor screen, and the top-up initialization result picks the next screen. A success launches
 * discovery for a result, which onActivityResult turns into the catalog. A missing phone
 * permission goes through the permission dialog, whose grant reloads the model and whose refusal
 * finishes.
 */
package fr.velbemex.sdkidfm.features.install.presentation.topup.loading

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.features.install.databinding.ActivityTopupInterstitialBinding
import fr.velbemex.sdkidfm.features.install.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcError
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcInitializeTopupResult
import fr.velbemex.sdkidfm.libraries.sdkcore.data.RequestCode
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.slideOutTransition
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toTextFromRes
import javax.inject.Inject

@AndroidEntryPoint
class TopupInterstitialActivity : Hilt_TopupInterstitialActivity() {

    private lateinit var binding: ActivityTopupInterstitialBinding

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var permissionReadPhoneDialog: PermissionReadPhoneDialog

    @Inject
    lateinit var topupInterstitialViewModelFactory: ViewModelFactory<TopupInterstitialViewModel>

    @Inject
    lateinit var tracker: TopupInterstitialTracker

    /**
     * This is lazy because injected fields are not set when the activity is constructed. The first
     * access, in onCreate after super.onCreate, builds or reuses this activity's ViewModel through
     * the injected factory.
     */
    private val viewModel: TopupInterstitialViewModel by lazy {
        ViewModelProvider(
            this,
            topupInterstitialViewModelFactory
        )[TopupInterstitialViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTopupInterstitialBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel.loadModel()

        viewModel.viewAction.observe(this) { action ->
            if (action != null) {
                handleAction(action)
            }
        }

        // The close lambda is wrapped here, so a click calls onExitRequested on the view model
        // rather than navigating directly.
        viewModel.model.observe(this) { loadingModel ->
            setupView(toTemplateViewModel(loadingModel) { viewModel.onExitRequested() })
        }

        viewModel.topupInit.observe(this) { result ->
            handleInitializeResult(result)
        }

        tracker.trackScreen()
    }

    private fun handleAction(action: TopupInterstitialViewModel.ViewAction) {
        // Only OnExitRequested is acted on; any other action is ignored.
        when (action) {
            is TopupInterstitialViewModel.ViewAction.OnExitRequested -> navigationManager.goToAnchor(
                this
            )

            else -> Unit
        }
    }

    private fun handleInitializeResult(result: NfcInitializeTopupResult) {
        // Success starts discovery with DISCOVER_FOR_GETTING_PASS_INFO and keeps this activity
        // open, so onActivityResult can match that code and go on to the catalog.
        when (result) {
            is NfcInitializeTopupResult.Success -> navigationManager.goToDiscovery(
                this,
                RequestCode.DISCOVER_FOR_GETTING_PASS_INFO.requestCode
            )

            is NfcInitializeTopupResult.Error -> {
                // The permission case does not finish right away: the dialog gets a callback that
                // finishes, and the system prompt's outcome arrives in onRequestPermissionsResult.
                // Both error screens are opened and then this activity finishes.
                when (result.error) {
                    is NfcError.MissingReadPhonePermission ->
                        permissionReadPhoneDialog.initPermissionCheck(
                            this,
                            this,
                            { finish() }
                        )

                    is NfcError.EligibilityError -> {
                        navigationManager.goToTopupEligibilityError(this)
                        finish()
                    }

                    else -> {
                        navigationManager.goToTopupGenericError(this)
                        finish()
                    }
                }
            }
        }
    }

    private fun setupView(model: Model) {
        val messageHeaderAnimateImageView = binding.messageHeaderAnimateImageView
        val headerAnimateImgRes = model.headerAnimateImgRes
        // A null resource hides the view. Otherwise the tag records the last raw id loaded: with
        // two successive models carrying the same id, the second leaves the running animation
        // untouched.
        if (headerAnimateImgRes == null) {
            messageHeaderAnimateImageView.isVisible = false
        } else {
            // Only reload the animation when the resource has changed
            if (messageHeaderAnimateImageView.tag != headerAnimateImgRes) {
                messageHeaderAnimateImageView.setAnimation(headerAnimateImgRes)
                messageHeaderAnimateImageView.tag = headerAnimateImgRes
            }
            messageHeaderAnimateImageView.isVisible = true
        }
        binding.messageTitle.text = model.titleStringRes.toTextFromRes(resources)
        // A null body id sets the text to null, clearing any body left from an earlier model.
        binding.messageBodyOne.text = model.bodyOneRes?.toTextFromRes(resources)

        val onCloseButtonClick = model.onCloseButtonClick
        // toTemplateViewModel always passes a close handler, so here the button is shown; the
        // hidden branch applies only to a Model built without one.
        if (onCloseButtonClick != null) {
            binding.messageClose.setOnClickListener { onCloseButtonClick() }
            binding.messageClose.isVisible = true
        } else {
            binding.messageClose.isVisible = false
        }
    }

    private fun toTemplateViewModel(
        model: TopupInterstitialViewModel.Model,
        onCloseButtonClick: () -> Unit
    ): Model = Model(
        headerAnimateImgRes = model.headerAnimateImgRes,
        titleStringRes = model.titleStringRes,
        bodyOneRes = model.bodyRes,
        onCloseButtonClick = onCloseButtonClick
    )

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Granting reruns loadModel, the same call made in onCreate; refusal finishes the
        // activity.
        permissionReadPhoneDialog.onRequestPermissionsResult(
            requestCode = requestCode,
            grantResults = grantResults,
            blockGranted = { viewModel.loadModel() },
            blockRefused = { finish() }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Only an OK result for the discovery request from handleInitializeResult leads on;
            // any other result leaves this screen showing.
            resultCode == Activity.RESULT_OK
                    && requestCode == RequestCode.DISCOVER_FOR_GETTING_PASS_INFO.requestCode -> {
                navigationManager.goToCatalog(this)
                finish()
            }
        }
    }

    /**
     * Display state for setupView; bodyRes becomes bodyOneRes and the close handler is added.
     */
    data class Model(
        @RawRes
        val headerAnimateImgRes: Int? = null,
        @StringRes
        val titleStringRes: Int,
        @StringRes
        val bodyOneRes: Int? = null,
        val onCloseButtonClick: (() -> Unit)? = null,
    )

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        /**
         * The default back handling runs first; the anchor is then opened, as for an exit action,
         * with a slide-out transition.
         */
        super.onBackPressed()
        navigationManager.goToAnchor(this)
        slideOutTransition()
    }

    companion object {
        fun intent(context: Context): Intent =
            Intent(context, TopupInterstitialActivity::class.java)
    }
}
