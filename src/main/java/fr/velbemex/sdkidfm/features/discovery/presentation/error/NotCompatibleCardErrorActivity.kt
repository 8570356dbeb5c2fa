/*
 * Shows an error screen with an illustrated header and two buttons: one leads to customer service,
 * the other closes the screen so the user can top up another pass. The customer-service button
 * goes through the view model, which checks the login state and emits a one-shot action. The
 * activity then either opens the connection screen with a request code or goes straight to
 * customer service. When the connection screen returns success for that same request code,
 * onActivityResult completes the redirect.
 */
package fr.velbemex.sdkidfm.features.discovery.presentation.error

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.theme.IdfmTheme
import fr.velbemex.sdkidfm.features.discovery.R
import fr.velbemex.sdkidfm.features.discovery.databinding.ActivityNotCompatibleCardErrorBinding
import fr.velbemex.sdkidfm.features.discovery.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.sdkcore.data.RequestCode
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import javax.inject.Inject

@AndroidEntryPoint
class NotCompatibleCardErrorActivity : Hilt_NotCompatibleCardErrorActivity() {

    private lateinit var binding: ActivityNotCompatibleCardErrorBinding

    /**
     * Built lazily so the injected factory is set before it is first read. Hilt injects fields
     * while super.onCreate runs, so touching viewModel earlier would hit an uninitialised
     * lateinit.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(NotCompatibleCardErrorViewModel::class.java)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<NotCompatibleCardErrorViewModel>

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var tracker: NotCompatibleCardErrorTracker

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful return for CONNECT_FOR_SAV continues to customer service. A cancelled
        // login or any other request code leaves this screen open.
        if (resultCode == RESULT_OK &&
            requestCode == RequestCode.CONNECT_FOR_SAV.requestCode
        ) {
            navigationManager.goToSav(this)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNotCompatibleCardErrorBinding.inflate(layoutInflater)

        setContentView(binding.root)

        setSupportActionBar(binding.topupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Records the click first, then lets the view model choose between login and customer
        // service (see the viewAction observer below).
        binding.messageActionOne.setOnClickListener {
            tracker.trackEventServiceClient()
            viewModel.redirectToSav()
        }

        // Only records the event and closes this screen; nothing else is reset.
        binding.messageActionTwo.setOnClickListener {
            tracker.trackEventTopupAnotherPass()
            finish()
        }

        binding.messageHeaderComposeView.setContent {
            IdfmTheme {
                IDFMMessageDesign.Header(
                    icon = R.drawable.img_oups_ko,
                    title = R.string.not_compatible_card_error_title,
                    message = R.string.not_compatible_card_error_message
                )
            }
        }

        // The else branch covers the null the observer's parameter type allows.
        viewModel.viewAction.observe(this,
            Observer { action: NotCompatibleCardErrorViewModel.ViewAction? ->
                when (action) {

                    is NotCompatibleCardErrorViewModel.ViewAction.OnConnectionRequested -> {
                        // The view model fills request with CONNECT_FOR_SAV, the code
                        // onActivityResult matches when the login screen returns.
                        navigationManager.goToConnection(this, action.request)
                    }

                    NotCompatibleCardErrorViewModel.ViewAction.OnRedirectToSAV -> {
                        // Already connected, so this takes the same path as the post-login branch
                        // in onActivityResult: open customer service, then close this screen.
                        navigationManager.goToSav(this)
                        finish()
                    }

                    else -> {
                        // do nothing
                    }
                }
            })

        tracker.trackScreen()
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow goes to the anchor screen instead of default parent navigation;
        // returning true marks the event as handled.
        navigationManager.goToAnchor(this)
        return true
    }

    companion object {
        /**
         * The intent carries no extras, so the screen needs nothing from its caller.
         */
        fun intent(context: Context) = Intent(context, NotCompatibleCardErrorActivity::class.java)
    }
}
