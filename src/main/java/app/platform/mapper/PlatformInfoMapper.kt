/*
 * Converts the repository platform record into the core model, copying the platform id and parsing
 * the area text into the Area enum.
 */
package app.platform.mapper

import com.velbemex.core.model.aftersale.platform.Area
import com.velbemex.core.model.aftersale.platform.PlatformInfo

fun com.velbemex.repository.platform.model.PlatformInfo.toModel() = PlatformInfo(
    id = this.platform,
    area = this.area?.takeIf { it.isNotBlank() }?.let {
        try {
            Area.valueOf(it)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
)
