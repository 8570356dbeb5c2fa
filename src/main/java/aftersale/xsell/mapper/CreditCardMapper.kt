/*
 * Converts a repository credit-card record into the core CreditCard model. Identity, number,
 * expiry and flag fields are copied as they stand, and the two free-text type fields become enum
 * constants with fixed defaults.
 */
package aftersale.xsell.mapper

import com.velbemex.core.model.basket.CreditCard
import com.velbemex.core.model.basket.CreditCardAccountType
import com.velbemex.core.model.common.CreditCardType
import com.velbemex.repository.common.model.basket.CreditCardDetails

fun CreditCardDetails.toModel() : CreditCard = CreditCard(
    this.id,
    this.name,
    this.number,
    // Blank or unknown card types fall back to VISA
    this.type.let { type ->
        if (type.isNullOrBlank()) CreditCardType.VISA
        else try {
            // valueOf needs the exact constant name, so a lower-case "visa" also throws and ends
            // on the fallback.
            CreditCardType.valueOf(type)
        } catch (e: IllegalArgumentException) {
            CreditCardType.VISA
        }
    },
    expirationDate = this.expirationDate,
    isExpired = this.expired,
    isDefaultCard = defaultCard,
    isCapable3DS = capable3DS,
    // Blank or unknown account types fall back to STANDARD
    originAccountType = originAccountType.let { accountType ->
        if (accountType.isNullOrBlank()) CreditCardAccountType.STANDARD
        else try {
            // The same exact-name matching applies here.
            CreditCardAccountType.valueOf(accountType)
        } catch (e: IllegalArgumentException) {
            CreditCardAccountType.STANDARD
        }
    }
)
