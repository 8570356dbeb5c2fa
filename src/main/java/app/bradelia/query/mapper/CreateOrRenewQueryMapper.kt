/*
 * Builds the create-or-renew request body from a card selection. Card type and civility are sent
 * as their toString forms, and dates are wrapped in the repository LocalDate. A missing birth date
 * or civility stays null, and fidNumber is sent as existingClientCardFidNumber.
 */
package app.bradelia.query.mapper

import com.velbemex.core.model.bradelia.BradeLiaSelection
import com.velbemex.repository.common.model.LocalDate
import com.velbemex.repository.proposal.bradelia.model.query.CreateOrRenewQuery

fun BradeLiaSelection.toCardQuery() = CreateOrRenewQuery(
        cardType = cardType.toString(),
        validityStartDate = LocalDate(validityStartDate),
        discountCode = discountCode,
        existingClientCardFidNumber = fidNumber,
        birthDate = birthDate?.let { LocalDate(it) },
        firstName = firstName,
        lastName = lastName,
        civility = civility?.toString(),
        businessCode = businessCode
)
