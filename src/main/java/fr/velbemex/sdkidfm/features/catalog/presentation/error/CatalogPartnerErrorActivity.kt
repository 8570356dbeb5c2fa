/*
 * Shows the generic error screen for a catalog partner failure, with a title and two buttons, one
 * back to home and one to customer service. Unlike the plain catalog error screen, it passes no
 * body paragraphs. Screen tracking goes through CatalogTracker's partner error call rather than a
 * tracker specific to this screen. As on the other error screen, content is laid out edge to edge,
 * and every click handler is an action object that receives this activity.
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
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.CatalogTracker
import fr.velbemex.sdkidfm.features.catalog.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.screen.GenericErrorScreen
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CatalogPartnerErrorActivity : Hilt_CatalogPartnerErrorActivity() {

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var tracker: CatalogTracker

    companion object {
        /**
         * Like the other error screen, it takes no extras, so callers only need a context.
         */
        fun intent(context: Context) = Intent(context, CatalogPartnerErrorActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {
            // The three handlers cover the home button, the customer-service button and dismissal
            // of the screen.
            GenericErrorScreen(
                iconRes = R.drawable.header_generic_error,
                title = stringResource(R.string.nfc_idfm_catalogue_partner_error),
                primaryActionLabel = stringResource(R.string.nfc_idfm_cta_back_home),
                secondaryActionLabel = stringResource(R.string.nfc_idfm_cta_sav),
                onPrimaryActionClicked = CatalogPartnerErrorHomeAction(this),
                onSecondaryActionClicked = CatalogPartnerErrorSaveAction(this),
                onTertiaryActionClicked = CatalogPartnerErrorDismissAction(this)
            )
        }

        // The suspend tracking call runs in lifecycleScope, so onCreate is not blocked, and the
        // call is cancelled if the activity is destroyed before it finishes.
        lifecycleScope.launch {
            lifecycleScope.launch {
                tracker.trackScreenCatalogPartnerError()
            }
        }
    }
}
