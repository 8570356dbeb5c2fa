/*
 * Filters aftersale folders by product type, returning true for every type other than OUIBUS.
 */
package app.aftersale.rules

import com.velbemex.core.model.aftersale.AftersaleFolder
import com.velbemex.core.model.aftersale.ProductType

object AftersaleProductRules {
    fun isNotOuibus(folder: AftersaleFolder): Boolean = folder.type != ProductType.OUIBUS
}
