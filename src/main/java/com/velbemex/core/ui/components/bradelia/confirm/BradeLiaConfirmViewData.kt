/*
 * Input to BradeLiaConfirmView.bind. A null header leaves the header views as inflated, and a null
 * recall search skips the back-to-booking section. The card information feeds both the detail
 * lines and the view tag.
 */
package com.velbemex.core.ui.components.bradelia.confirm

import com.velbemex.core.ui.components.backtobooking.RecallRecentSearchViewData as RecallRecentSearchData
import com.velbemex.core.ui.components.bradelia.common.BradeLiaHeaderViewData
import com.velbemex.core.ui.components.bradelia.common.BradeLiaInformationViewData
import com.velbemex.core.ui.components.deliverymode.DeliveryModeViewData

data class BradeLiaConfirmViewData(
        val headerViewData: BradeLiaHeaderViewData?,
        val cardInformationViewData: BradeLiaInformationViewData,
        val deliveryModeViewData: DeliveryModeViewData,
        val recallRecentSearchViewData: RecallRecentSearchData?
)
