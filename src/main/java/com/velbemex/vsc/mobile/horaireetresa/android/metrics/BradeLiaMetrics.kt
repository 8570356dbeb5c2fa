/*
 * Converts the app's BradeLia card data into the metrics library's types, as pure functions with
 * no shared state or call order. bradeLiaMetrics turns a user's card into a push payload, while
 * the other two map single enum values; unmatched inputs fall back to PushContext.NONE, a null
 * push type or CardType.NO_CARD.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics

import app.card.request.CardRequestType
import app.metrics.bradelia.push.PushContext
import app.metrics.bradelia.push.BradeLia as BradeLiaPushData
import app.sharing.CardType
import com.velbemex.core.model.common.BradeLiaPurchaseType
import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.UserBradeLia
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.BradeLiaPushContext

/**
 * A null pushContext and any unlisted value both give PushContext.NONE, so the payload always has
 * a context and only its type can be null; for example, no push context with pushCard JEUNE gives
 * (NONE, JEUNE).
 */
fun bradeLiaMetrics(card: UserBradeLia): BradeLiaPushData {
    val mappedPushContext =
        card.pushContext?.let { pushContext ->
            when (pushContext) {
                BradeLiaPushContext.NONE -> PushContext.NONE
                BradeLiaPushContext.PURCHASE -> PushContext.PURCHASE
                BradeLiaPushContext.RENEW_BEFORE -> PushContext.RENEW_BEFORE
                BradeLiaPushContext.RENEW_AFTER -> PushContext.RENEW_AFTER
                else -> PushContext.NONE
            }
        } ?: PushContext.NONE
    val pushCard = card.pushCard
    val mappedCard =
        pushCard?.let {
            // Only nine card types have a push counterpart; any other, such as LIBERTE_PASS_FE,
            // leaves the type null, as does a null pushCard.
            when (it) {
                BradeLiaType.ENFANT_PLUS -> CardType.ENFANT_PLUS
                BradeLiaType.JEUNE -> CardType.JEUNE
                BradeLiaType.WEEK_END -> CardType.WEEK_END
                BradeLiaType.SENIOR_PLUS -> CardType.SENIOR_PLUS
                BradeLiaType.HAPPY_CARD -> CardType.HAPPY_CARD
                BradeLiaType.YOUNG_PASS -> CardType.YOUNG_PASS
                BradeLiaType.SENIOR_PASS -> CardType.SENIOR_PASS
                BradeLiaType.WEEKEND_PASS -> CardType.WEEKEND_PASS
                BradeLiaType.FAMILY_PASS -> CardType.FAMILY_PASS
                else -> null
            }
        }
    return BradeLiaPushData(pushContext = mappedPushContext, type = mappedCard)
}

/**
 * With no else branch, any new purchase type must get a branch here before this compiles.
 */
internal fun purchaseTypeMetrics(purchaseType: BradeLiaPurchaseType): CardRequestType =
    when (purchaseType) {
        BradeLiaPurchaseType.INITIAL -> CardRequestType.INITIAL
        BradeLiaPurchaseType.RENEWAL -> CardRequestType.RENEWAL
    }

/**
 * Unlike the push mapping, ENFANT_PLUS, JEUNE, WEEK_END, SENIOR_PLUS and HAPPY_CARD fall to
 * NO_CARD here, and both LIBERTE_PASS variants merge into LIBERTE_PASS.
 */
fun cardTypeMetrics(cardType: BradeLiaType): CardType =
    when (cardType) {
        BradeLiaType.YOUNG_PASS -> CardType.YOUNG_PASS
        BradeLiaType.SENIOR_PASS -> CardType.SENIOR_PASS
        BradeLiaType.WEEKEND_PASS -> CardType.WEEKEND_PASS
        BradeLiaType.FAMILY_PASS -> CardType.FAMILY_PASS
        BradeLiaType.LIBERTE_PASS_FE, BradeLiaType.LIBERTE_PASS_COMP -> CardType.LIBERTE_PASS
        else -> CardType.NO_CARD
    }
