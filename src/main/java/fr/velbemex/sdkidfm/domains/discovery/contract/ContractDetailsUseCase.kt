package fr.velbemex.sdkidfm.domains.discovery.contract

import android.content.Context
import fr.velbemex.sdkidfm.libraries.sdkcore.R
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.DateFormatter
import java.util.Date
import javax.inject.Inject

/**
 * Texts of a contract's row: its validity dates and its zones.
 */
class ContractDetailsUseCase @Inject constructor(private val context: Context) {

    private val dateFormatter = DateFormatter()

    /**
     * "Du start au end"; a missing end gives the start date alone, a missing start an empty text.
     */
    fun getValidityDate(startDate: Date?, endDate: Date?): String = when {
        startDate == null -> ""
        endDate == null -> dateFormatter.formatDate(startDate)
        else -> context.getString(
            R.string.nfc_idfm_topup_content_pass_cardelet_date,
            dateFormatter.formatDate(startDate, DateFormatter.DateFormat.DAY_MONTH_DATE),
            dateFormatter.formatDate(endDate, DateFormatter.DateFormat.DAY_MONTH_DATE)
        )
    }

    /**
     * Empty for no zones; "1-5" reads as all zones.
     */
    fun getZone(zonesLabel: String?): String = when {
        zonesLabel.isNullOrBlank() -> ""
        zonesLabel == "1-5" -> context.getString(R.string.nfc_idfm_topup_content_pass_cardelet_all_zones)
        else -> context.getString(R.string.nfc_idfm_topup_content_pass_cardelet_zones, zonesLabel)
    }
}
