/*
 * Runs the screen that writes a transport pass over NFC and shows its progress. In onCreate the
 * intent extras decide which view model method gets each detected tag. The view model sends back
 * two LiveData streams: viewState goes into the Compose tree as a Lottie animation plus a title
 * and a body text, and viewAction goes to handleAction for vibration, toasts, tracking and
 * navigation. The view model is added as a lifecycle observer in onCreate and removed in
 * onDestroy, and the back button is replaced by a waiting toast.
 */
package fr.velbemex.sdkidfm.features.discovery.presentation.writing

import android.os.Bundle
import android.util.Log
import androidx.activity.compose.setContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.features.discovery.R
import fr.velbemex.sdkidfm.features.discovery.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.discovering.DiscoverTagManager
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.getDimens
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.utils.DarkAndLightPreviews
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.utils.FontScalePreviews
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components.TextSwitcher
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.layout.OrientationConfiguration
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.navigation.IdfmScaffold
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.NfcHelper
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.NfcHelper.toLottieClipSpec
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.VibratorHelper
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toast
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toastDebug
import javax.inject.Inject

@ExperimentalAnimationApi
@AndroidEntryPoint
internal class WritingPassActivity : Hilt_WritingPassActivity() {

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<WritingPassViewModel>
    /**
     * Built on first access with the injected factory. Because viewModelFactory is a lateinit set
     * by Hilt injection, the first access must come after super.onCreate, or the property read
     * throws.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[WritingPassViewModel::class.java]
    }

    @Inject
    lateinit var tracker: WritingPassTracker

    @Inject
    lateinit var vibratorHelper: VibratorHelper

    @Inject
    lateinit var discoverTagManager: DiscoverTagManager

    @Composable
    private fun LandscapeContent(viewState: WritingPassViewModel.ViewState?) {
        // In landscape the illustration and the texts sit side by side, so the Row needs no
        // scrolling and no app bar spacer.
        Row(
            modifier = Modifier.padding(
                horizontal = getDimens().doublePadding,
                vertical = getDimens().standardPadding
            ),
            horizontalArrangement = Arrangement.spacedBy(getDimens().standardPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Illustration(viewState)
            Body(viewState)
        }
    }

    @Composable
    private fun PortraitContent(viewState: WritingPassViewModel.ViewState?) {
        // Vertical scrolling keeps the texts reachable when the stacked animation and texts are
        // taller than the screen, for example at large font scales.
        Column(
            modifier = Modifier
                .padding(
                    horizontal = getDimens().doublePadding,
                    vertical = getDimens().standardPadding
                )
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Leaves an empty band as high as the app bar before the animation, so the animation
            // starts below it.
            Spacer(modifier = Modifier.height(getDimens().AppBarHeight))

            Illustration(stepViewState = viewState)

            Spacer(modifier = Modifier.height(getDimens().doublePadding))

            // Picks the title for the current step. A null state gives an empty string, so nothing
            // is shown before the view model first emits.
            TextSwitcher(
                targetState = when (viewState) {
                    null -> ""
                    WritingPassViewModel.ViewState.Discovering -> stringResource(id = R.string.nfc_idfm_topup_loading_step1_title)
                    WritingPassViewModel.ViewState.PassDiscovered -> {
                        stringResource(R.string.nfc_idfm_topup_loading_step2_title)
                    }
                    WritingPassViewModel.ViewState.MaterializationSuccess -> {
                        stringResource(R.string.nfc_idfm_topup_loading_step_3_title)
                    }
                },
                align = TextAlign.Center,
                style = MaterialTheme.typography.body1
            )

            Spacer(modifier = Modifier.height(getDimens().standardPadding))

            // Picks the body text. MaterializationSuccess maps to an empty string, so after
            // success only the title stays on screen.
            TextSwitcher(
                targetState = when (viewState) {
                    null -> ""
                    WritingPassViewModel.ViewState.Discovering -> {
                        stringResource(R.string.nfc_idfm_topup_loading_step1_body)
                    }
                    WritingPassViewModel.ViewState.PassDiscovered -> {
                        stringResource(R.string.nfc_idfm_topup_loading_step2_body)
                    }
                    WritingPassViewModel.ViewState.MaterializationSuccess -> ""
                },
                align = TextAlign.Center,
                style = MaterialTheme.typography.body2
            )
        }
    }

    /**
     * Turns each one-shot action from the view model into user feedback. Only GoToPassContent and
     * ShowMessageError call finish. The grouped error actions open the generic error screen and
     * leave this activity in place.
     */
    private fun handleAction(action: WritingPassViewModel.ViewAction) {
        when (action) {
            WritingPassViewModel.ViewAction.NoConnection -> {
                vibratorHelper.vibratePhone(success = false)
                toast(getString(R.string.nfc_idfm_toast_no_connection))
            }
            WritingPassViewModel.ViewAction.GoToPassContent -> {
                // Called with no argument here, while every failure branch passes success = false,
                // so the success feedback is the default.
                vibratorHelper.vibratePhone()
                tracker.trackScreenDiscoveryMaterializationSuccess()
                // Opens the catalog first and then finishes, so pressing back from the catalog
                // does not return to this writing screen.
                navigationManager.goToCatalog(this)
                finish()
            }
            WritingPassViewModel.ViewAction.PassFound -> {
                tracker.trackScreenDiscoveryMaterializationPassFound()
            }
            WritingPassViewModel.ViewAction.ShowMessageError -> {
                vibratorHelper.vibratePhone(success = false)
                toast(R.string.nfc_idfm_catalogue_code_error)
                finish()
            }
            is WritingPassViewModel.ViewAction.LogAction -> {
                // Debug messages from the view model go to Logcat under the "LogAction" tag and
                // are also passed to toastDebug.
                Log.d("LogAction", action.message)
                toastDebug(action.message)
            }
            // Card lost, wrong card, timeout and materialization failure all get the same
            // handling: a failure vibration and then the generic error screen.
            WritingPassViewModel.ViewAction.CardLostError,
            WritingPassViewModel.ViewAction.WrongCardError,
            WritingPassViewModel.ViewAction.OnTimeExceeded,
            WritingPassViewModel.ViewAction.GoToMaterializationError -> {
                vibratorHelper.vibratePhone(success = false)

                navigationManager.goToGenericError(this, true)
            }

            is WritingPassViewModel.ViewAction.ShowPendingMessagePostRecoverySuccess -> {
                // A pending operation that was recovered is tracked and shown as a toast, with no
                // vibration and no navigation.
                tracker.trackScreenDiscoveryMaterializationPostRecoverySuccess()
                toast(getString(R.string.nfc_idfm_sav_problem_validation_toast_if_sale_ok_later))
            }

            is WritingPassViewModel.ViewAction.ShowPendingMessageError -> {
                // A failed pending operation only vibrates and shows a toast. The activity stays
                // open, so tag discovery stays registered.
                vibratorHelper.vibratePhone(success = false)
                toast(getString(R.string.nfc_idfm_sav_problem_validation_toast_echec_pending_operation))
            }
        }
    }

    @Composable
    @DarkAndLightPreviews
    @FontScalePreviews
    fun Preview() {
        // The preview renders the Discovering step, which is the looping search animation with the
        // step 1 texts.
        Content(viewState = WritingPassViewModel.ViewState.Discovering)
    }

    @Composable
    fun Body(stepViewState: WritingPassViewModel.ViewState?) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            TextSwitcher(
                targetState = when (stepViewState) {
                    null -> ""
                    WritingPassViewModel.ViewState.Discovering -> stringResource(id = R.string.nfc_idfm_topup_loading_step1_title)
                    WritingPassViewModel.ViewState.PassDiscovered -> {
                        stringResource(R.string.nfc_idfm_topup_loading_step2_title)
                    }
                    WritingPassViewModel.ViewState.MaterializationSuccess -> {
                        stringResource(R.string.nfc_idfm_topup_loading_step_3_title)
                    }
                },
                align = TextAlign.Center,
                style = MaterialTheme.typography.body1
            )

            Spacer(modifier = Modifier.height(getDimens().standardPadding))

            TextSwitcher(
                targetState = when (stepViewState) {
                    null -> ""
                    WritingPassViewModel.ViewState.Discovering -> {
                        stringResource(R.string.nfc_idfm_topup_loading_step1_body)
                    }
                    WritingPassViewModel.ViewState.PassDiscovered -> {
                        stringResource(R.string.nfc_idfm_topup_loading_step2_body)
                    }
                    WritingPassViewModel.ViewState.MaterializationSuccess -> {
                        ""
                    }
                },
                align = TextAlign.Center,
                style = MaterialTheme.typography.body2
            )
        }
    }

    @Composable
    fun Content(viewState: WritingPassViewModel.ViewState?) {
        IdfmScaffold(
            title = stringResource(R.string.nfc_idfm_topup_header_reloading),
        ) {
            OrientationConfiguration(
                landscape = {
                    LandscapeContent(viewState)
                },
                portrait = {
                    PortraitContent(viewState)
                }
            )
        }
    }

    @Composable
    fun Illustration(stepViewState: WritingPassViewModel.ViewState?) {
        // The composition is loaded from a raw resource and stays null until loading ends, so
        // LottieAnimation can draw nothing at first.
        val composition by rememberLottieComposition(
            spec = LottieCompositionSpec.RawRes(
                R.raw.read_navigo
            )
        )
        LottieAnimation(
            composition = composition,
            modifier = Modifier
                .width(200.dp)
                .height(200.dp),
            iterations = when (stepViewState) {
                null -> 0
                WritingPassViewModel.ViewState.Discovering -> LottieConstants.IterateForever
                WritingPassViewModel.ViewState.PassDiscovered -> LottieConstants.IterateForever
                WritingPassViewModel.ViewState.MaterializationSuccess -> 1
            },
            contentScale = ContentScale.Crop,
            clipSpec =
            when (stepViewState) {
                null -> null
                WritingPassViewModel.ViewState.Discovering -> {
                    NfcHelper.NfcAnimationStep.SEARCH_PASS.toLottieClipSpec()
                }
                WritingPassViewModel.ViewState.PassDiscovered -> {
                    NfcHelper.NfcAnimationStep.READ_PASS.toLottieClipSpec()
                }
                WritingPassViewModel.ViewState.MaterializationSuccess -> {
                    NfcHelper.NfcAnimationStep.REMOVE_PASS.toLottieClipSpec()
                }
            }
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // super is not called, so back never leaves the screen while the pass is being written. It
        // only shows a toast asking the user to wait.
        toast(getString(R.string.nfc_idfm_topup_loading_wait_toast))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the content draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Lets the view model react to this activity's lifecycle events until onDestroy removes
        // it.
        lifecycle.addObserver(viewModel)
        setContent {
            // observeAsState starts with null before the LiveData has a value, which is why every
            // when in the UI has a null branch.
            val currentStepViewState = viewModel.viewState.observeAsState().value
            Content(currentStepViewState)
        }

        // Actions are delivered with this activity as lifecycle owner, so handleAction only runs
        // while the activity is at least started.
        viewModel.viewAction.observe(this) {
            handleAction(it)
        }

        when {
            intent.hasExtra("operationId") -> {
                // hasExtra can be true while getStringExtra returns null, for example when the
                // extra is not a String. In that case let skips and no tag listener is registered
                // at all.
                intent.getStringExtra("operationId")?.let {
                    discoverTagManager.register(
                        activity = this,
                        block = { tag ->
                            viewModel.onTagDetected(tag, it)
                        }
                    )
                }
            }
            // Only the presence of this extra is checked. Its value is never read, so even a false
            // value takes this branch.
            intent.hasExtra("isPendingOperation") -> {
                discoverTagManager.register(
                    activity = this,
                    block = { tag ->
                        viewModel.handlePendingOperation(tag)
                    }
                )
            }
            else -> {
                // With neither extra the activity throws during onCreate, after the content and
                // observers have already been set up.
                throw IllegalArgumentException("Unknown Operation Type (PendingOperation/Materialization) ?")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the addObserver call in onCreate, so a destroyed activity's lifecycle no
        // longer drives this view model.
        lifecycle.removeObserver(viewModel)
    }

    companion object
}
