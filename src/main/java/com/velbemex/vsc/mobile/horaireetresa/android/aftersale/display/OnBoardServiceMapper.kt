/*
 * Turns onboard service data into OnboardService items that pair an image resource with a text
 * resource. Segment supplementary services are looked up by code, but only when the transport code
 * allows them. Plain service names are looked up as Android resources in the environment's
 * resources package. Both paths drop any entry that lacks either resource.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display

import android.content.Context

import com.velbemex.core.model.aftersale.AftersaleSegment
import com.velbemex.core.model.aftersale.SupplementaryService
import com.velbemex.core.ui.components.segmentcontents.OnboardService
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Environment
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.getServiceImageRes
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.getServiceTitle1Res
import app.aftersale.rules.TransportCodeRules

object OnBoardServiceMapper {

    /**
     * A null service list counts as no wifi, and only the exact entry "WIFI" matches.
     */
    @JvmStatic
    fun hasWifi(segment: AftersaleSegment) = segment.onBoardServices?.contains("WIFI") ?: false

    fun mapServicesToContents(transportCode: String?, services: List<SupplementaryService>?): List<OnboardService> {
        if (TransportCodeRules.allowsSupplementaryServices(transportCode) && services != null && services.isNotEmpty()) {
            return services.mapNotNull {
                val textRes = getServiceTitle1Res(it.code)
                val imageRes = getServiceImageRes(it.code)
                // Services without both an image and a text are not displayed
                if (textRes != 0 && imageRes != 0) OnboardService(imageRes, textRes) else null
            }
        }

        return emptyList()
    }

    /**
     * getIdentifier returns 0 when nothing matches; for example, name "WIFI" with type "drawable"
     * looks up onboard_services_wifi.
     */
    private fun getOnBoardServiceResourceId(context: Context, type: String, name: String) =
        context.resources.getIdentifier("onboard_services_${name.lowercase()}", type, Environment.get().getResourcesPackageName(context))

    /**
     * Map names to displayable contents
     */
    fun mapOnBoardServiceNamesToContents(context: Context, names: List<String>?): List<OnboardService> {
        return if (names == null || names.isEmpty())
            emptyList()
        else
            names.mapNotNull {
                val imageRes = getOnBoardServiceResourceId(context, "drawable", it)
                val textRes = getOnBoardServiceResourceId(context, "string", it)
                // A 0 from either lookup means that resource is missing, so the name is skipped.
                if (imageRes != 0 && textRes != 0) OnboardService(imageRes, textRes) else null
            }
    }
}
