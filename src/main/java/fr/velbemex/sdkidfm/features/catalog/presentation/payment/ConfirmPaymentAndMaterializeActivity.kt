/*
 * Shows a payment-in-progress loader while its view model confirms the payment token taken from
 * the launching intent. Each view action the view model posts is turned into a toast, a screen
 * change or a read-phone permission check. The activity must be started through intent(), because
 * onCreate casts its extra to Input. The view model is attached as a lifecycle observer in
 * onCreate and detached in onDestroy.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.payment

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.compose.ui.res.stringResource
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider

import dagger.hilt.android.AndroidEntryPoint

import fr.velbemex.sdkidfm.features.catalog.R
import fr.velbemex.sdkidfm.features.catalog.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.features.catalog.presentation.ui.PaymentInProgress
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.navigation.IdfmScaffold
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toast

import java.io.Serializable

import javax.inject.Inject

@AndroidEntryPoint
internal class ConfirmPaymentAndMaterializeActivity : Hilt_ConfirmPaymentAndMaterializeActivity() {

  companion object {
    /**
     * The Input class name is the extra key, and onCreate reads it back with the same key; a null
     * token is stored as it is.
     */
    fun intent(
      context: Context,
      token: String?,
    ) = Intent(context, ConfirmPaymentAndMaterializeActivity::class.java).putExtra(
      Input::class.java.name,
      Input(token),
    )
  }

  @Inject
  lateinit var navigationManager: NavigationManager

  @Inject
  lateinit var viewModelFactory: ViewModelFactory<ConfirmPaymentAndMaterializeViewModel>
  /**
   * Lazy because viewModelFactory is injected only during super.onCreate, and the first access
   * comes after that call.
   */
  private val viewModel by lazy {
    ViewModelProvider(this, viewModelFactory).get(ConfirmPaymentAndMaterializeViewModel::class.java)
  }

  @Inject
  lateinit var permissionReadPhoneDialog: PermissionReadPhoneDialog

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    WindowCompat.setDecorFitsSystemWindows(window, false)

    lifecycle.addObserver(viewModel)
    setContent {
      IdfmScaffold {
        PaymentInProgress(
          stringResource(R.string.nfc_idfm_materialization_loader_paiement_finalize),
        )
      }
    }
    // Throws if the activity was started without an Input extra under this key, so launches that
    // skip intent() fail here.
    val input = intent.getSerializableExtra(Input::class.java.name) as Input
    // Confirmation starts before the observer is attached. LiveData hands the latest value to a
    // new observer, so an action posted in between is still handled, though only the most recent
    // one.
    viewModel.confirmToken(token = input.token)
    viewModel.viewAction.observe(
      this,
    ) {
      // Null values are ignored, so only a posted action triggers handling.
      it?.let {
        handleAction(it)
      }
    }
  }

  private fun handleAction(action: ConfirmPaymentAndMaterializeViewModel.ViewAction) {
    when (action) {
      ConfirmPaymentAndMaterializeViewModel.ViewAction.NoConnection -> {
        val message = getString(R.string.nfc_idfm_toast_no_connection)
        toast(message)
      }
      ConfirmPaymentAndMaterializeViewModel.ViewAction.GoToConfirmPaymentError -> {
        navigationManager.goToConfirmPaymentError(this)
      }
      ConfirmPaymentAndMaterializeViewModel.ViewAction.PaymentCancelled -> {
        navigationManager.goToCatalog(this)
      }
      ConfirmPaymentAndMaterializeViewModel.ViewAction.GoToMaterializationSuccessActivity -> {
        navigationManager.goToMaterializationSuccess(this)
      }
      is ConfirmPaymentAndMaterializeViewModel.ViewAction.GoToTopupMaterialization -> {
        // Topup goes on to discovery writing with the operation id from the action and false as
        // the last argument.
        navigationManager.goToDiscoveryWriting(this, action.operationId, false)
      }
      ConfirmPaymentAndMaterializeViewModel.ViewAction.GoToNoConnectionError -> {
        navigationManager.goToMaterialisationNoConnectionErrorError(this)
      }
      ConfirmPaymentAndMaterializeViewModel.ViewAction.GoToMaterializationError -> {
        navigationManager.goToMaterializationErrorActivity(this)
      }
      ConfirmPaymentAndMaterializeViewModel.ViewAction.MissingReadPhonePermission -> {
        // The activity is passed in both the first and second positions. The listener it gets ends
        // this activity through finish().
        permissionReadPhoneDialog.initPermissionCheck(this, this, PermissionCheckListener(this))
      }
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // Matches the addObserver in onCreate, so the view model stops receiving this activity's
    // lifecycle events once it is destroyed.
    lifecycle.removeObserver(viewModel)
  }

  /**
   * Serializable so it can be carried as an intent extra and read back with getSerializableExtra.
   */
  data class Input(
    val token: String?,
  ) : Serializable
}

/**
 * Backing out of the read-phone permission dialog leaves the confirmation: the payment screen has
 * already closed, so the catalog under it shows again, and it materializes the paid offer later.
 */
internal class PermissionCheckListener(private val activity: ConfirmPaymentAndMaterializeActivity) : () -> Unit {
    override fun invoke() = activity.finish()
}
