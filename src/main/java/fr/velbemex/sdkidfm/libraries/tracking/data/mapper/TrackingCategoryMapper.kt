/*
 * Converts a TrackingCategory into its tracking label by choosing a string resource id and
 * resolving it through the injected Application.
 */
package fr.velbemex.sdkidfm.libraries.tracking.data.mapper

import android.app.Application
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingCategory
import fr.velbemex.sdkidfm.libraries.tracking.R
import javax.inject.Inject

class TrackingCategoryMapper @Inject constructor(private val application: Application) {

    /**
     * The when lists each category without an else, so a new category must be added here before
     * the code compiles. Example: Topup selects nfc_idfm_tracking_categories_topup, which
     * getString turns into text.
     */
    fun map(trackingCategory: TrackingCategory): String = when (trackingCategory) {
        TrackingCategory.Installation -> R.string.nfc_idfm_tracking_categories_installation
        TrackingCategory.NavigoConnect -> R.string.nfc_idfm_tracking_categories_navigo_connect
        TrackingCategory.Common -> R.string.nfc_idfm_tracking_categories_common
        TrackingCategory.Sav -> R.string.nfc_idfm_tracking_categories_sav
        TrackingCategory.Demat -> R.string.nfc_idfm_tracking_categories_demat
        TrackingCategory.Topup -> R.string.nfc_idfm_tracking_categories_topup
    }.run(application::getString)
}
