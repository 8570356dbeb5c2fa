/*
 * Shows the failure screen after a topup dump, offering to retry or to continue without detection.
 * Button clicks go to the view model, which emits a one-shot action that this activity observes.
 * handleAction then either restarts the dump or opens a form chosen by the SAV code, and finishes
 * this screen. The Input extra must be set through the companion intent(), since onCreate casts it
 * without a check.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.dump

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.ui.res.stringResource
import androidx.core.view.WindowCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.domain.sav.SavCode
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.features.sav.presentation.common.ui.SavGenericContent
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint
class ErrorTopupDumpActivity : Hilt_ErrorTopupDumpActivity() {

  @Inject
  lateinit var errorDiscoveringViewModelFactory: ViewModelFactory<ErrorTopupDumpViewModel>
  @Inject lateinit var navigationManager: NavigationManager
  @Inject lateinit var tracker: TopupDumpTracker
  private val errorDiscoveringViewModel by lazy {
    ViewModelProvider(this, errorDiscoveringViewModelFactory).get(ErrorTopupDumpViewModel::class.java)
  }

  lateinit var input: Input

  @Suppress("DEPRECATION")
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The cast throws if the extra is missing or has another type; intent() stores it under this
    // same class-name key.
    input = intent.getSerializableExtra(Input::class.java.name) as Input

    // Lets the Compose content draw edge-to-edge, behind the system bars.
    WindowCompat.setDecorFitsSystemWindows(window, false)

    setContent {
      SavGenericContent(
        title = stringResource(R.string.nfc_idfm_onboarding_header_buy_title),
        illustration = R.drawable.header_sav_topup_failure,
        headline = stringResource(R.string.nfc_idfm_sav_list_problem_other_request_scan_KO),
        body = stringResource(R.string.nfc_idfm_sav_list_problem_other_request_scan_KO_info),
        primaryCta = stringResource(R.string.nfc_idfm_sav_echec_send_cta_try_again),
        secondaryCta = stringResource(R.string.nfc_idfm_sav_list_problem_other_request_scan_continue),
        onPrimaryClick = { errorDiscoveringViewModel.retry() },
        onSecondaryClick = { errorDiscoveringViewModel.continueWithoutDetection() },
        onBackClick = { onSupportNavigateUp() },
      )
    }

    // Clicks never navigate directly; navigation happens only when an action arrives here, so
    // every route passes through handleAction.
    errorDiscoveringViewModel.viewAction.observe(this, Observer { action ->
      if (action != null) {
        handleAction(action)
      }
    })
    // Runs on every onCreate, including a recreation after a configuration change.
    tracker.trackScreenDumpFail()
  }

  private fun handleAction(action: ErrorTopupDumpViewModel.ViewAction) {
    when (action) {
      ErrorTopupDumpViewModel.ViewAction.Retry -> retryAction()
      ErrorTopupDumpViewModel.ViewAction.Continue -> continueAction()
    }
  }

  private fun retryAction() {
    tracker.trackEventDumpFailRetry()
    navigationManager.goToTopupDump(this, input.savCode)
    // Finishing keeps this error screen off the back stack, so back from the dump does not return
    // here.
    finish()
  }

  private fun continueAction() {
    tracker.trackEventDumpFailContinue()
    // SECOND_CONTACT and PURCHASE_PROOF open their own screens with a null third argument; any
    // other code, for example a purchase issue, opens the generic form with that code.
    when (input.savCode) {
      SavCode.SECOND_CONTACT -> navigationManager.goToSavSecondContact(this, SavCode.SECOND_CONTACT, null)
      SavCode.PURCHASE_PROOF -> navigationManager.goToSavPurchaseProofForm(this, SavCode.PURCHASE_PROOF, null)
      else -> navigationManager.goToSavForm(this, input.savCode)
    }
    finish()
  }

  override fun onSupportNavigateUp(): Boolean {
    // Back goes to the anchor screen, which depends on whether the SDK runs in SAV-only mode,
    // rather than to the previous activity.
    navigationManager.goToAnchor(this, errorDiscoveringViewModel.isSavOnly())
    finish()
    return true
  }

  /**
   * Serializable so it can travel as an intent extra.
   */
  data class Input(val savCode: SavCode) : Serializable

  companion object {
    fun intent(context: Context, savCode: SavCode): Intent =
      Intent(context, ErrorTopupDumpActivity::class.java)
        .putExtra(Input::class.java.name, Input(savCode))
  }
}
