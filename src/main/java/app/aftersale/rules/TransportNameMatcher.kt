/*
 * Substring checks of a transport string against TransportKind enum names, unlike the exact code
 * lists in TransportCodeRules.
 */
package app.aftersale.rules

import com.velbemex.core.model.common.TransportKind

object TransportNameMatcher {
    fun isIntercite(type: String) = type.contains(TransportKind.INTERCITE.name)
    fun isLyria(type: String) = type.contains(TransportKind.LYRIA.name)
    fun isTgv(type: String) = type.contains(TransportKind.TGV.name)
    /**
     * Any string containing TGV_INOUI also contains TGV, so isTgv is true for it as well.
     */
    fun isTgvInoui(type: String) = type.contains(TransportKind.TGV_INOUI.name)
    fun isThalys(type: String) = type.contains(TransportKind.THALYS.name)
}
