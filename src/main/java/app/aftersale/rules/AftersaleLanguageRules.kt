/*
 * Holds the locale-dependent rule that picks out French-language aftersale folders.
 */
package app.aftersale.rules

import com.velbemex.core.model.aftersale.AftersaleFolder
import java.util.Locale

object AftersaleLanguageRules {

    fun isFrenchLocaleFolder(folder: AftersaleFolder, locale: Locale): Boolean {
        // Needs a rail or PAO product, a null option and a French language code; the region is
        // ignored, so fr-CA matches too.
        return (
            (AftersaleRules.isRailProduct(folder) || AftersaleRules.isPaoProduct(folder)) &&
                folder.option == null &&
                locale.language == Locale.FRENCH.language
            )
    }
}
