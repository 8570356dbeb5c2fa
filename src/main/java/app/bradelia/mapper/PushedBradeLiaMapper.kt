/*
 * Builds a core BradeLia card from a pushed card summary. Fields the summary lacks become an empty
 * list, an empty string or null. The two prices and the annotation are packed into one Price.
 */
package app.bradelia.mapper

import com.velbemex.core.model.bradelia.BradeLia
import com.velbemex.core.model.bradelia.Price
import com.velbemex.core.model.bradelia.PushedCardType
import com.velbemex.core.model.proposal.PushedBradeLia

fun PushedBradeLia.toModel(): BradeLia =
        BradeLia(
                type,
                listOf(),
                "",
                color,
                null,
                imageUrl,
                null,
                null,
                name,
                null,
                Price(price, initialPrice, annotation),
                PushedCardType.NONE
        )
