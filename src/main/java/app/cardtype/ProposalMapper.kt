/*
 * Converts best-price and weekly proposal models into proposal view data.
 */
package app.cardtype

import com.velbemex.core.model.common.BestPriceInfo
import com.velbemex.core.model.common.WeeklyProposal
import com.velbemex.core.ui.components.proposal.BestPriceInfoViewData
import com.velbemex.core.ui.components.proposal.WeeklyProposalViewData

fun BestPriceInfo.toBestPriceViewData() = BestPriceInfoViewData(date, price)

/**
 * A null list yields an empty list. Each proposal's bus and train best-price info are passed as
 * they are, not through toBestPriceViewData.
 */
fun List<WeeklyProposal>?.toProposalViewDataList(): List<WeeklyProposalViewData> =
        this?.map {
            WeeklyProposalViewData(
                    it.busBestPriceInfo,
                    it.date,
                    it.trainBestPriceInfo)
        }
                ?: emptyList()
