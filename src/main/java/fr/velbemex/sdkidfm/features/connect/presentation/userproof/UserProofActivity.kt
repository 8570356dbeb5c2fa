/*
 * Shows the signed-in user's proof screen, with their photo, name and birth date and a button that
 * either changes the photo or retries loading after an error. The view model is registered as a
 * lifecycle observer and is asked to load data on every resume. Its model LiveData feeds the
 * Compose layout, and its viewAction LiveData triggers one-off effects such as toasts or opening
 * the image picker. Changing the photo goes through a limit check, then a permission request, then
 * the view model, which answers with a PickPhoto action. The picked image comes back through
 * onActivityResult and is handed to updateUserPhoto.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.userproof

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.livedata.observeAsState
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import fr.velbemex.sdkidfm.features.connect.presentation.photolimitreached.PhotoLimitReachedDialog
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.features.connect.R
import fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.features.connect.presentation.common.photoPermissions
import fr.velbemex.sdkidfm.features.connect.presentation.photodisclaimer.PhotoDisclaimerDialog
import fr.velbemex.sdkidfm.features.connect.presentation.photodisclaimer.PhotoDisclaimerTracker
import fr.velbemex.sdkidfm.features.connect.presentation.photolimitreached.PhotoLimitReachedTracker
import fr.velbemex.sdkidfm.features.connect.presentation.userproof.UserProofViewModel.Model
import fr.velbemex.sdkidfm.features.connect.presentation.userproof.UserProofViewModel.ViewAction
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.getDimens
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.utils.DarkAndLightPreviews
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.utils.FontScalePreviews
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components.Avatar
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components.AvatarState
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.forms.PrimaryButton
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.forms.SecondaryButton
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.layout.BottomedComposable
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.layout.OrientationConfiguration
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.navigation.IdfmScaffold
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PermissionHelper
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toast
import javax.inject.Inject

/**
 * Also acts as the PhotoDisclaimerDialog listener, so the dialog's acknowledge and cancel choices
 * reach this activity and are forwarded to the view model.
 */
@AndroidEntryPoint
class UserProofActivity : Hilt_UserProofActivity(), PhotoDisclaimerDialog.PhotoDisclaimerClickListener {

    @Inject
    lateinit var viewModelFactoryUser: ViewModelFactory<UserProofViewModel>
    /**
     * Lazy, so the provider is built only on first read, which must come after Hilt has set
     * viewModelFactoryUser. The first read happens in onCreate after super.onCreate.
     */
    private val viewModel: UserProofViewModel by lazy {
        ViewModelProvider(this, viewModelFactoryUser).get(UserProofViewModel::class.java)
    }
    @Inject
    lateinit var navigationManager: NavigationManager
    @Inject
    lateinit var permissionHelper: PermissionHelper
    @Inject
    lateinit var photoLimitReachedTracker: PhotoLimitReachedTracker
    @Inject
    lateinit var photoDisclaimerTracker: PhotoDisclaimerTracker

    /**
     * These request codes are matched against results: 72 is checked in onActivityResult, and 42
     * is handed to the permission helper.
     */
    companion object {
        const val PHOTO_PERMISSIONS_ALL_REQUEST_CODE = 42
        const val PICK_IMAGE_REQUEST_CODE = 72
        /**
         * Builds the explicit intent used to open this screen; it carries no extras because the
         * data is loaded by the view model.
         */
        fun intent(context: Context) = Intent(context, UserProofActivity::class.java)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the content draw edge to edge, behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Added here and removed in onDestroy, so each activity instance observes its own
        // lifecycle only while it exists.
        lifecycle.addObserver(viewModel)
        setContent {
            val viewAction by viewModel.viewAction.observeAsState()
            // Keyed on the action, so the effect reruns only when viewAction changes to a value
            // that is not equal to the previous one. A null action falls to the else branch and
            // does nothing.
            LaunchedEffect(viewAction) {
                when (val action = viewAction) {
                    is ViewAction.PickPhoto -> pickImage(action.destinationUri)
                    is ViewAction.NoConnection -> toast(R.string.nfc_idfm_toast_no_connection)
                    is ViewAction.ServerError -> toast( R.string.nfc_idfm_user_account_generic_error)
                    is ViewAction.OnError -> toast( action.message)
                    else -> Unit
                }
            }

            IdfmScaffold(
                title = stringResource(R.string.nfc_idfm_navigoconnect_photo_title),
                onNavigationClick = ::onBackPressed,
            ) {
                // The model starts as a default Model until the LiveData emits. The retry flag
                // comes from the latest action: after ServerError it is true, after PickPhoto it
                // is false, and before any action (null) it is false.
                Content(
                    viewModel.model.observeAsState(Model()).value, viewAction?.let { shouldDisplayRetryButton(it) } ?: false
                )
            }
        }
    }

    /**
     * Runs on every resume, including the return from the image picker or a permission dialog, so
     * the shown data is reloaded each time the screen comes back.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadInformations()
    }

    /**
     * Only a successful result for PICK_IMAGE_REQUEST_CODE is handled; cancelled picks and other
     * request codes fall through silently. The picked URI is read from data.data, and null is
     * passed on when the intent or its data is missing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d("onActivityResult", "requestCode : $requestCode")
        when (resultCode) {
            Activity.RESULT_OK ->
                when (requestCode) {
                    PICK_IMAGE_REQUEST_CODE -> {
                        viewModel.updateUserPhoto(data?.data)
                    }
                }
        }
    }

    /**
     * Called from the PickPhoto effect with the destination URI supplied by the view model, plus a
     * localized title. Request code 72 is what lets onActivityResult recognise the answer.
     */
    private fun pickImage(destinationUri: Uri) {
        navigationManager.pickImage(
            this,
            PICK_IMAGE_REQUEST_CODE,
            getString(R.string.nfc_idfm_navigoconnect_profile_photo),
            destinationUri
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(viewModel)
    }

    /**
     * Chooses the layout by orientation; both variants receive the same model and retry flag.
     */
    @Composable
    private fun Content(model: Model, shouldDisplayRetryButton: Boolean) {
        OrientationConfiguration(
            portrait = {
                PortraitContent(model, shouldDisplayRetryButton)
            },
            landscape = {
                LandscapeContent(model, shouldDisplayRetryButton)
            }
        )
    }

    /**
     * Design-time preview with a sample name and birth date; nothing calls it at runtime.
     */
    @DarkAndLightPreviews
    @FontScalePreviews
    @Composable
    fun Preview() {
        IdfmScaffold {
            Content(Model(name = "Camille Durand", birthDate = "01/10/1950"), false)
        }
    }

    @Composable
    private fun Loading() {
        Box(
            Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator()
        }
    }

    /**
     * Until userPhotoUri is set, the top area shows only a spinner; once it is set, it shows the
     * avatar, name and birth date, with a missing name or birth date rendered as empty text. The
     * bottom button is drawn in both states, so the user can retry while still loading.
     */
    @Composable
    private fun PortraitContent(model: Model, shouldDisplayRetryButton: Boolean) {
        BottomedComposable(
            Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            top = {
                if (model.userPhotoUri == null) {
                    Column(
                        Modifier,
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Center,
                    ) {
                        Loading()
                    }
                } else {
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .fillMaxHeight(),
                        contentAlignment = Alignment.Center
                    ) {
                        Column {
                            Spacer(Modifier.height(getDimens().standardPadding))
                            Avatar(
                                state = AvatarState.Connected(
                                    photoUri = model.userPhotoUri
                                ),
                                size = dimensionResource(R.dimen.user_proof_photo_width),
                            )
                            Spacer(Modifier.height(getDimens().standardPadding))
                            Text(model.name ?: "", style = MaterialTheme.typography.h3)
                            Spacer(Modifier.height(getDimens().standardPadding))
                            Text(model.birthDate ?: "", style = MaterialTheme.typography.subtitle1)
                        }
                    }
                }
            },
            bottom = {
                if (shouldDisplayRetryButton) {
                    retryButton()
                } else {
                    editPhotoButton()
                }
            }
        )
    }

    /**
     * When a photo URI is present, returns a scrolling layout with the photo and text side by
     * side. Otherwise the elvis falls back to the same spinner-over-button layout used while
     * loading in portrait.
     */
    @Composable
    private fun LandscapeContent(model: Model?, shouldDisplayRetryButton: Boolean) =
        model?.userPhotoUri?.let {
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = getDimens().doublePadding),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The photo box takes half the row width, and the text column fills the rest.
                    Box(Modifier
                        .fillMaxHeight()
                        .fillMaxWidth(0.5f)) {
                        Avatar(
                            state = AvatarState.Connected(
                                photoUri = it
                            ),
                            size = dimensionResource(R.dimen.user_proof_photo_width),
                        )
                    }
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.SpaceBetween,
                    ) {
                        Column() {
                            Spacer(Modifier.height(getDimens().standardPadding))
                            Text(model.name ?: "", style = MaterialTheme.typography.h3)
                            Spacer(Modifier.height(getDimens().standardPadding))
                            Text(
                                model.birthDate ?: "",
                                style = MaterialTheme.typography.subtitle1
                            )
                            Spacer(Modifier.height(getDimens().standardPadding))
                        }
                    }
                }
                // The button sits under the row inside the scrolling column, so it can still be
                // reached on short landscape screens.
                if (shouldDisplayRetryButton) {
                    retryButton()
                } else {
                    editPhotoButton()
                }
            }
        } ?: BottomedComposable(
            Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            top = {
                Loading()
            },
            bottom = {
                if (shouldDisplayRetryButton) {
                    retryButton()
                } else {
                    editPhotoButton()
                }
            }
        )

    /**
     * Shown while the latest action is an error. Tapping it calls loadInformations, the same call
     * made in onResume, and the button stays until viewAction changes to a non-error action.
     */
    @Composable
    fun retryButton() {
        PrimaryButton(
            text = stringResource(R.string.nfc_idfm_sav_echec_send_cta_try_again),
            modifier = Modifier
                .padding(bottom = getDimens().triplePadding)
                .fillMaxWidth(),
            onClick = {
                viewModel.loadInformations()
            },
        )
    }

    @Composable
    fun editPhotoButton() {
        SecondaryButton(
            text = stringResource(id = R.string.nfc_idfm_user_account_edit_photo),
            modifier = Modifier.padding(bottom = getDimens().doublePadding),
            onClick = {
                // Once the photo has been changed as often as allowed, the limit dialog is shown
                // instead of the picker.
                lifecycleScope.launch {
                    // The check runs inside lifecycleScope, so it is cancelled if the activity is
                    // destroyed before it completes.
                    if (viewModel.isChangePhotoLimitReached()) {
                        PhotoLimitReachedDialog(this@UserProofActivity, photoLimitReachedTracker).show()
                    } else {
                    // changePhoto is passed as the callback and runs only once the permission
                    // helper accepts the photoPermissions() request. Request code 42 identifies
                    // that request.
                    permissionHelper.requestPermissions(
                        this@UserProofActivity,
                        { viewModel.changePhoto(this@UserProofActivity) },
                        PHOTO_PERMISSIONS_ALL_REQUEST_CODE,
                        photoPermissions()
                    )
                    }
                }
            }
        )
    }

    /**
     * Called by PhotoDisclaimerDialog when the user accepts, and continues through the same
     * changePhoto call used after permissions are granted.
     */
    override fun onPhotoDisclaimerAcknowledged() {
        viewModel.changePhoto(this)
    }

    /**
     * Declining the disclaimer tells the view model to drop the pending photo change.
     */
    override fun onPhotoDisclaimerCancelled() {
        viewModel.cancelChangePhoto()
    }

    /**
     * Exactly three action types count as errors; PickPhoto and any other action return false.
     */
    private fun shouldDisplayRetryButton(it: ViewAction): Boolean =
        it is ViewAction.NoConnection || it is ViewAction.ServerError || it is ViewAction.OnError
}
