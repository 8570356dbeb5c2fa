/*
 * Shows a full-screen Compose explanation of a contract: an icon and title row, an illustration
 * chosen by the currently selected NFC feature, and the long description in a card. Callers build
 * the launch Intent with the companion intent function, which packs an Input into one Serializable
 * extra keyed by Input's class name. onCreate reads that extra back with the same key. It also
 * sends a tracking event in lifecycleScope, reads the selected feature once and then sets Content.
 * Back from the toolbar and back from the system both go through onBackPressed, which adds the
 * slide-out transition.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.catalog

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.lifecycleScope

import dagger.hilt.android.AndroidEntryPoint

import fr.velbemex.sdkidfm.features.catalog.R
import fr.velbemex.sdkidfm.features.catalog.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.getDimens
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.theme.withBold
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.navigation.IdfmScaffold
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.shapes.BasicCard
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.slideOutBottomTransition

import java.io.Serializable

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class ContractExplanationActivity : Hilt_ContractExplanationActivity() {

    companion object {
        /**
         * The extra key is Input's fully qualified class name, and onCreate reads it with the same
         * key, so the two sides must change together.
         */
        fun intent(context: Context, iconResource: Int, title: String, longDescription: String): Intent =
            Intent(context, ContractExplanationActivity::class.java)
                .putExtra(Input::class.java.name, Input(iconResource, title, longDescription))
    }

    /**
     * Serializable so the whole input travels as one Intent extra, so any field added here must
     * also be serializable.
     */
    data class Input(
        val iconResource: Int,
        val title: String,
        val longDescription: String,
    ) : Serializable {
        // Turns escaped "\n" sequences into real line breaks
        val cleanLongDescription: String
            get() = longDescription.replace("\\n", "\n")
    }

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var nfcSelectedFeatureRepository: NfcSelectedFeatureRepository

    @Inject
    lateinit var tracker: CatalogTracker

    /**
     * Stays None until onCreate reads the repository. It is a plain var rather than Compose state,
     * so it must be set before setContent, as onCreate does.
     */
    private var selectedFeature: NfcSelectedFeature = NfcSelectedFeature.None

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tracking runs in a coroutine tied to the activity lifecycle, so it does not hold up the
        // layout set below.
        lifecycleScope.launch {
            tracker.trackContractExplanation()
        }

        // The activity must be launched through intent(). If the extra is missing, the cast of
        // null to the non-null Input throws.
        val input = intent.getSerializableExtra(Input::class.java.name) as Input
        // Read before setContent so that the first composition already sees the selected feature.
        selectedFeature = nfcSelectedFeatureRepository.getSelectedFeature()
        setContent {
            Content(input)
        }
    }

    @Suppress("MagicNumber")
    @Composable
    internal fun Content(input: Input) {
        // Toolbar navigation calls onBackPressed, so the back arrow gets the same slide-out
        // transition as the system back button.
        IdfmScaffold(
            title = stringResource(R.string.nfc_idfm_catalogue_how_is_work_title),
            onNavigationClick = { onBackPressed() }
        ) {

            // verticalScroll lets a long description scroll. spacedBy puts standardPadding between
            // the header row, the optional illustration and the card.
            Column(
                modifier = Modifier
                    .withStandardPadding()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(getDimens().standardPadding, Alignment.Top),
                horizontalAlignment = Alignment.CenterHorizontally

            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(input.iconResource),
                        contentDescription = null,
                    )
                    Spacer(
                        modifier = Modifier
                            .width(getDimens().standardPadding)
                    )
                    Text(
                        text = input.title,
                        style = MaterialTheme.typography.body1
                            .withBold
                    )
                }

                // Only Demat and Topup add an illustration. With None or any other value this
                // branch emits nothing, so spacedBy adds no extra gap.
                when (selectedFeature) {
                    NfcSelectedFeature.Demat -> {
                        Image(
                            modifier = Modifier
                                .padding(vertical = getDimens().halfPadding),
                            painter = painterResource(R.drawable.ic_illustration_tickets),
                            contentDescription = null,
                        )
                    }

                    NfcSelectedFeature.Topup -> Image(
                        modifier = Modifier
                            .padding(vertical = getDimens().halfPadding),
                        painter = painterResource(R.drawable.ic_illustration_topup),
                        contentDescription = null,
                    )

                    else -> {}
                }

                BasicCard {
                    // Uses cleanLongDescription so that a literal backslash-n in the text renders
                    // as a line break, for example "A\nB" written with an escaped backslash shows
                    // on two lines.
                    Text(text = input.cleanLongDescription)
                }
            }
        }
    }

    @Preview
    @Composable
    private fun Preview() {
        // Set before Content so that the preview renders the top-up illustration branch.
        selectedFeature = NfcSelectedFeature.Topup
        Content(
            Input(
                R.drawable.ic_ticket_generic,
                "Forfait Navigo Jour mais pas vraiment, plutôt un truc vachement long pour voir comment ça se comporte",
                "Forfait journalier qui permet des voyages illimités à l'intérieur des zones tarifaires choisies du réseau de transports d'Ile-de-France, hors Orlyval.\n\nÀ l’intérieur des zones de validité, le forfait Navigo Jour est valable sur tous les modes de transport (métro, train, RER, tram express, tram, bus y compris Filéo), à l’exception de certaines dessertes directes d’aéroports et des bus touristiques.\n\nRemboursable avant le début de validité."
            )
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling in super, so the slide-out transition goes with
        // that exit.
        slideOutBottomTransition()
    }
}
