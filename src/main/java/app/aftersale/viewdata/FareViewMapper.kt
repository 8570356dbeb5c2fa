package app.aftersale.viewdata

import com.velbemex.core.model.basket.travel.Fare
import com.velbemex.feature.aftersale.exchange.basket.traveldetails.ExchangeFareViewData

/**
 * A null list maps to an empty list, never to null.
 */
fun List<Fare>?.toFareViewDataList(): List<ExchangeFareViewData> {
    return if (this == null) {
        emptyList()
    } else {
        this.map { it.toViewData() }
    }
}

fun Fare.toViewData(): ExchangeFareViewData {
    // id is always empty; a missing name or conditions becomes an empty string.
    return ExchangeFareViewData(id = "",
            name = name.orEmpty(),
            conditions = conditions.orEmpty())
}
