/*
 * Turns onboard service codes and supplementary services into OnboardService entries, each pairing
 * an icon with a description resource. Entries whose icon or text resource cannot be found are
 * left out rather than shown half-built.
 */
package app.aftersale.rules

import android.content.Context
import app.cardtype.getSupplementaryServiceDrawableId
import app.cardtype.getSupplementaryServiceNameResId
import com.velbemex.core.model.aftersale.SupplementaryService
import com.velbemex.core.ui.components.segmentcontents.OnboardService
import java.util.Locale

internal object SegmentContentMapper {
    @JvmStatic
    fun buildIconSegments(context: Context, codes: List<String?>?): List<OnboardService> {
        if (codes.isNullOrEmpty()) return emptyList()
        return codes.filterNotNull().mapNotNull { code ->
            val iconResId = resolveResourceId(context, "drawable", code)
            val labelResId = resolveResourceId(context, "string", code)
            if (iconResId != 0 && labelResId != 0) {
                OnboardService(pictoId = iconResId, descriptionId = labelResId)
            } else null
        }
    }

    // Looks up a resource named "onboard_services_<code>" of the given type; 0 when absent.
    private fun resolveResourceId(context: Context, type: String, code: String): Int {
        // Locale.ROOT keeps lowercasing independent of the device locale, so resource names match
        // under every language setting.
        val normalizedCode = code.lowercase(Locale.ROOT)
        val name = "onboard_services_$normalizedCode"
        return context.resources.getIdentifier(name, type, context.packageName)
    }

    @JvmStatic
    fun buildSupplementaryContents(
        anchorId: String?,
        supplementaryServices: List<SupplementaryService>?,
    ): List<OnboardService> {
        // Nothing is built unless TransportCodeRules allows supplementary services for this
        // anchorId, whatever the list holds.
        if (!TransportCodeRules.allowsSupplementaryServices(anchorId) || supplementaryServices.isNullOrEmpty()) return emptyList()
        return supplementaryServices.mapNotNull { s ->
            val nameRes = s.code.getSupplementaryServiceNameResId()
            val iconRes = s.code.getSupplementaryServiceDrawableId()
            if (nameRes != 0 && iconRes != 0) {
                OnboardService(pictoId = iconRes, descriptionId = nameRes)
            } else null
        }
    }
}
