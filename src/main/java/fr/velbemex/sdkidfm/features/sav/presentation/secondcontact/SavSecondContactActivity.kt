/*
 * Shows a support-request form as a Compose screen driven by SavSecondContactFormViewModel. The
 * companion's intent() packs an Input under the Input class name, and onCreate unpacks it,
 * observes the view model's model, viewAction and fileList LiveData and renders Content from them.
 * Text edits go to the view model's check methods, and picked files come back through
 * onActivityResult into saveUriToFileList. The send button reads the view model's current values
 * into sendSavRequest, and handleAction turns each resulting viewAction into a toast, a navigation
 * or a phone-permission prompt whose result can resend the request.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.secondcontact

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.Toast

import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider

import dagger.hilt.android.AndroidEntryPoint

import fr.velbemex.sdkidfm.domain.sav.SavCode
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.CatalogModifiers
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.features.sav.presentation.common.PickAttachmentHelper
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.utils.DarkAndLightPreviews
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.utils.FontScalePreviews
import fr.velbemex.sdkidfm.features.sav.presentation.common.ui.AttachedFiles
import fr.velbemex.sdkidfm.features.sav.presentation.common.ui.FormLambdas
import fr.velbemex.sdkidfm.features.sav.presentation.common.ui.UserMessageInputField
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.layout.BottomedComposable
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.navigation.IdfmScaffold
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory

import java.io.Serializable

import javax.inject.Inject

@AndroidEntryPoint
internal class SavSecondContactActivity : Hilt_SavSecondContactActivity() {

    /**
     * Lazy so the provider is built on first use, after Hilt has injected viewModelFactory during
     * super.onCreate; touching it earlier would read an uninitialized lateinit. ViewModelProvider
     * returns the same instance for this activity across configuration changes.
     */
    private val viewModel: SavSecondContactFormViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SavSecondContactFormViewModel::class.java]
    }
    /**
     * Set in onCreate from the intent extra; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var input: Input

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var permissionReadPhoneDialog: PermissionReadPhoneDialog

    @Inject
    lateinit var pickAttachmentHelper: PickAttachmentHelper

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SavSecondContactFormViewModel>

    /**
     * Travels whole as a Serializable intent extra, so each field must be serializable at runtime.
     * A null or blank dumpText hides the pass-data section in ContentLayout, and it is still
     * passed unchanged to the view model.
     */
    data class Input(
        val savCode: SavCode,
        val dumpText: String?
    ) : Serializable

    companion object {
        /**
         * The extra's key is the Input class's full name, the same key onCreate reads back, so
         * callers should start this activity through this method.
         */
        fun intent(context: Context, savCode: SavCode, dumpText: String?): Intent =
            Intent(
                context,
                SavSecondContactActivity::class.java
            ).putExtra(Input::class.java.name, Input(savCode, dumpText))
    }

    /**
     * Renders Content with an INSTALLATION code, a valid form, no loading and no attachments;
     * NoOpUriCallback means tapping the attach button does nothing.
     */
    @DarkAndLightPreviews
    @FontScalePreviews
    @Composable
    fun Preview() {
        Content(
            Input(SavCode.INSTALLATION, null),
            true,
            false,
            emptyList(),
            NoOpUriCallback,
            rememberScaffoldState()
        )
    }

    /**
     * Draws only from its parameters, except the send buttons, whose clicks read the registration
     * number, message and file list straight from the view model at click time.
     */
    @Suppress("LongMethod")
    @Composable
    fun Content(
        input: Input,
        isFormValid: Boolean,
        isLoading: Boolean,
        attachments: List<Uri>?,
        onAttachmentSelected: (Uri) -> Unit,
        scaffoldState: ScaffoldState
    ) {
        IdfmScaffold(
            title = stringResource(R.string.nfc_idfm_sav_header_title),
            onNavigationClick = { onSupportNavigateUp() },
            state = scaffoldState
        ) {
            BottomedComposable(
                modifier = CatalogModifiers.contentModifier(Modifier),
                {
                    ContentLayout(
                        input = input,
                        permissionReadPhoneDialog = permissionReadPhoneDialog,
                        pickAttachmentHelper = pickAttachmentHelper,
                        attachments = attachments,
                        onAttachmentSelected = onAttachmentSelected
                    )
                },
                Arrangement.Top,
                {
                    Column {
                        // For SavCode.OTHER the button is enabled whenever nothing is loading,
                        // without looking at isFormValid; for any other code it follows
                        // isFormValid alone. For example, OTHER with an empty message and
                        // isLoading false still allows sending.
                        if (input.savCode == SavCode.OTHER) {
                            // A null model, field or file list falls back to an empty string or an
                            // empty list, so the request is still sent.
                            Button(
                                onClick = {
                                    sendSavRequest(
                                        viewModel.model.value?.registrationNumber?.value ?: "",
                                        viewModel.model.value?.messageField?.value ?: "",
                                        input.savCode,
                                        viewModel.fileList.value?.toList() ?: listOf()
                                    )
                                },
                                modifier = Modifier
                                    .padding(vertical = dimensionResource(R.dimen.element_vertical_margin_small))
                                    .testTag(getString(R.string.catalog_router_identifier_button_valid)),
                                enabled = !isLoading,
                            ) {
                                // While viewAction is OnLoading the label switches to the generic
                                // loading text.
                                val buttonText =
                                    if (isLoading) R.string.loading_genericLabel else R.string.nfc_idfm_sav_send_cta
                                Text(
                                    text = stringResource(id = buttonText),
                                    modifier = Modifier,
                                    style = MaterialTheme.typography.button
                                )
                            }
                        } else {
                            Button(
                                onClick = {
                                    sendSavRequest(
                                        viewModel.model.value?.registrationNumber?.value ?: "",
                                        viewModel.model.value?.messageField?.value ?: "",
                                        input.savCode,
                                        viewModel.fileList.value?.toList() ?: listOf()
                                    )
                                },
                                modifier = Modifier
                                    .padding(vertical = dimensionResource(R.dimen.element_vertical_margin_small))
                                    .testTag(getString(R.string.catalog_router_identifier_button_valid)),
                                enabled = isFormValid,
                            ) {
                                val buttonText =
                                    if (isLoading) R.string.loading_genericLabel else R.string.nfc_idfm_sav_send_cta
                                Text(
                                    text = stringResource(id = buttonText),
                                    modifier = Modifier,
                                    style = MaterialTheme.typography.button
                                )
                            }
                        }
                    }
                },
                {},
                horizontalAlignment = Alignment.Start
            )
        }
    }

    /**
     * Only a successful result with request code 73 and an intent carrying data adds that Uri to
     * the view model's file list; a cancelled pick or any other request code is ignored after the
     * super call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode == Activity.RESULT_OK && requestCode == 73 && intent != null) {
            intent.data?.let {
                viewModel.saveUriToFileList(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the window draw behind the system bars, so the composables have to handle insets
        // themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // The extra must be present and be an Input; if it is missing, this cast throws and the
        // activity fails to start.
        input = intent.getSerializableExtra(
            Input::class.java.name
        ) as Input
        setContent {
            // Each observeAsState starts from the LiveData's current value, which may be null, and
            // recomposes this block whenever that LiveData changes.
            val model: SavSecondContactFormViewModel.Model? by viewModel.model.observeAsState()
            val viewAction: SavSecondContactFormViewModel.ViewAction? by viewModel.viewAction.observeAsState()
            val fileList: Set<Uri>? by viewModel.fileList.observeAsState()
            val scaffoldState = rememberScaffoldState()

            // isLoading is true only while viewAction is exactly OnLoading, and a null model
            // counts as an invalid form. The attachment callback ignores the Uri it receives and
            // asks pickAttachmentHelper to start picking from this activity.
            Content(
                input = input,
                isFormValid = model?.formFieldValid ?: false,
                isLoading = viewAction == SavSecondContactFormViewModel.ViewAction.OnLoading,
                attachments = fileList?.toList(),
                onAttachmentSelected = {
                    if (Build.VERSION.SDK_INT > 28) {
                        pickAttachmentHelper.onClickJoinFileListener(
                            activity = this
                        )
                    } else {
                        pickAttachmentHelper.onClickJoinFileListener(activity = this)
                    }
                },
                scaffoldState = scaffoldState
            )
            // Called during every recomposition while viewAction is non-null, so it runs again
            // whenever any observed value changes; the toast, error-screen and permission branches
            // use LaunchedEffect so that they fire when their branch enters composition.
            viewAction?.let { handleAction(it, scaffoldState) }
        }
    }

    /**
     * The case number, the message, the pass data when the request comes with a reading of the
     * pass, and the attached files with the button that adds one.
     */
    @Composable
    private fun ContentLayout(
        input: Input,
        permissionReadPhoneDialog: PermissionReadPhoneDialog,
        pickAttachmentHelper: PickAttachmentHelper,
        attachments: List<Uri>?,
        onAttachmentSelected: (Uri) -> Unit
    ) {
        // Observes model on its own, so the fields recompose with the view model even though
        // Content does not pass the model down.
        val model = viewModel.model.observeAsState().value
        ComposableSingletonsSavSecondContactActivityKt.lambda1()
        // The field is controlled: its text comes from the model and each edit goes to
        // checkCaseNumber, so the shown text changes only once the view model updates
        // registrationNumber.
        UserMessageInputField(value = model?.registrationNumber?.value ?: "", onValueChange = { viewModel.checkCaseNumber(it) })
        ComposableSingletonsSavSecondContactActivityKt.lambda3()
        FormLambdas.lambda2()
        // Same controlled pattern for the message: checkField receives each edit and messageField
        // supplies the text back.
        UserMessageInputField(value = model?.messageField?.value ?: "", onValueChange = { viewModel.checkField(it) })
        // Null, empty and whitespace-only dumpText all hide this section.
        if (!input.dumpText.isNullOrBlank()) {
            ComposableSingletonsSavSecondContactActivityKt.lambda2()
        }
        // No file is chosen yet when the button is tapped: the callback starts the picking.
        AttachedFiles(this, attachments, { viewModel.deleteUri(it) }, { onAttachmentSelected(Uri.EMPTY) })
    }

    /**
     * Maps each view action to one reaction. Toasts are keyed on the snackbar host state, which
     * stays the same, so a toast shows when its branch enters composition and later recompositions
     * in that branch do not repeat it.
     */
    @Composable
    private fun handleAction(
        action: SavSecondContactFormViewModel.ViewAction,
        scaffoldState: ScaffoldState
    ) {
        when (action) {
            is SavSecondContactFormViewModel.ViewAction.ShowThumbnail -> {
                LaunchedEffect(scaffoldState.snackbarHostState) {
                    Toast.makeText(
                        this@SavSecondContactActivity,
                        getString(R.string.nfc_idfm_sav_file_attached),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            SavSecondContactFormViewModel.ViewAction.OnLimitExceeded -> {
                LaunchedEffect(scaffoldState.snackbarHostState) {
                    Toast.makeText(
                        this@SavSecondContactActivity,
                        getString(R.string.nfc_idfm_sav_max_file_reached),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            SavSecondContactFormViewModel.ViewAction.OnFileSizeExceeded -> {
                LaunchedEffect(scaffoldState.snackbarHostState) {
                    Toast.makeText(
                        this@SavSecondContactActivity,
                        getString(R.string.nfc_idfm_sav_max_file_size_exceeded),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            // finish() after navigating removes this form, so going back does not return to a
            // request that was already submitted.
            SavSecondContactFormViewModel.ViewAction.OnSavSuccess -> {
                navigationManager.goToSuccessDispatch(this)
                finish()
            }
            SavSecondContactFormViewModel.ViewAction.OnSavError -> {
                navigationManager.goToFailureDispatch(this)
                finish()
            }
            is SavSecondContactFormViewModel.ViewAction.HideThumbnail -> {
                LaunchedEffect(scaffoldState.snackbarHostState) {
                    Toast.makeText(
                        this@SavSecondContactActivity,
                        getString(R.string.nfc_idfm_sav_file_not_attached),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            SavSecondContactFormViewModel.ViewAction.OnFetchUserInfoError -> {
                // Keyed on the action, so the generic error screen opens once per entry into this
                // branch, with the retry label as its action message.
                LaunchedEffect(action) {
                    navigationManager.goToSavGenericError(
                        callingActivity = this@SavSecondContactActivity,
                        actionMessage = getString(
                            R.string.nfc_idfm_sav_echec_send_cta_try_again
                        )
                    )
                }
            }
            // Loading is shown through Content's isLoading flag instead.
            SavSecondContactFormViewModel.ViewAction.OnLoading -> {
                // Do nothing.
            }
            SavSecondContactFormViewModel.ViewAction.NoConnection -> {
                LaunchedEffect(scaffoldState.snackbarHostState) {
                    Toast.makeText(
                        this@SavSecondContactActivity,
                        getString(R.string.error_nonetwork_genericMessage),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            SavSecondContactFormViewModel.ViewAction.MissingReadPhonePermission -> {
                LaunchedEffect(action) {
                    // Passes this activity in both of its first two roles, together with a
                    // PermissionDeniedCallback; the outcome returns through
                    // onRequestPermissionsResult.
                    permissionReadPhoneDialog.initPermissionCheck(
                        this@SavSecondContactActivity,
                        this@SavSecondContactActivity,
                        PermissionDeniedCallback(this@SavSecondContactActivity)
                    )
                }
            }
            else -> {
            }
        }
    }

    private fun sendSavRequest(
        registrationNumber: String,
        message: String,
        savCode: SavCode,
        files: List<Uri>
    ) {
        // Adds dumpText from Input and reorders the arguments, because the view model takes files
        // before savCode.
        viewModel.sendSavRequest(registrationNumber, message, files, savCode, input.dumpText)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the outcome with two callbacks: one resends the request from the view model's
        // current number, message and files, and the other finishes the activity.
        // permissionReadPhoneDialog chooses which one runs.
        permissionReadPhoneDialog.onRequestPermissionsResult(
            requestCode,
            grantResults,
            {
                sendSavRequest(
                    viewModel.model.value?.registrationNumber?.value ?: "",
                    viewModel.model.value?.messageField?.value ?: "",
                    input.savCode,
                    viewModel.fileList.value?.toList() ?: listOf()
                )
            },
            { finish() }
        )
    }
}
