/*
 * Builds a VoucherValidation request from a basket and a typed code, and sends it through
 * FinalizationService on the supplied scope. The Result goes back to the view on the main
 * dispatcher. Construction registers the presenter with the view, so creating it is the only step
 * needed to wire the two together.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.voucher

import com.velbemex.core.model.basket.Basket
import com.velbemex.core.model.finalization.VoucherValidation
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.FinalizationService as AssociationsMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import finalization.api.FinalizationService

class VoucherPresenterImpl(
        private val view: VoucherView,
        private val scope: CoroutineScope,
        private val finalizationService: FinalizationService
) : VoucherPresenter {

    init {
        // Must run before the view can submit a code, since the view reaches this presenter only
        // through setStartable.
        view.setStartable(this)
    }

    override fun start() {}

    override fun applyVoucher(basket: Basket, voucherText: String) {
        val insurancesAssociations = AssociationsMapper.toInsurancesAssociations(basket)
        val deliveryModeAssociations = AssociationsMapper.toDeliveryModeAssociations(basket)
        // Option payments refer to the first folder of the first travel
        val folderReference = if (basket.isOptionPayment) {
            basket.travels.firstOrNull()?.folders?.firstOrNull()?.reference
        } else {
            null
        }
        makeVoucherValidationCall(VoucherValidation(basket.id!!, basket.reservationType, deliveryModeAssociations,
                insurancesAssociations, voucherText, folderReference))
    }

    //region API call logic

    private fun makeVoucherValidationCall(voucherValidation: VoucherValidation) {
        // Runs in the scope given by the host, which the fragment supplies as its view lifecycle
        // scope, so leaving the screen cancels a pending validation.
        scope.launch {
            val result = finalizationService.validateVoucher(voucherValidation)
            // The view is updated only on the main dispatcher, whatever dispatcher the service
            // call finished on.
            withContext(Dispatchers.Main) {
                view.showVoucherResult(result)
            }
        }
    }

    //endregion

}
