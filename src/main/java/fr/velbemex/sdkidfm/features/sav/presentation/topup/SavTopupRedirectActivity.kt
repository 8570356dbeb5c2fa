/*
 * Shows a fixed "top-up being processed" screen and routes the user to a pending-operation result
 * screen when a pass-content step reports back. onCreate enables edge-to-edge drawing and composes
 * Content, which holds a scaffold, the message and one button. Results arrive in onActivityResult,
 * which reads a "redirectTo" string and maps each of four known values to a ModelType for
 * NavigationManager. Hilt must inject navigationManager before any result is handled.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.topup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.view.WindowCompat
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.CatalogModifiers
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.sdkcore.data.RequestCode
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.utils.DarkAndLightPreviews
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.utils.FontScalePreviews
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.layout.BottomedComposable
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.navigation.IdfmScaffold
import javax.inject.Inject

@AndroidEntryPoint
internal class SavTopupRedirectActivity : Hilt_SavTopupRedirectActivity() {

    /**
     * Hilt fills this during super.onCreate, so it is set before any result can arrive.
     */
    @Inject
    lateinit var navigationManager: NavigationManager

    companion object {
        /**
         * Builds an explicit intent with no extras, so the screen takes no input when it opens.
         */
        fun intent(context: Context): Intent = Intent(context, SavTopupRedirectActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing false lets the content draw behind the system bars instead of being padded by
        // them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            Content()
        }
    }

    @DarkAndLightPreviews
    @FontScalePreviews
    @Composable
    fun Preview() {
        Content()
    }

    @Composable
    private fun Content() {
        // The toolbar navigation icon goes through onSupportNavigateUp rather than the back
        // dispatcher.
        IdfmScaffold(
            title = stringResource(id = R.string.nfc_idfm_sav_header_title),
            onNavigationClick = { onSupportNavigateUp() }
        ) {
            // The top slot holds the message and the bottom slot holds the button; the empty
            // middle slot keeps them apart, with the button at the bottom.
            BottomedComposable(
                modifier = CatalogModifiers.screenModifier(Modifier),
                top = {
                    Text(text = stringResource(id = R.string.nfc_idfm_topup_being_processed))
                },
                verticalArrangement = Arrangement.Top,
                bottom = {
                    Button(onClick = { onBackPressedDispatcher.onBackPressed() }) {
                        Text(text = stringResource(id = R.string.nfc_idfm_topup_button_contact_us))
                    }
                },
                middle = {},
                horizontalAlignment = Alignment.Start
            )
        }
    }

    /**
     * This overrides the platform's deprecated result callback, so it only sees results from
     * activities started with startActivityForResult.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both checks must pass. A cancelled result or a result under any other request code falls
        // through untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == RequestCode.GO_TO_PASS_CONTENT.requestCode) {
            // A missing data intent, missing extras or missing key gives null, which reaches the
            // else branch and leaves the user on this screen.
            val redirectTo = data?.extras?.getString("redirectTo")
            when (redirectTo) {
                "PendingOperationError" -> {
                    navigationManager.goToTopupPendingOperationResult(
                        this,
                        TopUpPendingOperationResultViewModel.ModelType.PendingOperationError
                    )
                }

                "PendingOperationSuccess" -> {
                    navigationManager.goToTopupPendingOperationResult(
                        this,
                        TopUpPendingOperationResultViewModel.ModelType.PendingOperationSuccess
                    )
                }

                "NoPendingOperation" -> {
                    navigationManager.goToTopupPendingOperationResult(
                        this,
                        TopUpPendingOperationResultViewModel.ModelType.NoPendingOperation
                    )
                }

                "PendingOperationFailure" -> {
                    // Only the failure case passes the GO_TO_PASS_CONTENT request code on to the
                    // navigation manager; the other three cases call it without one.
                    navigationManager.goToTopupPendingOperationResult(
                        this,
                        TopUpPendingOperationResultViewModel.ModelType.PendingOperationFailure,
                        RequestCode.GO_TO_PASS_CONTENT.requestCode
                    )
                }

                else -> {
                    // Do nothing
                }
            }
        }
    }
}
