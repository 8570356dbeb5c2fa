/*
 * Shows the SAV home screen, a scaffold with a title and back action around a column that holds a
 * heading and two navigation cards, one for the SavDemat flow and one for the SavTopup flow. Hilt
 * injects the tracker and navigation manager during super.onCreate, so both are ready before
 * setContent and the tracking coroutine use them. A screen view is recorded on each onCreate, so
 * it is recorded again when the activity is recreated.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.home

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.getDimens
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components.NavigationCard
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.navigation.IdfmScaffold
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SavHomeActivity : Hilt_SavHomeActivity() {

    @Inject
    lateinit var savHomeTracker: SavHomeTracker

    @Inject
    lateinit var navigationManager: NavigationManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            IdfmScaffold(
                title = stringResource(R.string.nfc_idfm_sav_header_title),
                onNavigationClick = { finish() },
                content = { paddingValues -> renderContent(paddingValues) }
            )
        }
        // lifecycleScope cancels the suspend tracking call if the activity is destroyed first.
        // launch returns at once, so tracking does not delay setting the content.
        lifecycleScope.launch {
            savHomeTracker.trackScreen()
        }
    }

    @Composable
    private fun renderContent(paddingValues: PaddingValues) {
        val dimens = getDimens()
        Column(
            modifier = Modifier.padding(dimens.mediumPadding),
            verticalArrangement = Arrangement.spacedBy(dimens.mediumPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        )
        {
            // Column spacedBy already puts dimens.mediumPadding between children, so each spacer adds to that
            // gap rather than replacing it.
            Spacer(modifier = Modifier.height(dimens.mediumPadding))
            Text(
                text = stringResource(R.string.nfc_idfm_sav_home_title)
            )
            // The gap between heading and first card is mediumPadding + standardPadding +
            // mediumPadding, because spacedBy also separates the spacer from its neighbours.
            Spacer(modifier = Modifier.height(dimens.standardPadding))
            NavigationCard(
                title = stringResource(R.string.nfc_idfm_sav_home_demat),
                icon = ComposableSingletonsSavHomeActivityKt.ticketsIllustration,
                onClick = { navigationManager.goToSavDemat(this@SavHomeActivity) }
            )
            NavigationCard(
                title = stringResource(R.string.nfc_idfm_sav_home_topup),
                icon = ComposableSingletonsSavHomeActivityKt.topupIllustration,
                onClick = { navigationManager.goToSavTopup(this@SavHomeActivity) }
            )
        }
    }

}
