package com.velbemex.core.ui.components.bradelia.basket

import com.velbemex.core.ui.components.bradelia.common.BradeLiaHeaderViewData
import com.velbemex.core.ui.components.bradelia.common.BradeLiaInformationViewData
import com.velbemex.core.ui.components.deliverymode.DeliveryModeViewData

/**
 * Input to BradeLiaBasketCardView.bind; isMoreInfoButtonVisible goes to every delivery-mode
 * row.
 */
data class BradeLiaBasketCardViewData(
        val header: BradeLiaHeaderViewData,
        val cardInformation: BradeLiaInformationViewData,
        val deliveryModes: List<DeliveryModeViewData>,
        val isMoreInfoButtonVisible: Boolean
)
