/*
 * Converts loyalty cards both ways between the repository booking and core models. Type and number
 * are copied unchanged, so a round trip keeps both values.
 */
package aftersale.xsell.mapper

import com.velbemex.core.model.common.LoyaltyCard

fun com.velbemex.repository.common.model.booking.LoyaltyCard.toModel(): LoyaltyCard =
    LoyaltyCard(
        type = type,
        number = number
    )

fun LoyaltyCard.toQueryModel(): com.velbemex.repository.common.model.booking.LoyaltyCard =
    com.velbemex.repository.common.model.booking.LoyaltyCard(
        type = type,
        number = number
    )
