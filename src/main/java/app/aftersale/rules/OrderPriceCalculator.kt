/*
 * Walks every folder of an order to total prices and flatten onboard service codes.
 */
package app.aftersale.rules

import com.velbemex.core.model.aftersale.order.AftersaleOrder

/**
 * calculating totals and extracting onBoard service lists from an order.
 */
object OrderPriceCalculator {

    fun computeTotal(order: AftersaleOrder): Double =
        order.folders.sumOf { AftersaleRules.getTotalPrice(it) }

    /**
     * Null travel, segment or service lists count as empty, and distinct keeps each code's first
     * occurrence.
     */
    fun collectOnBoardServices(order: AftersaleOrder): List<String> =
        order.folders.flatMap { f ->
            f.travels.orEmpty().flatMap { t ->
                t.segments.orEmpty().flatMap { s ->
                    s.onBoardServices.orEmpty()
                }
            }
        }.distinct()
}
