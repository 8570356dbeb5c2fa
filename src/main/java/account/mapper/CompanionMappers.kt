/*
 * Builds the repository queries used to add or update a person or pet companion, and maps the
 * responses back into core companions and cards. The person builders follow the same steps: a card
 * is added unless its type is NO_CARD, and an empty email is dropped. The age rank is computed
 * from the birthday when one exists, otherwise the profile's stored rank is used. Each builder
 * that needs a date creates its own ThreadLocal calendar and passes it to clearCalendar once the
 * result is built.
 */
package account.mapper

import com.velbemex.core.model.LoyaltyProgram
import com.velbemex.core.model.common.AgeRank
import com.velbemex.core.model.common.BradeLia
import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.core.model.common.Companion
import com.velbemex.core.model.common.Pet
import com.velbemex.repository.account.model.query.Contact
import com.velbemex.repository.account.model.query.LoyaltyCard
import com.velbemex.repository.account.model.query.UpdateCompanionQuery
import com.velbemex.repository.account.model.query.User
import com.velbemex.repository.account.model.response.DeleteBradeLiaResponse
import com.velbemex.repository.account.model.response.UpdateCompanionResponse
import com.velbemex.repository.common.model.LocalDate
import java.util.Calendar

/**
 * Builds the update query. Unlike toAddCompanionQuery, it always sends a loyalty card, even when the
 * program resolves to NONE.
 */
internal fun Companion.toUpdateCompanionQuery(): UpdateCompanionQuery {
    // The calendar is created with Calendar.getInstance, so it starts at the current time and is
    // only read later through calculateAge.
    val calendar = object : ThreadLocal<Calendar>() {
        override fun initialValue(): Calendar = Calendar.getInstance()
    }
    // A NO_CARD type sends no card at all, while any other type is mapped with toQuery.
    val bradeLia = with(profile.bradeLia) {
        when (type) {
            BradeLiaType.NO_CARD -> null
            else -> toQuery()
        }
    }
    // takeUnless turns both null and "" into null, so an empty email is never sent; the address is
    // always left empty here.
    val contact = Contact(
        email = email.takeUnless { it.isNullOrEmpty() },
        phone = phoneNumber,
        address = null
    )
    // getLoyaltyProgram's name is sent even when it is NONE, and the card number is copied as is.
    val loyaltyCard = LoyaltyCard(
        number = profile.fidelityProgramCardNumber,
        type = LoyaltyProgram.getLoyaltyProgram(profile.fidelityCard).name
    )

    // When a birthday exists, the age rank comes from calculateAge on the current calendar; when
    // it is missing, the profile's rank is used, and the rank stays null if that is missing too.
    val birthDate = birthday?.let { LocalDate(it) }
    val user = User(
        civility = civility?.name,
        lastName = lastName,
        firstName = firstName ?: "",
        ageRank = birthDate?.let {
            AgeRank.computeAgeRank(birthDate.calculateAge(calendar.get())).name
        } ?: profile.ageRank?.name,
        birthdate = birthDate
    )
    // clearCalendar runs inside also, after the query object has been built and before it is
    // returned.
    return UpdateCompanionQuery(
        bradeLia = bradeLia,
        contact = contact,
        loyaltyCard = loyaltyCard,
        travellerKind = profile.passengerType.name,
        user = user
    ).also { clearCalendar(calendar) }
}

/**
 * Same as toUpdateCompanionQuery, except that a NONE loyalty program sends no loyalty
 * card.
 */
internal fun Companion.toAddCompanionQuery(): UpdateCompanionQuery {
    val calendar = object : ThreadLocal<Calendar>() {
        override fun initialValue(): Calendar = Calendar.getInstance()
    }
    val bradeLia = with(profile.bradeLia) {
        when (type) {
            BradeLiaType.NO_CARD -> null
            else -> toQuery()
        }
    }
    val contact = Contact(
        email = email.takeUnless { it.isNullOrEmpty() },
        phone = phoneNumber,
        address = null
    )
    // A NONE program gives a null loyalty card; any other program sends its name together with the
    // profile's card number.
    val loyaltyCard = LoyaltyProgram.getLoyaltyProgram(profile.fidelityCard).let {
        if (it == LoyaltyProgram.NONE)
            null
        else
            LoyaltyCard(
                number = profile.fidelityProgramCardNumber,
                type = it.name
            )
    }
    val birthDate = birthday?.let { LocalDate(it) }
    val user =
        User(
            civility = civility?.name,
            lastName = lastName,
            firstName = firstName ?: "",
            ageRank = birthDate?.let {
                AgeRank.computeAgeRank(birthDate.calculateAge(calendar.get())).name
            } ?: profile.ageRank?.name,
            birthdate = birthDate
        )
    return UpdateCompanionQuery(
        bradeLia = bradeLia,
        contact = contact,
        loyaltyCard = loyaltyCard,
        travellerKind = profile.passengerType.name,
        user = user
    ).also { clearCalendar(calendar) }
}

/**
 * A pet carries only its name, placed in the first-name field, and its passenger type; every other
 * field is null.
 */
internal fun Pet.toPetCompanionQuery() = UpdateCompanionQuery(
    user = User(
        firstName = name,
        civility = null,
        lastName = null,
        ageRank = null,
        birthdate = null
    ),
    travellerKind = profile.passengerType.name,
    bradeLia = null,
    contact = null,
    loyaltyCard = null
)

/**
 * One calendar is shared by every toCompanion call in the list, and it is passed to clearCalendar
 * after the whole list has been mapped.
 */
internal fun UpdateCompanionResponse.toCompanions(): List<Companion> {
    val calendar = object : ThreadLocal<Calendar>() {
        override fun initialValue(): Calendar = Calendar.getInstance()
    }
    return companions
        .map {
            it.toCompanion(calendar)
        }
        .also {
            clearCalendar(calendar)
        }
}

/**
 * Each commercial card in the response is mapped with toBradeLia, keeping the response's order.
 */
internal fun DeleteBradeLiaResponse.toCommercialCards(): List<BradeLia> {
    return commercialCards
        .map {
            it.toBradeLia()
        }
}
