package fr.velbemex.sdkidfm.features.catalog.presentation.purchase

import android.content.DialogInterface
import android.view.View
import android.widget.AdapterView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.fragment.app.findFragment
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import fr.velbemex.sdkidfm.domain.catalog.model.Offer
import fr.velbemex.sdkidfm.features.catalog.R
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.ui.PrivacyCheckbox
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.dimens

/**
 * The offer sheet opens fully expanded, so the pay button is in view.
 */
internal class DialogShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }
}

internal class OfferObserver(private val handler: OfferViewHandler) : Observer<Offer> {
    override fun onChanged(value: Offer) = handler(value)
}

/**
 * Shows the offer, then asks the view model which quantity, zone and date fields it needs. The info
 * icon opens the offer's explanation.
 */
internal class OfferViewHandler(private val fragment: PurchaseOfferFragment) : (Offer) -> Unit {
    override fun invoke(offer: Offer) {
        val binding = fragment.binding ?: return
        val viewModel = fragment.viewModel
        val icon = viewModel.mapTypeToResource(offer.type)
        fragment.setOfferIcon(binding.offerIconImageview, fragment.resources, icon)
        binding.offerTitleTextview.text = offer.title
        binding.infoIconImageview.setOnClickListener {
            viewModel.trackInfo()
            fragment.navigationManager.goToContractExplanation(
                fragment.requireActivity(), icon, offer.title, offer.longDesc
            )
        }
        viewModel.initQuantityView(offer.quantity)
        viewModel.initZoneView(offer.availableZones)
        viewModel.initDateView(offer.availableDates)
    }
}

/**
 * The pay button follows the form: its label carries the total price, and its loader the request.
 */
internal class ModelCtaStatusHandler(private val fragment: PurchaseOfferFragment) {
    operator fun invoke(model: PurchaseOfferViewModel.Model?) {
        model ?: return
        fragment.binding?.purchaseButton?.setupText(
            fragment.viewModel.getTotalPriceLabel(fragment.requireContext(), model.price)
        )
        fragment.handleCtaStatus(model)
    }
}

internal class ZoneItemClickListener(private val fragment: PurchaseOfferFragment) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        fragment.viewModel.updateZone(position)
        fragment.viewModel.checkDropDownZone(parent.getItemAtPosition(position).toString())
    }
}

internal class DateItemClickListener(private val fragment: PurchaseOfferFragment) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        fragment.viewModel.updateDate(position)
        fragment.viewModel.checkDropDownDate(parent.getItemAtPosition(position).toString())
    }
}

/**
 * Backing out of the read-phone permission dialog closes the sheet, as refusing it does.
 */
internal class PermissionResultCallback(private val fragment: PurchaseOfferFragment) : () -> Unit {
    override fun invoke() = fragment.dismiss()
}

/**
 * The email is checked when the field loses focus.
 */
internal class EmailFocusChangeListener : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            view.findFragment<PurchaseOfferFragment>().viewModel.checkEmail((view as? android.widget.TextView)?.text?.toString())
        }
    }
}

/**
 * Pay checks the email as typed and the terms, then sends the purchase request.
 */
internal class PurchaseButtonClickListener(
    private val viewModel: PurchaseOfferViewModel,
    private val fragment: PurchaseOfferFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        viewModel.checkEmail(fragment.binding?.emailTextinputedittext?.text?.toString())
        viewModel.checkCgu()
        viewModel.onPurchaseRequest()
    }
}

/**
 * The terms checkbox: ticking it is part of the form, and the error shows until it is ticked.
 */
@Composable
internal fun PurchaseOfferContent(fragment: PurchaseOfferFragment) {
    val viewModel = fragment.viewModel
    val error = viewModel.cguError.observeAsState()
    val model = viewModel.model.observeAsState()
    PrivacyCheckbox(
        onValueChanged = viewModel::updatePrivacy,
        textId = error.value,
        checked = model.value?.isCguAccepted ?: false
    )
}

/**
 * The link to the terms of sale.
 */
@Composable
internal fun TermsOfSaleContent(fragment: PurchaseOfferFragment) {
    Text(
        text = stringResource(id = R.string.nfc_idfm_topup_detail_pass_bloc3_cgvu),
        modifier = Modifier
            .clickable {
                fragment.viewModel.trackNfcIdfmCatalogOfferCgu()
                fragment.listener?.navigateToCgu()
            }
            .padding(vertical = dimens.halfPadding),
        style = MaterialTheme.typography.body2.copy(
            color = MaterialTheme.colors.primary,
            textDecoration = TextDecoration.Underline
        )
    )
}
