/*
 * Shows a full-screen generic error with an icon, a title, two body paragraphs and two labelled
 * buttons, then records one screen-view event. The screen is built with Compose inside onCreate,
 * and each of the three click handlers is an action object created with this activity. Screen
 * tracking is handed to CatalogErrorTracker on the activity's lifecycle coroutine scope, so it
 * runs after the content is set and does not hold up onCreate.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.error

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.ui.res.stringResource
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.features.catalog.R
import fr.velbemex.sdkidfm.features.catalog.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.screen.GenericErrorScreen
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Activity displaying an error screen for NFC catalog operations.
 */
@AndroidEntryPoint
class CatalogErrorActivity : Hilt_CatalogErrorActivity() {

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var tracker: CatalogErrorTracker

    companion object {
        /**
         * Builds an explicit intent with no extras, because this activity reads nothing from its
         * launching intent.
         */
        fun intent(context: Context) = Intent(context, CatalogErrorActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets content draw behind the status and navigation bars, so the error screen is
        // responsible for handling its own insets.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {
            // Every string comes from catalog resources, and each handler object receives this
            // activity as its context.
            GenericErrorScreen(
                iconRes = R.drawable.header_generic_error,
                title = stringResource(R.string.nfc_idfm_generic_error_title),
                paragraph1 = stringResource(R.string.nfc_idfm_generic_error_body1),
                paragraph2 = stringResource(R.string.nfc_idfm_generic_error_body2),
                primaryActionLabel = stringResource(R.string.nfc_idfm_generic_error_first_cta_ok),
                secondaryActionLabel = stringResource(R.string.nfc_idfm_generic_error_second_cta_report_issue),
                onPrimaryActionClicked = CatalogErrorOkAction(this),
                onSecondaryActionClicked = CatalogErrorReportIssueAction(this),
                onTertiaryActionClicked = CatalogErrorDismissAction(this)
            )
        }

        // The tracking call runs again whenever onCreate runs, including after a configuration
        // change recreates the activity.
        lifecycleScope.launch {
            tracker.trackScreen()
        }
    }
}
