/*
 * Shows a screen where the user picks one of the NavigoContract values with radio buttons and then
 * moves on to a form. A caller builds the launching Intent with intent(), which stores an Input
 * holding the SavCode under the Input class name. onCreate reads that same key back, casts it and
 * hands the code to Content. Content keeps the chosen contract in saveable state, starting at
 * WEEK. Its button passes that contract's reference string and the SavCode to the injected
 * NavigationManager's goToSavForm.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.lost

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.view.WindowCompat

import dagger.hilt.android.AndroidEntryPoint

import fr.velbemex.sdkidfm.domain.sav.SavCode
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.dimens
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.utils.DarkAndLightPreviews
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.utils.FontScalePreviews
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.layout.BottomedComposable
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.navigation.IdfmScaffold

import java.io.Serializable

import javax.inject.Inject

@AndroidEntryPoint
internal class SavLostActivity : Hilt_SavLostActivity() {

    @Inject
    lateinit var navigationManager: NavigationManager

    /**
     * The reference string, not the enum name, is both the label shown on screen and the value
     * passed on to the form.
     */
    enum class NavigoContract(val reference: String) {
        WEEK("NAVIGO SEMAINE"), MONTH("NAVIGO MOIS")
    }

    /**
     * Serializable so it can be put into the Intent as an extra and read back with
     * getSerializableExtra in onCreate.
     */
    data class Input(val savCode: SavCode) : Serializable

    companion object {
        fun intent(context: Context, savCode: SavCode) =
            Intent(context, SavLostActivity::class.java)
                .putExtra(Input::class.java.name, Input(savCode))
    }

    /**
     * Renders Content with SavCode.OTHER so the layout can be previewed in light and dark themes
     * and at several font scales.
     */
    @DarkAndLightPreviews
    @FontScalePreviews
    @Composable
    fun Preview() = Content(SavCode.OTHER)

    @Composable
    fun Content(savCode: SavCode) {

        IdfmScaffold(
            title = stringResource(R.string.nfc_idfm_sav_header_title),
            onNavigationClick = { onSupportNavigateUp() }
        ) {

            // rememberSaveable keeps the choice across recomposition and configuration changes
            // such as rotation. WEEK stays selected until the user taps another option.
            val selectedContract = rememberSaveable { mutableStateOf(NavigoContract.WEEK) }

            BottomedComposable(
                Modifier.padding(dimens.standardPadding),
                {
                    Spacer(Modifier.height(dimens.doublePadding))
                    // Adds one radio row per enum constant, in declaration order, so adding a
                    // constant adds a choice with no other change here.
                    NavigoContract.values().forEach { contract ->
                        NavigoRadioChoice(contract.reference, selectedContract.value == contract) {
                            selectedContract.value = contract
                        }
                    }
                },
                Arrangement.Top,
                {
                    Button(
                        onClick = {
                            navigationManager.goToSavForm(
                                this@SavLostActivity,
                                savCode,
                                selectedContract.value.reference
                            )
                        }
                    ) {
                        // The label follows the current selection, so it reads NAVIGO MOIS after
                        // MONTH is tapped.
                        Text(text = selectedContract.value.reference)
                    }
                },
                { Spacer(Modifier.height(dimens.standardPadding)) },
                Alignment.Start
            )
        }
    }

    @Composable
    private fun NavigoRadioChoice(text: String, selected: Boolean, onClick: () -> Unit) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected = selected, onClick = onClick)
            Text(text = text)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Lets the Compose content draw edge to edge, behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Starting the activity without the extra set by intent() leaves this null, and the cast
        // to Input then throws.
        val input = intent.getSerializableExtra(Input::class.java.name) as Input

        setContent {
            Content(input.savCode)
        }
    }
}
