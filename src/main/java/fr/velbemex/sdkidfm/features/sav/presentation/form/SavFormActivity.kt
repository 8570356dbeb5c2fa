/*
 * Shows an after-sales request form in Compose, where the user types a message, attaches files and
 * sends them with the code, lost product and dump text carried in the intent's Input extra. In
 * onCreate, setContent observes the view model's model, viewAction and fileList LiveData. Each
 * recomposition derives the send button's enabled and loading flags and passes the current view
 * action to handleAction. Every send goes through sendSavRequest, which reads the message and
 * files from the view model when it is called. Picked attachments arrive in onActivityResult, and
 * a missing phone-read permission is handled by PermissionReadPhoneDialog: granting it resends the
 * request, refusing it finishes the activity.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.form

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.domain.sav.SavCode
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.CatalogModifiers
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.features.sav.presentation.common.PickAttachmentHelper
import fr.velbemex.sdkidfm.features.sav.presentation.common.ui.AttachedFiles
import fr.velbemex.sdkidfm.features.sav.presentation.common.ui.FormLambdas
import fr.velbemex.sdkidfm.features.sav.presentation.common.ui.UserMessageInputField
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.forms.PrimaryLoadingButton
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.utils.DarkAndLightPreviews
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.utils.FontScalePreviews
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.layout.BottomedComposable
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.navigation.IdfmScaffold
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import java.io.Serializable
import javax.inject.Inject

@AndroidEntryPoint
internal class SavFormActivity : Hilt_SavFormActivity() {

    /**
     * Serializable so it can travel as an intent extra keyed by its class name; a dumpText with
     * non-blank content marks a request that comes with a pass reading, which shows the scan row
     * and sets the tracker flag.
     */
    internal data class Input(val savCode: SavCode, val lostProduct: String?, val dumpText: String?) : Serializable

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SavFormViewModel>

    /**
     * Lazy because viewModelFactory is injected only during super.onCreate; touching this property
     * before that point would hit an uninitialized lateinit.
     */
    private val viewModel: SavFormViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SavFormViewModel::class.java)
    }

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var permissionReadPhoneDialog: PermissionReadPhoneDialog

    @Inject
    lateinit var pickAttachmentHelper: PickAttachmentHelper

    @Inject
    lateinit var savFormTracker: SavFormTracker

    companion object {
        /**
         * This is the only builder of the extra shown here; onCreate, handleAction and
         * onRequestPermissionsResult cast it with a plain as Input, so an intent without this
         * extra throws there.
         */
        fun intent(
            context: Context,
            savCode: SavCode,
            lostProduct: String?,
            dumpText: String?
        ): Intent {
            return Intent(context, SavFormActivity::class.java)
                .putExtra(
                    Input::class.java.name,
                    Input(savCode = savCode, lostProduct = lostProduct, dumpText = dumpText)
                )
        }
    }

    /**
     * Uses a fixed Input with a null dumpText, so the scan row stays hidden, with the button
     * enabled, not loading, and an empty file list.
     */
    @DarkAndLightPreviews
    @FontScalePreviews
    @Composable
    fun Preview() {
        Content(
            scaffoldState = rememberScaffoldState(),
            input = Input(SavCode.INSTALLATION, "'WEEK", null),
            true,
            false,
            fileList = listOf()
        ) {}
    }

    /**
     * Gets everything it shows as parameters except the message and attachment callbacks, which
     * BottomContent and BottomBar take straight from the view model; the navigation icon calls
     * onSupportNavigateUp.
     */
    @Composable
    fun Content(
        scaffoldState: ScaffoldState,
        input: Input,
        isSendButtonEnabled: Boolean,
        loading: Boolean,
        fileList: List<Uri>?,
        onRemoveAttachment: (Uri) -> Unit,
    ) {
        IdfmScaffold(
            title = stringResource(R.string.nfc_idfm_sav_header_title),
            onNavigationClick = { onSupportNavigateUp() },
            content = {
                BottomedComposable(
                    CatalogModifiers.screenModifier(Modifier),
                    { BottomContent(input, fileList, onRemoveAttachment) },
                    Arrangement.Top,
                    { BottomBar(isSendButtonEnabled, loading, input) },
                    {},
                    Alignment.Start
                )
            },
            state = scaffoldState,
        )
    }

    /**
     * The message, the pass data when the request comes with a reading of the pass, and the
     * attached files with the button that adds one.
     */
    @Composable
    private fun BottomContent(input: Input, fileList: List<Uri>?, onRemoveAttachment: (Uri) -> Unit) {
        // The field is driven by the view model rather than local state: it shows the model's
        // message or "" before any model exists, and each keystroke goes to checkField, which is
        // expected to publish the new value back.
        val message = viewModel.model.observeAsState().value?.messageField?.value ?: ""
        FormLambdas.lambda2()
        UserMessageInputField(value = message, onValueChange = { viewModel.checkField(it) })
        SpacerHeightLambda()
        // isNullOrBlank hides the row for null, "" and whitespace-only text alike.
        if (!input.dumpText.isNullOrBlank()) {
            ScanDataRowLambda()
        }
        // The helper receives the activity, so the chosen file returns through onActivityResult
        // rather than through this composable.
        AttachedFiles(
            context = this,
            files = fileList,
            onFileDeleted = onRemoveAttachment,
            onAttachFile = { pickAttachmentHelper.onClickJoinFileListener(this) }
        )
    }

    /**
     * The send button: enabled once the message is valid, spinning while the request runs.
     */
    @Composable
    private fun BottomBar(isSendButtonEnabled: Boolean, loading: Boolean, input: Input) {
        PrimaryLoadingButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.nfc_idfm_sav_send_cta),
            enabled = isSendButtonEnabled,
            loading = loading,
            onClick = {
                sendSavRequest(
                    viewModel.model.value?.messageField?.value ?: "",
                    input.savCode, input.lostProduct, input.dumpText,
                    viewModel.fileList.value?.toList()
                )
            }
        )
    }

    /**
     * Runs inside composition on every recomposition while viewAction holds a value, so the
     * success and error branches navigate and then finish the activity.
     */
    @Composable
    private fun handleAction(viewAction: SavFormViewModel.ViewAction, scaffoldState: ScaffoldState) {
        when (viewAction) {
            SavFormViewModel.ViewAction.OnSavSuccess -> {
                navigationManager.goToSuccessDispatch(callingActivity = this@SavFormActivity)
                finish()
            }
            SavFormViewModel.ViewAction.OnSavError -> {
                navigationManager.goToFailureDispatch(callingActivity = this@SavFormActivity)
                finish()
            }
            SavFormViewModel.ViewAction.OnLoading -> {}
            SavFormViewModel.ViewAction.NoConnection -> LaunchedEffect(scaffoldState.snackbarHostState) {}
            SavFormViewModel.ViewAction.ServerError -> LaunchedEffect(scaffoldState.snackbarHostState) {}
            SavFormViewModel.ViewAction.OnLimitExceeded -> LaunchedEffect(scaffoldState.snackbarHostState) {}
            SavFormViewModel.ViewAction.OnFileSizeExceeded -> LaunchedEffect(scaffoldState.snackbarHostState) {}
            SavFormViewModel.ViewAction.MissingReadPhonePermission -> {
                // The callback rebuilds the request from the intent extra and the view model's
                // current values, so it sends whatever the form holds when it fires.
                permissionReadPhoneDialog.initPermissionCheck(
                    activity = this,
                    lifecycleOwner = this,
                    onBackPressedListener = {
                        val input = intent.getSerializableExtra(Input::class.java.name) as Input
                        sendSavRequest(
                            viewModel.model.value?.messageField?.value ?: "",
                            input.savCode, input.lostProduct, input.dumpText,
                            viewModel.fileList.value?.toList()
                        )
                    }
                )
            }
            // Keyed on viewAction, so the navigation runs once per arrival of this action and not
            // again on later recompositions with the same value.
            SavFormViewModel.ViewAction.OnFetchUserInfoError -> LaunchedEffect(viewAction) {
                navigationManager.goToSavGenericError(
                    callingActivity = this@SavFormActivity,
                    actionMessage = getString(R.string.nfc_idfm_sav_echec_send_cta_try_again)
                )
            }
            else -> {}
        }
    }

    /**
     * The single path to the view model; note that the view model takes the file list before
     * savCode, and a null list is turned into an empty one here.
     */
    private fun sendSavRequest(
        message: String,
        savCode: SavCode,
        lostProduct: String?,
        dumpText: String?,
        fileList: List<Uri>?
    ) {
        viewModel.sendSavRequest(message, fileList ?: listOf(), savCode, lostProduct, dumpText)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An attachment is added only when the result is OK, the request code is 73, and both the
        // Intent and its data Uri are non-null; cancelled picks and other codes change nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 73 && data != null) {
                data.data?.let { uri ->
                    viewModel.saveUriToFileList(uri)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the system bars, which leaves inset handling to the
        // composables.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Read once here for tracking and the screen; the cast throws if the extra is missing.
        val input = intent.getSerializableExtra(Input::class.java.name) as Input

        setContent {
            val modelState = viewModel.model.observeAsState()
            val modelStateValue = modelState.value
            val viewActionState = viewModel.viewAction.observeAsState()
            val fileListState = viewModel.fileList.observeAsState()

            val scaffoldState = rememberScaffoldState()

            // formFieldValid is nullable, so comparing with true keeps the button disabled until a
            // model exists, e.g. null → false.
            val isSendButtonEnabled = modelStateValue?.formFieldValid == true
            // The spinner shows only while the action equals OnLoading; any later action, such as
            // ServerError, stops it.
            val loading = viewActionState.value == SavFormViewModel.ViewAction.OnLoading
            val fileList = fileListState.value?.toList()

            Content(
                scaffoldState,
                input,
                isSendButtonEnabled,
                loading,
                fileList,
                onRemoveAttachment = { viewModel.deleteUri(it) }
            )

            // Called after Content in the same composition; a null action before anything is
            // posted does nothing.
            viewActionState.value?.let { handleAction(it, scaffoldState) }
        }

        // Runs on every onCreate, so a recreated activity tracks the screen again.
        savFormTracker.trackScreen(isFromNfcDump = !input.dumpText.isNullOrBlank())
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Granted resends with the message and files held at that moment, and refused closes the
        // form without sending.
        permissionReadPhoneDialog.onRequestPermissionsResult(
            requestCode,
            grantResults,
            blockGranted = {
                val input = intent.getSerializableExtra(Input::class.java.name) as Input
                val userInput = viewModel.model.value?.messageField?.value ?: ""
                sendSavRequest(
                    userInput, input.savCode, input.lostProduct, input.dumpText,
                    viewModel.fileList.value?.toList()
                )
            }, blockRefused = {
            finish()
        })
    }
}
