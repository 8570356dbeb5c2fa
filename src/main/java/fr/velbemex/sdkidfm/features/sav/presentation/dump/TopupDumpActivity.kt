/*
 * Runs the customer-service card-dump screen: it waits for an NFC tag, hands the tag to
 * TopupDumpViewModel, shows the model's current step, and then sends the user to the matching
 * form. intent() puts a Serializable Input under its own class name, and onCreate reads it back
 * under that key. After that, onCreate starts rendering, watches the view actions and registers
 * tag discovery. handleAction sends the user onward on success or error and then finishes the
 * activity, so the screen never stays on the back stack.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.dump

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.domain.sav.SavCode
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.features.sav.presentation.common.ui.SavGenericContent
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.discovering.DiscoverTagManager
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toastDebug
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint
class TopupDumpActivity : Hilt_TopupDumpActivity() {

    /**
     * Lazy, so the injected factory is read only on first use in onCreate, after Hilt has filled
     * the lateinit fields during super.onCreate.
     */
    private val viewModel: TopupDumpViewModel by lazy {
        ViewModelProvider(this, topupDumpViewModelFactory)[TopupDumpViewModel::class.java]
    }

    @Suppress("DEPRECATION")
    companion object {
        fun intent(context: Context, savCode: SavCode): Intent {
            return Intent(context, TopupDumpActivity::class.java)
                .putExtra(Input::class.java.name, Input(savCode))
        }
    }

    @Inject
    lateinit var topupDumpViewModelFactory: ViewModelFactory<TopupDumpViewModel>
    @Inject
    lateinit var discoverTagManager: DiscoverTagManager
    @Inject
    lateinit var navigationManager: NavigationManager
    
    /**
     * Set in onCreate before view actions are observed, because handleAction reads savCode from
     * it.
     */
    lateinit var input: Input

    data class Input(
        val savCode: SavCode
    ) : Serializable

    private fun handleAction(action: TopupDumpViewModel.ViewAction) {
        when (action) {
            is TopupDumpViewModel.ViewAction.DumpStart -> {}
            is TopupDumpViewModel.ViewAction.DumpError -> {
                // The error screen gets the caller's original savCode, so the user can go back to
                // the same request.
                navigationManager.goToErrorTopupDump(this, input.savCode)
                finish()
            }
            is TopupDumpViewModel.ViewAction.DumpSuccess -> {
                // SECOND_CONTACT and PURCHASE_PROOF each get their own form with the dump text.
                // Every other code goes to the generic form as SavCode.OTHER, with null as the
                // third argument.
                when (input.savCode) {
                    SavCode.SECOND_CONTACT -> navigationManager.goToSavSecondContact(
                        this,
                        input.savCode,
                        action.dumpText
                    )
                    SavCode.PURCHASE_PROOF -> navigationManager.goToSavPurchaseProofForm(
                        this,
                        input.savCode,
                        action.dumpText
                    )
                    else -> navigationManager.goToSavForm(
                        this,
                        SavCode.OTHER,
                        null,
                        action.dumpText
                    )
                }
                finish()
            }
            is TopupDumpViewModel.ViewAction.LogAction -> {
                // Unlike the other actions, this one only logs and shows a debug toast; the
                // activity stays open.
                Log.d("LogAction", action.message)
                toastDebug(action.message)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WindowCompat.setDecorFitsSystemWindows(window, false)
        lifecycle.addObserver(viewModel)

        // If the extra is missing or is not an Input, the code falls back to PURCHASE_PROOF, so a
        // successful dump then opens the purchase-proof form.
        input = intent.getSerializableExtra(Input::class.java.name) as? Input ?: Input(SavCode.PURCHASE_PROOF)

        setContent {
            // Nothing is drawn until the model LiveData holds a value.
            viewModel.model.observeAsState().value?.let {
                SavGenericContent(
                    title = stringResource(id = R.string.nfc_idfm_sav_header_title),
                    animation = R.raw.read_navigo,
                    animationStep = it.nfcAnimationStep,
                    headline = stringResource(id = it.titleRes),
                    body = it.bodyRes?.let { bodyRes ->
                        stringResource(id = bodyRes)
                    },
                    onBackClick = ActivityFinishAction(this),
                )
                // The model's nextAction is called during composition, each time this block
                // recomposes with a model that carries one.
                it.nextAction?.invoke()
            }
        }

        viewModel.viewAction.observe(this) { action ->
            if (action != null) {
                handleAction(action)
            }
        }

        discoverTagManager.register(this) { tag ->
            viewModel.onTagDetected(tag)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both the view model and the tag manager are taken off this lifecycle, so neither gets
        // lifecycle events after destroy.
        lifecycle.removeObserver(viewModel)
        lifecycle.removeObserver(discoverTagManager)
    }
}
