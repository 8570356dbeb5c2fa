/*
 * Shows a yes/no question before a refund and reacts to what the view model reports: it may send a
 * follow-up request, open a result screen, show a toast or ask for the phone permission. The Input
 * extra built by intent() is read in onCreate, and both click handlers and the permission callback
 * use it. During composition the activity observes viewModel.viewAction, handles each new action
 * once in a when block and derives the loading flag from it. handledAction, heldAction and
 * onSaveInstanceState together stop an action that was already handled from running again after
 * the activity is recreated.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.validation.confirm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.domain.sav.SavCode
import fr.velbemex.sdkidfm.domain.sav.validation.model.RefundableProductEntity
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.features.sav.presentation.validation.confirm.SavValidateRefundViewModel.ViewAction.MissingReadPhonePermission
import fr.velbemex.sdkidfm.features.sav.presentation.validation.confirm.SavValidateRefundViewModel.ViewAction.NoConnection
import fr.velbemex.sdkidfm.features.sav.presentation.validation.confirm.SavValidateRefundViewModel.ViewAction.OnLoading
import fr.velbemex.sdkidfm.features.sav.presentation.validation.confirm.SavValidateRefundViewModel.ViewAction.OnPartnerError
import fr.velbemex.sdkidfm.features.sav.presentation.validation.confirm.SavValidateRefundViewModel.ViewAction.OnRefundFail
import fr.velbemex.sdkidfm.features.sav.presentation.validation.confirm.SavValidateRefundViewModel.ViewAction.OnRefundResultError
import fr.velbemex.sdkidfm.features.sav.presentation.validation.confirm.SavValidateRefundViewModel.ViewAction.OnRefundSuccess
import fr.velbemex.sdkidfm.features.sav.presentation.validation.confirm.SavValidateRefundViewModel.ViewAction.OnSavError
import fr.velbemex.sdkidfm.features.sav.presentation.validation.confirm.SavValidateRefundViewModel.ViewAction.OnSavSuccess
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.dimens
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.utils.DarkAndLightPreviews
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.layout.BottomedComposable
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.navigation.IdfmScaffold
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toast
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint
class SavValidateRefundActivity : Hilt_SavValidateRefundActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SavValidateRefundViewModel>

    /**
     * Lazy, so the view model is only built on first use, after super.onCreate has injected
     * viewModelFactory; touching it earlier would hit an uninitialized lateinit.
     */
    private val viewModel: SavValidateRefundViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SavValidateRefundViewModel::class.java)
    }

    @Inject
    lateinit var savValidateRefundTracker: SavValidateRefundTracker

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var permissionReadPhoneDialog: PermissionReadPhoneDialog

    /**
     * Set in onCreate from the intent extra; the lambdas in Content and onRequestPermissionsResult
     * read it, so they must not run before onCreate.
     */
    lateinit var input: Input

    /**
     * The last action composition handled. onSaveInstanceState records whether the view model
     * still holds it, so only a handled action is skipped after recreation.
     */
    private var handledAction: SavValidateRefundViewModel.ViewAction? = null

    @DarkAndLightPreviews
    @Composable
    fun Preview() {
        Content(false)
    }

    /**
     * loading is passed straight to the survey. Yes asks the view model to validate the product;
     * No opens the form with SavCode.OTHER and finishes, so back does not return here.
     */
    @Composable
    fun Content(loading: Boolean) {
        IdfmScaffold(title = "", onNavigationClick = null) {
            BottomedComposable(
                Modifier
                    .padding(dimens.standardPadding)
                    .fillMaxWidth(),
                {},
                Arrangement.Top,
                {
                    DefaultEventsCutter {
                        SavValidateRefundSurvey(
                            loading = loading,
                            onYesClicked = { viewModel.validateJustification(input.productEntity) },
                            onNoClicked = {
                                navigationManager.goToSavForm(
                                    callingActivity = this@SavValidateRefundActivity, savCode = SavCode.OTHER,
                                )
                                finish()
                            }
                        )
                    }
                },
                {}
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Throws if the extra is missing or of another type, so this activity must be started
        // through intent().
        input = intent.getSerializableExtra(Input::class.java.name) as Input
        // Only set when the saved flag says the view model still holds the action handled before
        // recreation. For example, after a NoConnection toast and a rotation, the flag is true and
        // heldAction is that same NoConnection object, so the toast is not shown again.
        var heldAction = if (savedInstanceState?.getBoolean(ACTION_HANDLED_KEY) == true) viewModel.viewAction.value else null
        handledAction = heldAction
        setContent {
            val viewAction = viewModel.viewAction.observeAsState()
            // This runs during composition and handles whichever action the LiveData currently
            // holds, except one it already handled before the activity was recreated.
            viewAction.value?.takeIf { it !== heldAction }?.let {
                // Clearing it means heldAction only suppresses the first observation after
                // recreation.
                heldAction = null
                // Remembered so onSaveInstanceState can tell whether the view model still holds
                // this same action.
                handledAction = it
                when (it) {
                    OnLoading -> {
                        // Do nothing
                    }
                    OnRefundSuccess -> {
                        // The follow-up request code depends on which refundable code opened the
                        // screen; any other code throws, so callers of intent() must pass one of
                        // these two.
                        when (input.savCode) {
                            SavCode.VALIDATION_MALFUNCTION_REFUNDABLE_OFFER -> {
                                viewModel.sendSavRequest(
                                    productEntity = input.productEntity,
                                    savCode = SavCode.VALIDATION_MALFUNCTION_AUTO_REFUND_SUCCESS
                                )
                            }
                            SavCode.REFUND_PASS_REFUNDABLE_OFFER -> {
                                viewModel.sendSavRequest(
                                    productEntity = input.productEntity,
                                    savCode = SavCode.REFUND_PASS_AUTO_REFUND_SUCCESS
                                )
                            }
                            else -> throw IllegalArgumentException("Not a refundable SavCode")
                        }
                    }
                    OnRefundFail -> {
                        // Each terminal outcome opens its screen and finishes this one, so back
                        // does not return to the question.
                        navigationManager.goToSavRefundAutoFailure(callingActivity = this@SavValidateRefundActivity)
                        finish()
                    }
                    OnRefundResultError -> {
                        navigationManager.goToSavGenericError(this@SavValidateRefundActivity)
                        finish()
                    }
                    OnPartnerError -> {
                        navigationManager.goToSavPartnerError(callingActivity = this@SavValidateRefundActivity)
                        finish()
                    }
                    OnSavSuccess -> {
                        navigationManager.goToSavRefundSuccess(callingActivity = this@SavValidateRefundActivity)
                        finish()
                    }
                    // Unlike the other errors this does not finish, so leaving the error screen
                    // comes back here.
                    OnSavError -> {
                        navigationManager.goToSavGenericError(
                            callingActivity = this@SavValidateRefundActivity,
                            actionMessage = getString(R.string.nfc_idfm_sav_echec_send_cta_try_again)
                        )
                    }
                    NoConnection -> {
                        toast(R.string.nfc_idfm_toast_no_connection)
                    }
                    // The back listener given to the dialog is a RequestPermissionAction bound to
                    // this activity.
                    MissingReadPhonePermission -> {
                        permissionReadPhoneDialog.initPermissionCheck(
                            activity = this@SavValidateRefundActivity,
                            lifecycleOwner = this@SavValidateRefundActivity,
                            onBackPressedListener = RequestPermissionAction(this@SavValidateRefundActivity)
                        )
                    }
                }
            }
            // The survey shows loading only while the current action is OnLoading; any other
            // action, or none, gives false.
            Content(loading = viewAction.value is OnLoading)
        }
        // Runs on every onCreate, so a recreation records another screen view.
        savValidateRefundTracker.trackScreen()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // True only when the handled action is the very instance the view model still holds. If
        // the view model has since moved to an action not yet handled, this is false and that
        // action is handled after recreation.
        outState.putBoolean(ACTION_HANDLED_KEY, handledAction != null && handledAction === viewModel.viewAction.value)
    }

    @Suppress("Deprecation")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A grant retries the refund with the same product from input; a refusal closes the
        // screen.
        permissionReadPhoneDialog.onRequestPermissionsResult(
            requestCode = requestCode,
            grantResults = grantResults,
            blockGranted = { viewModel.proceedWithRefund(input.productEntity) },
            blockRefused = { finish() },
        )
    }

    /**
     * Serializable so it can travel as a single Intent extra.
     */
    data class Input(
        val productEntity: RefundableProductEntity,
        val savCode: SavCode
    ) : Serializable

    companion object {
        /**
         * Key for the saved boolean read back in onCreate.
         */
        private const val ACTION_HANDLED_KEY = "SavValidateRefundActivity.actionHandled"

        /**
         * Stores Input under Input's class name, the same key onCreate reads.
         */
        fun intent(
            context: Context,
            productEntity: RefundableProductEntity,
            savCode: SavCode
        ): Intent =
            Intent(context, SavValidateRefundActivity::class.java)
                .putExtra(Input::class.java.name, Input(productEntity, savCode))
    }
}
