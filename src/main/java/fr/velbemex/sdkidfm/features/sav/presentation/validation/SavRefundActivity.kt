/*
 * Shows the refundable products passed in through the launching Intent, lets the user pick one
 * with a radio button, and forwards that choice to the refund validation screen. Callers build the
 * Intent with the companion's intent(), which wraps the list and the SAV code in a Serializable
 * Input, and onCreate reads it back under the same key. A tap calls the view model's
 * proceedWithRefund. When its viewAction LiveData emits OnRefundRequest, handleAction navigates on
 * and closes this screen. The view model is registered as a lifecycle observer in onCreate and
 * removed in onDestroy.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.validation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.domain.sav.SavCode
import fr.velbemex.sdkidfm.domain.sav.validation.model.RefundableProductEntity
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.getDimens
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.navigation.IdfmScaffold
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.DateFormatter
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.capitalizeFirstLetter
import java.io.Serializable
import java.util.Locale
import javax.inject.Inject
import org.joda.time.DateTime

@AndroidEntryPoint
class SavRefundActivity : Hilt_SavRefundActivity() {
    /**
     * The lazy delegate builds the view model on first use, which comes after super.onCreate has
     * let Hilt fill viewModelFactory; reading it earlier would hit an uninitialized lateinit.
     */
    private val viewModel: SavRefundViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SavRefundViewModel::class.java)
    }

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SavRefundViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one written in intent(); if the extra is missing or of another
        // type, this cast throws and the screen cannot start.
        val input = intent.getSerializableExtra(Input::class.java.name) as Input
        // Content draws edge to edge, so the scaffold's paddingValues are applied to the list to
        // keep rows clear of the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            IdfmScaffold(
                    title = stringResource(R.string.nfc_idfm_sav_header_title),
                    onNavigationClick = { finish() }
            ) { paddingValues ->
                LazyColumn(
                        Modifier
                                .padding(paddingValues)
                                .fillMaxSize()
                ) {
                    // A row shows as selected only while the current action is OnRefundRequest
                    // carrying an entity equal to this item by equals.
                    itemsIndexed(items = input.list) { index, item ->
                        RefundItem(item = item,
                                isSelected = (viewModel.viewAction.value as? SavRefundViewModel.ViewAction.OnRefundRequest)?.refundableProductEntity == item,
                                onSelectionChanged = {
                                    viewModel.proceedWithRefund(input.savCode, item)
                                },
                                modifier = Modifier.padding(getDimens().standardPadding))
                    }
                }
            }
        }
        // Bind ViewModel to activity lifecycle
        lifecycle.addObserver(viewModel)

        // Null emissions are skipped, so only real actions reach handleAction.
        viewModel.viewAction.observe(this) { viewAction ->
            if (viewAction != null) {
                handleAction(viewAction)
            }
        }
    }

    private fun handleAction(viewAction: SavRefundViewModel.ViewAction) {
        if (viewAction is SavRefundViewModel.ViewAction.OnRefundRequest) {
            // The screen finishes right after navigating, so the product list is not left on the
            // back stack under the validation screen.
            navigationManager.goToSavValidateRefund(this, viewAction.refundableProductEntity, viewAction.savCode)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // UnBind ViewModel to activity lifecycle
        lifecycle.removeObserver(viewModel)
    }

    companion object {
        /**
         * The extra key is Input's class name, the same key onCreate reads.
         */
        fun intent(context: Context, list: List<RefundableProductEntity>, savCode: SavCode) =
            Intent(context, SavRefundActivity::class.java).putExtra(Input::class.java.name, Input(list, savCode))
    }

    data class Input(
        val list: List<RefundableProductEntity>,
        val savCode: SavCode
    ) : Serializable

    @Composable
    fun RefundItem(
        modifier: Modifier = Modifier,
        item: RefundableProductEntity,
        isSelected: Boolean,
        onSelectionChanged: () -> Unit
    ) {
        Card(
                modifier = modifier
        ) {
            Row(
                    modifier = Modifier
                            .fillMaxWidth()
                            .padding(getDimens().standardPadding),
                    verticalAlignment = Alignment.CenterVertically
            ) {
                RadioButton(
                        selected = isSelected,
                        onClick = onSelectionChanged
                )
                Column(modifier = Modifier.fillMaxWidth()) {
                    Text(text = item.title.capitalizeFirstLetter(), style = MaterialTheme.typography.body1)
                    // Dates appear only for a valid range. A single option shows just the start
                    // date. Otherwise both dates go into the range string, and the whole result is
                    // lowercased with the default locale, which undoes the capital letters
                    // getDateLabel added.
                    if (!item.hasInvalidDateRange()) {
                        val datesString = when {
                            item.hasOnlyOneOption() -> getDateLabel(item.contractStartDateValidity)
                            else -> stringResource(R.string.nfc_idfm_bottom_sheet_navigo_header_date,
                                    getDateLabel(item.contractStartDateValidity),
                                    getDateLabel(item.contractEndDateValidity))
                                    .lowercase(Locale.getDefault())
                        }

                        Text(
                                style = MaterialTheme.typography.body1,
                                text = datesString
                        )

                    }
                    // The zone line appears only when the label is non-null and not blank.
                    item.zoneLabel?.let {
                        if (it.isNotBlank())
                            Text(
                                    text = stringResource(R.string.nfc_idfm_bottom_sheet_navigo_header_zone, it)
                            )
                    }
                }
            }
        }
    }

    private fun getDateLabel(date : String?): String {
        // The input must be a string that Joda's default ISO parser accepts, or parsing throws.
        // The result is formatted with the weekday-day-month-year pattern and then gets its first
        // letter capitalized.
        val localizedDate = DateTime.parse(date).toString(DateFormatter.DateFormat.WEEKDAY_DAY_MONTH_YEAR_DATE.pattern)
        return localizedDate.capitalizeFirstLetter()
    }
}
